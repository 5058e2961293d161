/*
 * Handles a tap in the quality dialog built by QualitySelectListener2. The tapped row picks a
 * QualityOption, and its url goes to the episode holder's onQualitySelected along with the episode
 * and one of its links.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Forwards the quality chosen in the dialog to the listener.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectListener2 holder;
    public final Episode source;
    public final ArrayList qualities;
    /**
     * Receives QualitySelectListener2's serverIndex and is forwarded unchanged as the first
     * onQualitySelected argument.
     */
    public final int position;
    /**
     * Receives QualitySelectListener2's position and picks the link from episode.getLinks().
     */
    public final int qualityIndex;

    public QualityDialogListener(QualitySelectListener2 holder, Episode source, ArrayList qualities, int position, int qualityIndex) {
        this.holder = holder;
        this.source = source;
        this.qualities = qualities;
        this.position = position;
        this.qualityIndex = qualityIndex;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectListener2 selectListener = this.holder;
        Episode episode = this.source;
        // which equals a list index, because the dialog labels were built in list order.
        String url = ((QualityOption) this.qualities.get(which)).url;
        selectListener.listener.onQualitySelected(this.position, url, episode, (EpisodeLink) episode.getLinks().get(this.qualityIndex));
    }
}
