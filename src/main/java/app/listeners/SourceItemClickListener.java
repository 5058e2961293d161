/*
 * Handles a tap on one quality option for an episode: it plays the option's url through the owning
 * row actions and then hides the dialog. Two indexes are kept: index chooses the quality option,
 * and position chooses the episode link passed along with it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class SourceItemClickListener implements View.OnClickListener {
    public final QualitySelectListener owner;
    public final Episode episode;
    /**
     * Index into the episode's link list, also passed to playStream as the stream position.
     */
    public final int position;
    public final ArrayList items;
    /**
     * Index into the list of quality options.
     */
    public final int index;
    public final Dialog dialog;

    public SourceItemClickListener(QualitySelectListener qualitySelectListener, Episode episode, int i, ArrayList arrayList, int index, Dialog dialog) {
        this.owner = qualitySelectListener;
        this.episode = episode;
        this.position = i;
        this.items = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectListener qualitySelectListener = this.owner;
        String nativeEmbedUrl = ((QualityOption) this.items.get(this.index)).url;
        Episode episode = this.episode;
        // The stream url comes from the quality option, while the link object comes from the
        // episode, so the two indexes must point at matching entries.
        qualitySelectListener.owner.playStream(this.position, nativeEmbedUrl, episode, episode.getLinks().get(this.position));
        this.dialog.hide();
    }

}
