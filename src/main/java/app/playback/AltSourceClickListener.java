/*
 * Click handler for a source button: opens the link at index in the first episode of the first
 * season, passing the context and preferences of the holder's outer object, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Opens the selected link of the first episode with the app settings and hides the dialog.
 */
public final class AltSourceClickListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public final int index;

    public final Media media;

    public final MediaPlaybackController.MediaClickHandler holder;

    public AltSourceClickListener(MediaPlaybackController.MediaClickHandler holder, Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @java.lang.Override
    public final void onClick(android.view.View ign) {
        // The media needs at least one season with one episode, and index must fall within that
        // episode's links list; otherwise get throws before the dialog is hidden.
        app.ui2.AppUtils.openLinkWithPrefs(holder.outer.context, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0), holder.outer.preferences);

        dialog.hide();
    }
}
