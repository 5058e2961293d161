/*
 * A dialog click handler whose three Object fields change meaning with mode. In mode 0, target is
 * a MediaClickHandler, media a Media and castSession a CastSession, and `which` indexes the links
 * of the first episode of the first season. The handler stores that link's referer and origin in
 * AppConstants, gathers episode details, and then sends the link to one of five places: an embed
 * page, the host resolver, the cast device, a player chooser sheet or the built-in player. In any
 * other mode, target is a TrackSelectionHolder, media a list of Float speeds and castSession a
 * list of labels. The speed at `which` is applied and the speed button is relabelled.
 */
package app.playback;

import app.ui2.AppUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.playback.MediaPlaybackController.MediaClickHandler;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import model.MediaIntentFactory;
import playercontrols.PlayerControls;
import app.playback.sources.PlayerBase;
import app.playerconfig.PlayerConfig;
import trackselection.TrackSelectionHolder;
import app.ui2.AppConstants;
import app.ui2.DialogLogoutListener;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object media;
    public final Object castSession;
    /**
     * 0 selects the episode link path. Any other value selects the playback speed path.
     */
    public final int mode;

    public DialogItemClickListener(Object target, Object media, Object castSession, int mode) {
        this.target = target;
        this.media = media;
        this.castSession = castSession;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:

                MediaClickHandler holder = (MediaClickHandler) target;
                Media item = (Media) media;
                int i = which;
                CastSession session = (CastSession) castSession;

                // Only the first episode of the first season is read. An empty seasons or episodes
                // list throws here.
                Episode ep = (Episode) item.getSeasons().get(0).getEpisodes().get(0);

                // Referer and origin are written to static fields only when non-empty. A link
                // without them leaves whatever an earlier pick stored.
                if (((EpisodeLink) ep.getLinks().get(i)).getReferer() != null && !((EpisodeLink) ep.getLinks().get(i)).getReferer().isEmpty()) {
                    AppConstants.requestReferer = ((EpisodeLink) ep.getLinks().get(i)).getReferer();
                }

                if (((EpisodeLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getLinks().get(i)).getOrigin() != null && !((EpisodeLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getLinks().get(i)).getOrigin().isEmpty()) {
                    AppConstants.requestOrigin = ((EpisodeLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getLinks().get(i)).getOrigin();
                }

                // These values go to the player by position, so their names do not describe them.
                // seasonPoster holds the season id as text, episodeOverview the episode name,
                // episodeTitle and episodePoster the episode id, seriesName and releaseDate the
                // season number, and videoId the still path.
                String seasonPoster = String.valueOf(item.getSeasons().get(0).getId());
                Integer episodeNumber = com.google.android.exoplayer2.source.w_2.d((Episode) item.getSeasons().get(0).getEpisodes().get(0));
                String episodeOverview = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getName();
                String episodeTitle = String.valueOf(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getId());
                String seriesName = item.getSeasons().get(0).getSeasonNumber();
                String releaseDate = item.getSeasons().get(0).getSeasonNumber();
                String episodePoster = String.valueOf(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getId());
                String videoId = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getStillPath();
                // A vote average that is null or not numeric is read as 0.
                float rating = AppUtils.parseFloat(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getVoteAverage());
                String cloudUrl = ((EpisodeLink) ep.getLinks().get(i)).getServer();
                String title = com.applovin.impl.adview.h0_2.f("S0", seriesName, "E")
                        .append(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                        .append(((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getName()).toString();
                String trailer = item.getPosterPath();
                Integer resumeTime = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getResumeTime();
                Integer totalDuration = ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getTotalDuration();
                // The link's hls value is passed on as the server number.
                int serverNum = ((EpisodeLink) ep.getLinks().get(i)).getHls();

                // the last genre of the list is kept
                for (Genre section : item.getGenres()) {
                    // The genre name is written to the shared adapter, and the built-in player
                    // branch later hands it to MediaIntentFactory.
                    holder.adapter.genreName = section.getName();
                }

                // The checks run in order and the first match wins: embed flag 1, then supported
                // hosts flag 1, then a connected cast session, then player choice 1, and otherwise
                // the built-in player.
                if (((EpisodeLink) ep.getLinks().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeLink) ep.getLinks().get(i)).getLink());
                    holder.adapter.context.startActivity(intent);
                } else if (((EpisodeLink) ep.getLinks().get(i)).getSupportedHosts() == 1) {
                    // The callback is set before resolve, so the resolver's result reaches a
                    // ServerOptionHandler that carries the same session, media and link index.
                    holder.adapter.castHelper.callback = new ServerOptionHandler(holder, session, item, i);
                    holder.adapter.castHelper.resolve(((EpisodeLink) ep.getLinks().get(i)).getLink());
                } else if (session != null && session.isConnected()) {
                    // Casting is skipped when the session is null or not connected.
                    holder.castToDevice((Episode) item.getSeasons().get(0).getEpisodes().get(0), session, ((EpisodeLink) ep.getLinks().get(i)).getLink(), item);
                } else if (holder.adapter.preferences.getSettings().getPlayerChoice() == 1) {
                    // Bottom sheet offering VLC, MX, web cast and the built-in player. Each row
                    // listener gets the dialog, the media and the link index.
                    Dialog bottomDialog = new Dialog(holder.adapter.context);

                    WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(bottomDialog,
                            1, R.layout.dialog_bottom_stream, false), 0);
                    a7.b_2.e(bottomDialog, lp);

                    // Gravity and size are changed on the params object, which is applied to the
                    // window only after show.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final LinearLayout download_vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                    final LinearLayout download_mx = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                    final LinearLayout streaming = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCast = (LinearLayout) bottomDialog.findViewById(R.id.webCast);

                    download_vlc.setOnClickListener(new VlcClickListener(holder, item, i, bottomDialog));
                    download_mx.setOnClickListener(new MediaSourceClickListener(holder, item, i, bottomDialog));
                    webCast.setOnClickListener(new MediaSourceAltClickListener(holder, item, i, bottomDialog));
                    // The built-in player row gets every gathered value plus the dialog, so it can
                    // build its own player launch.
                    streaming.setOnClickListener(new FeaturedEpisodePlayClickListener(holder, item, cloudUrl, title, i, videoId, episodeNumber, seriesName, episodePoster, seasonPoster, episodeOverview, releaseDate, episodeTitle, serverNum, trailer, resumeTime, totalDuration, rating, bottomDialog));

                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);
                    bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogLogoutListener(bottomDialog, 1));

                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);
                } else {
                    // The DRM flag, DRM UUID and license URI come from the chosen link. The key is
                    // kept on the adapter and also sent as the "easyplex_media_key" extra, with
                    // the Media under "movie".
                    holder.adapter.mediaKey = MediaIntentFactory.create(item.getId(), null, cloudUrl, "1", title, ((EpisodeLink) ep.getLinks().get(i)).getLink(), videoId, null, episodeNumber, seriesName, episodePoster, seasonPoster, episodeOverview, releaseDate, null, episodeTitle, item.getImdbId(), serverNum, item.getType(), trailer, resumeTime, totalDuration, holder.adapter.genreName, item.getName(), rating, ((EpisodeLink) ep.getLinks().get(i)).getDrm(), ((EpisodeLink) ep.getLinks().get(i)).getDrmUuid(), ((EpisodeLink) ep.getLinks().get(i)).getDrmLicenseUri());
                    Intent player = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
                    player.putExtra("easyplex_media_key", holder.adapter.mediaKey);
                    player.putExtra("movie", item);
                    holder.adapter.context.startActivity(player);
                }

                // Returning here keeps mode 0 from falling into the speed path.
                return;
            default:
                // The player and activity are held by references that may be null or already
                // cleared.
                TrackSelectionHolder refHolder = (TrackSelectionHolder) target;
                Reference playerRef = refHolder.playerRef;
                PlayerBase activity = null;
                Player player;
                if (playerRef != null) {
                    player = (ExoPlayer) playerRef.get();
                } else {
                    player = null;
                }
                Reference activityRef = refHolder.activityRef;
                if (activityRef != null) {
                    activity = (PlayerBase) activityRef.get();
                }

                // The speed is applied only while both are alive and the activity is not
                // finishing. The dialog is dismissed either way.
                if (player != null && activity != null && !activity.isFinishing()) {
                    PlaybackParameters param = player.getPlaybackParameters();
                    // Pitch is kept and only the speed changes. With speeds [0.5, 1.0, 1.5] and
                    // which 2, the player runs at 1.5.
                    player.setPlaybackParameters(new PlaybackParameters((Float) ((ArrayList) media).get(which), param.pitch));

                    PlayerControls controls = activity.getControls();
                    // The label text comes from the castSession list at the same index, so both
                    // lists must line up with the dialog entries.
                    String speedLabel = androidx.room.l_2.c(new StringBuilder("Speed ("),
                            (String) ((ArrayList) castSession).get(which), ")");
                    ((PlayerConfig) controls).speedView.setLabel(speedLabel);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
        }
    }
}
