/*
 * Reacts to a choice in a dialog that lists the media's videos; index i selects the MediaLink. A
 * non-empty user agent and header from that link are stored in static AppConstants fields before
 * anything is opened. Embedded links go to openEmbed. Otherwise a connected cast session wins; if
 * there is none, a player choice of 1 sends the link to external launchers, and any other choice
 * opens the built-in player with the adapter context as a FragmentActivity.
 */
package app.playback;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.links.MediaLink;
import app.ui2.AppConstants;
import app.ui2.AppUtils;

/** Handles the chosen media link: stores its request values, then opens it embedded, casts it
 * or starts an external or the built-in player. */
public final class LinkChoiceListener implements DialogInterface.OnClickListener {

    public final MediaAdapter2.MediaViewHolder presenter;
    public final Media media;
    /**
     * May be null; a null or disconnected session skips casting.
     */
    public final CastSession castSession;

    public LinkChoiceListener(MediaAdapter2.MediaViewHolder presenter, Media media, CastSession castSession) {
        this.presenter = presenter;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Media media = this.media;
        // A null or empty user agent or header leaves the earlier AppConstants value in place, so
        // a value from a previous choice can carry over to this link.
        if (((MediaLink) media.getVideos().get(i)).getUserAgent() != null
                && !((MediaLink) media.getVideos().get(i)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((MediaLink) media.getVideos().get(i)).getUserAgent();
        }
        if (((MediaLink) media.getVideos().get(i)).getHeader() != null
                && !((MediaLink) media.getVideos().get(i)).getHeader().isEmpty()) {
            AppConstants.header = ((MediaLink) media.getVideos().get(i)).getHeader();
        }
        // Embed is checked before the cast session, so an embedded link is never cast.
        if (((MediaLink) media.getVideos().get(i)).getEmbed() == 1) {
            presenter.openEmbed(((MediaLink) media.getVideos().get(i)).getLink());
        } else {
            Session session = this.castSession;
            if (session != null && session.isConnected()) {
                presenter.startCasting(media, ((MediaLink) media.getVideos().get(i)).getLink());
            } else {
                MediaAdapter2 adapter = presenter.adapter;
                // A player choice of 1 passes the link, its server and the MediaLink to external
                // launchers; every other value goes to AppUtils.openPlayer.
                if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                    presenter.startStreamFromExternalLaunchers(media, ((MediaLink) media.getVideos().get(i)).getLink(),
                            ((MediaLink) media.getVideos().get(i)).getServer(), (MediaLink) media.getVideos().get(i));
                } else {
                    Context context = adapter.context;
                    String url = ((MediaLink) media.getVideos().get(i)).getLink();
                    MediaLink link = (MediaLink) media.getVideos().get(i);
                    // The adapter context must be a FragmentActivity, or this cast throws.
                    AppUtils.openPlayer((FragmentActivity) context, media, url, link);
                }
            }
        }
    }
}
