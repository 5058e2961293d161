/*
 * Handles a tap in a quality selection dialog. The tapped row indexes into qualities, and that
 * option's url goes to the holder's callback with the stored index, the episode and the episode's
 * first link.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Forwards the option chosen in the dialog to the callback.
 */
public final class ServerSelectDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback3 holder;
    public final Episode source;
    public final ArrayList qualities;
    /**
     * Passed unchanged as the first onQualitySelected argument.
     */
    public final int index;

    public ServerSelectDialogListener(QualitySelectionCallback3 holder, Episode source, ArrayList qualities, int index) {
        this.holder = holder;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectionCallback3 selectionCallback = this.holder;
        Episode episode = this.source;
        String url = ((QualityOption) this.qualities.get(which)).url;
        // The link is always getLinks().get(0), whichever option is tapped, so the episode needs
        // at least one link.
        selectionCallback.callback.onQualitySelected(this.index, url, episode, (EpisodeLink) episode.getLinks().get(0));
    }
}
