/*
 * Click handler that opens the url of the first QualityOption in sources for the first episode of
 * the first season. It uses the context and preferences reached through
 * handler.clickHandler.outer, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;

import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Opens the first source with the app settings and hides the dialog.
 */
public final class ArrayChoiceClickListener implements android.view.View.OnClickListener {

    public final ServerOptionHandler handler;

    public final java.util.ArrayList sources;

    public final Media media;

    public final Dialog dialog;

    public ArrayChoiceClickListener(ServerOptionHandler handler, java.util.ArrayList sources, Media media, Dialog dialog) {
        this.handler = handler;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @java.lang.Override
    public final void onClick(android.view.View ign) {
        MediaPlaybackController.MediaClickHandler clickHandler = this.handler.clickHandler;
        // Always uses element 0, so sources must be non-empty and hold QualityOption items, or the
        // get or the cast throws.
        app.ui2.AppUtils.openLinkWithPrefs(clickHandler.outer.context, ((QualityOption)sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), clickHandler.outer.preferences);

        dialog.hide();
    }
}
