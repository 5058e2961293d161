/*
 * Opens a playback source when an action in a dialog is tapped. It works in one of two modes,
 * fixed by the constructor used. Mode 0 holds a MediaAdapter2.MediaViewHolder and opens the first
 * episode of the first season through AppUtils.openEpisodeSource. Mode 1 holds a
 * MovieDetailsActivity and passes the media and its link to AppUtils.openMediaSource. In both
 * cases the dialog is hidden after the source is opened.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Either a MediaAdapter2.MediaViewHolder or a MovieDetailsActivity; onClick casts it by mode,
     * so host and mode must agree or the cast throws.
     */
    public final Object host;
    public final String source;
    public final Media media;
    public final Dialog dialog;
    public final int mode;
    /** The link being played (mode 1): MX Player gets its headers. */
    public MediaLink link;


    /**
     * Mode 0 constructor; link stays null because the episode path never reads it.
     */
    public DialogActionClickListener(MediaAdapter2.MediaViewHolder host,
                                     String source,
                                     Media media,
                                     Dialog dialog) {
        this.host = host;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
        this.mode = 0;
    }


    public DialogActionClickListener(Dialog dialog,
                                     Media media,
                                     MovieDetailsActivity host,
                                     MediaLink link,
                                     String source) {
        this.host = host;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
        // Mode 1 means host is a MovieDetailsActivity; the link's headers go to the player.
        this.mode = 1;
        this.link = link;
    }


    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1 does nothing and leaves the dialog open.
        switch (mode) {
            case 0:
                // The context comes from the holder's adapter, not from the tapped view.
                Context context = ((MediaAdapter2.MediaViewHolder) host).adapter.context;
                // Always takes episode 0 of season 0, so the media needs at least one season
                // holding one episode, or get(0) throws.
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                AppUtils.openEpisodeSource(
                        context
                        , source
                        , episode
                );
                // hide() keeps the dialog object, so it is not dismissed and can be shown again.
                dialog.hide();
                break;
            case 1:
                MovieDetailsActivity mHost = (MovieDetailsActivity) host;
                AppComponent component = mHost.appComponent;
                AppUtils.openMediaSource(
                        mHost,
                        source,
                        media,
                        link
                );
                dialog.hide();
                break;
        }
    }
}
