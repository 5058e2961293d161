/*
 * Runs when the dialog's OK is pressed and builds a new TrackSelectionParameters from the current
 * parameters and the dialog's tabs. The dialog's trackTypes decide which current entries are kept
 * and which come from the tabs. The result goes only to updateListener; applying it to a player is
 * left to whoever supplied that function.
 */
package trackselection;

import android.content.DialogInterface;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Applies the choice made in the track selection dialog: the new parameters keep the current ones
 * for track types without a tab, and take each tab's overrides and disabled state.
 */
public class TrackSelectionListener implements DialogInterface.OnClickListener {
    private final TrackSelectionParameters parameters;
    private final TrackSelectionDialog dialog;
    private final Function1<TrackSelectionParameters, ?> updateListener;

    public TrackSelectionListener(TrackSelectionParameters parameters, TrackSelectionDialog dialog,
            Function1<TrackSelectionParameters, ?> updateListener) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.updateListener = updateListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        // Starts from every entry of parameters.B, so types without a tab keep their current
        // state.
        Set<Integer> disabled = new HashSet<>(parameters.B);
        for (Map.Entry<TrackGroup, TrackSelectionOverride> entry : parameters.A.entrySet()) {
            // Entries of parameters.A are kept only when their key's d is not one of the dialog's
            // track types; every other entry comes from the tabs below.
            if (!dialog.trackTypes.contains(entry.getKey().d)) {
                overrides.put(entry.getKey(), entry.getValue());
            }
        }
        for (Integer trackType : dialog.trackTypes) {
            // Later putAll wins on equal keys, so a tab's override replaces a kept one. Example: B
            // = {3, 1}, trackTypes = [2, 1], tab 2 off, tab 1 on: adding 2 gives {3, 1, 2}, then
            // removing 1 gives {3, 2}.
            overrides.putAll(dialog.getOverrides(trackType));
            if (dialog.getIsDisabled(trackType)) {
                disabled.add(trackType);
            } else {
                disabled.remove(trackType);
            }
        }
        // Copies into immutable collections, so later changes to the working map and set cannot
        // reach the new parameters.
        updateListener.invoke(new TrackSelectionParameters(ImmutableMap.copyOf(overrides), ImmutableSet.copyOf(disabled)));
    }
}
