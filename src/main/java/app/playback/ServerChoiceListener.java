/*
 * Reacts to a choice of quality option i for the anime episode held as the first episode of the
 * first season. A connected cast session casts that option's url. Otherwise, a player choice of 1
 * opens a bottom-sheet dialog whose four entries each get a listener carrying the servers list and
 * i. Any other choice builds the player model from link sourceIndex and the chosen url, then
 * starts the built-in player. The choice i picks the quality option while sourceIndex picks the
 * episode link, so each must be in range for its own list.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.listeners.StreamActionClickListener;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.streaming.DismissDialogClickListener;
import app.window.WindowHelper;

import java.util.ArrayList;

/** Handles the chosen quality of an anime episode: casts it when a session is connected, else offers
 * the external players or starts the built-in player. */
public final class ServerChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Holder whose val$q field is the media view holder; it is also handed to the listeners of the
     * bottom sheet.
     */
    public final MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list of QualityOption, indexed by the dialog's choice i.
     */
    public final ArrayList servers;
    /**
     * Index of the episode link that supplies server, hls and DRM values; it is separate from i.
     */
    public final int sourceIndex;

    public final String type;
    public final String title;
    public final String subtitle;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String path;
    public final String quality;
    /**
     * startTime and volume are unboxed on the built-in path, so null values throw there.
     */
    public final Integer startTime;
    public final Integer volume;
    public final float speed;

    public ServerChoiceListener(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter,
                                CastSession castSession,
                                Media media,
                                ArrayList servers,
                                int sourceIndex,
                                String title,
                                String subtitle,
                                Integer year,
                                String imdbId,
                                String tmdbId,
                                String poster,
                                String backdrop,
                                String overview,
                                String path,
                                String quality,
                                Integer startTime,
                                Integer volume,
                                float speed) {
        this.presenter = presenter;
        this.castSession = castSession;
        this.media = media;
        this.servers = servers;
        this.sourceIndex = sourceIndex;
        this.type = "anime";
        this.title = title;
        this.subtitle = subtitle;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.path = path;
        this.quality = quality;
        this.startTime = startTime;
        this.volume = volume;
        this.speed = speed;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaAdapter2.MediaViewHolder holder = presenter.val$q;
        // Casting is checked before the player setting, so a connected session always casts
        // regardless of that setting.
        if (castSession != null && castSession.isConnected()) {
            // Casts the url of quality option i for the first episode; sourceIndex is not used on
            // this path.
            holder.castEpisode((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0), castSession,
                    ((QualityOption) servers.get(i)).url, media);
        } else {
            int externalPlayers = holder.adapter.settings.getSettings().getPlayerChoice();
            MediaAdapter2 adapter = holder.adapter;
            // A player choice of 1 shows the choice of players instead of starting one directly.
            if (externalPlayers == 1) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                        1, R.layout.dialog_bottom_stream, false), 0);
                // The params are copied from the dialog and then changed below; the changes only
                // take effect when setAttributes runs after show.
                WindowHelper.copyAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // The VLC, MX and web-cast entries receive the servers list, choice i, media and
                // dialog. Only the built-in entry also gets sourceIndex and the playback metadata.
                vlc.setOnClickListener(new StreamActionClickListener(presenter, servers, i, media, dialog, 2));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(presenter, servers, i, media, dialog, 1));
                webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.d_2(presenter, servers, i, media, dialog));
                easyplexPlayer.setOnClickListener(new EasyPlexServerClickListener(presenter, media, sourceIndex, title,
                        servers, i, subtitle, year, imdbId, tmdbId, poster, backdrop, overview, path, quality, startTime,
                        volume, speed, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is wired to DismissDialogClickListener once the dialog has been
                // shown.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Built-in path: server, hls and DRM come from link sourceIndex, and the url comes
                // from quality option i.
                String id = media.getId();
                String server = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getLinks().get(sourceIndex)).getServer();
                String url = ((QualityOption) servers.get(i)).url;
                Integer premium = media.getPremium();
                int hls = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getLinks().get(sourceIndex)).getHls();
                // Unboxing startTime and volume; a null value throws here, before the player
                // starts.
                int startTimeValue = startTime;
                int volumeValue = volume;
                String genre = adapter.mediaGenre;
                String name = media.getName();
                String drmUuid = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getLinks().get(sourceIndex)).getDrmUuid();
                String drmLicenseUri = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes()
                        .get(0)).getLinks().get(sourceIndex)).getDrmLicenseUri();
                int drm = ((EpisodeLink) ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getLinks().get(sourceIndex)).getDrm();
                // Positional arguments: title takes the slot that PlayerStartClickListener fills
                // with language, null takes the media-TMDB-id slot, and startTime and volume fill
                // the two int slots after quality.
                adapter.mediaModel = MediaIntentFactory.create(id, null, server, type, title, url, subtitle, null, year,
                        imdbId, tmdbId, poster, backdrop, overview, null, path, premium, hls, null, quality,
                        startTimeValue, volumeValue, genre, name, speed, drmUuid, drmLicenseUri, drm);
                // The intent carries both the model and the media; the adapter also keeps the
                // model in mediaModel.
                Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", adapter.mediaModel);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
        }
    }
}
