/*
 * Click handler that opens the link at index in the first episode of the first season through
 * openLink, with no preferences argument, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Opens the selected link of the first episode and hides the dialog.
 */
public final class SourceOptionClickListener implements android.view.View.OnClickListener {

    public final MediaPlaybackController.MediaClickHandler holder;

    public final int index;

    public final Dialog dialog;

    public final Media media;

    public SourceOptionClickListener(MediaPlaybackController.MediaClickHandler holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @java.lang.Override
    public final void onClick(android.view.View ign) {
        // The media must have a season with an episode whose links list covers index, or get
        // throws before the dialog is hidden.
        app.ui2.AppUtils.openLink(holder.outer.context, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0));

        dialog.hide();
    }
}
