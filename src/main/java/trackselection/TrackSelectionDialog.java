/*
 * Shows a dialog with one section per entry of trackTypes, built from the matching
 * TrackViewFragment in fragments. The caller fills both collections and sets titleRes and the
 * listeners before the dialog is shown. OK hands the dialog to selectionListener, which reads the
 * choices back through getIsDisabled and getOverrides. Each section currently offers only an "Off"
 * toggle, which flips its fragment's isDisabled.
 */
package trackselection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The track selection dialog: one tab per track type (video, audio, text) listing that type's
 * track groups, and a button that applies the choice through {@link #selectionListener}.
 */
public class TrackSelectionDialog extends DialogFragment {
    /** The track types offered: C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO and C.TRACK_TYPE_TEXT. */
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES = ImmutableList.of(2, 1, 3);

    public int titleRes;
    public DialogInterface.OnClickListener selectionListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Keyed by track type; a type listed in trackTypes without an entry here gets no section.
     */
    public final Map<Integer, TrackViewFragment> fragments = new HashMap<>();
    /**
     * Sets the order of the sections from top to bottom; listing the same type twice adds its
     * section twice.
     */
    public final ArrayList<Integer> trackTypes = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout tabs = new LinearLayout(requireContext());
        tabs.setOrientation(LinearLayout.VERTICAL);
        for (Integer trackType : trackTypes) {
            TrackViewFragment fragment = fragments.get(trackType);
            if (fragment != null) {
                tabs.addView(fragment.buildView(requireContext()));
            }
        }
        // Cancel has no listener, so it only closes the dialog; both buttons then pass through
        // onDismiss.
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setView(tabs)
                .setPositiveButton(android.R.string.ok, selectionListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs first; dismissListener is then told, if one is
        // set.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /** Whether the tab of the given track type was left disabled. */
    public boolean getIsDisabled(int trackType) {
        TrackViewFragment fragment = fragments.get(trackType);
        // A type with no fragment counts as enabled, so the listener removes it from the disabled
        // set.
        return fragment != null && fragment.isDisabled;
    }

    /** The overrides chosen in the tab of the given track type. */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackViewFragment fragment = fragments.get(trackType);
        // A type with no fragment yields a new empty map, so putAll in the listener adds nothing
        // for it.
        return fragment != null ? fragment.overrides : new HashMap<>();
    }

    /** The tab of one track type: its groups, the overrides chosen and whether it is disabled. */
    public static final class TrackViewFragment extends Fragment {
        public final List<Tracks.Group> trackGroups = new ArrayList<>();
        public final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        public boolean isDisabled;

        /**
         * Replaces any earlier state rather than merging, so calling it again on the same fragment
         * starts over. Each group must be a Tracks.Group, or the cast throws ClassCastException.
         */
        public void init(List<?> groups, Map<TrackGroup, TrackSelectionOverride> currentOverrides, boolean disabled) {
            trackGroups.clear();
            for (Object group : groups) {
                trackGroups.add((Tracks.Group) group);
            }
            overrides.clear();
            // The entries are copied into this fragment's own map, so edits in the tab do not
            // touch the caller's map.
            overrides.putAll(currentOverrides);
            isDisabled = disabled;
        }

        View buildView(android.content.Context context) {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            CheckedTextView disable = new CheckedTextView(context);
            disable.setText("Off");
            disable.setChecked(isDisabled);
            // The toggle changes the field itself, so the dialog's later getIsDisabled reads the
            // latest tap.
            disable.setOnClickListener(v -> {
                isDisabled = !isDisabled;
                disable.setChecked(isDisabled);
            });
            list.addView(disable);
            return list;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Builds the same view the dialog builds; both bind to this fragment's one isDisabled
            // field.
            return buildView(inflater.getContext());
        }
    }
}
