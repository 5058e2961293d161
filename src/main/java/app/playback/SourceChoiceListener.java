/*
 * Reacts to a choice of link i for the first episode of the first season of an anime media. Before
 * branching, it gathers episode and season metadata and sets the adapter's mediaGenre, because the
 * resolver callback, the bottom sheet and the built-in player all receive these values. The chosen
 * link then sets the route, tested in this order: embedded links open EmbedActivity; links with
 * supportedHosts 1 go through the adapter's CastHelper with a ClickCaptureHolder as callback; a
 * connected cast session casts the raw link; a player choice of 1 opens the bottom sheet of player
 * entries; anything else starts the built-in player.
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
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import resolver.CastHelper;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.listeners.DialogDismissListener;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.window.WindowHelper;

import java.util.Iterator;

/** Handles the chosen source of an anime episode: opens it embedded, resolves it, casts it, offers the
 * external players or starts the built-in player. */
public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final MediaAdapter2.MediaViewHolder presenter;
    public final Media media;
    public final CastSession castSession;

    public SourceChoiceListener(MediaAdapter2.MediaViewHolder presenter, Media media, CastSession castSession) {
        this.presenter = presenter;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Media media = this.media;
        // Only season 0 and episode 0 are used, so media needs at least one of each, and i must be
        // in range for that episode's links.
        Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
        String seasonId = String.valueOf(((SeasonItem) media.getSeasons().get(0)).getId());
        Integer episodeTmdbId = com.google.android.exoplayer2.source.w_2.d(
                (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0));
        String episodeName = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String episodeIdText = String.valueOf(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getId());
        String seasonNumber = ((SeasonItem) media.getSeasons().get(0)).getSeasonNumber();
        // seasonNumber and seasonNumberText hold the same value, as do episodeIdText and
        // episodeIdText2. Each copy is passed on in its own argument slot.
        String seasonNumberText = ((SeasonItem) media.getSeasons().get(0)).getSeasonNumber();
        String episodeIdText2 = String.valueOf(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getId());
        String stillPath = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        String title = com.applovin.impl.adview.h0_2.f("S0", seasonNumber, "E")
                .append(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber())
                .append(" : ")
                .append(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String posterPath = media.getPosterPath();
        Integer recapStart = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getRecapStart();
        Integer hasRecap = ((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
        // Float.parseFloat throws NumberFormatException on a non-numeric vote average and
        // NullPointerException on null, before any route is taken.
        float voteAverage = Float.parseFloat(((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0))
                .getVoteAverage());
        // The last genre of the media is kept.
        Iterator<Genre> iterator = media.getGenres().iterator();
        MediaAdapter2 adapter;
        // adapter is read inside the loop, so it is assigned even when there are no genres. An
        // empty genre list leaves mediaGenre at its earlier value.
        while (true) {
            boolean hasNext = iterator.hasNext();
            adapter = presenter.adapter;
            if (!hasNext) {
                break;
            }
            adapter.mediaGenre = iterator.next().getName();
        }
        // Embed is checked first, so an embedded link is neither resolved nor cast.
        if (((EpisodeLink) episode.getLinks().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeLink) episode.getLinks().get(i)).getLink());
            adapter.context.startActivity(intent);
        } else {
            // The supported-hosts flag is tested before the cast session, so a link with value 1
            // goes through the resolver even while casting is connected.
            int supportedHosts = ((EpisodeLink) episode.getLinks().get(i)).getSupportedHosts();
            CastSession castSession = this.castSession;
            if (supportedHosts == 1) {
                CastHelper castHelper = adapter.castHelper;
                // Overwrites the callback on the shared castHelper, replacing any callback set by
                // an earlier choice. It carries the session, index i and all the gathered
                // metadata.
                castHelper.callback = new MediaAdapter2.MediaViewHolder.ClickCaptureHolder(presenter, castSession, media,
                        i, title, stillPath, episodeTmdbId, seasonNumber, episodeIdText2, seasonId, episodeName,
                        seasonNumberText, episodeIdText, posterPath, recapStart, hasRecap, voteAverage);
                // The callback is assigned before resolve is called with the raw link of choice i.
                castHelper.resolve(((EpisodeLink) episode.getLinks().get(i)).getLink());
            } else if (castSession != null && castSession.isConnected()) {
                // Without the resolver, a connected session casts the raw link directly.
                presenter.castEpisode((Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0),
                        castSession, ((EpisodeLink) episode.getLinks().get(i)).getLink(), media);
            } else if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                // Same bottom sheet as in ServerChoiceListener, but its listeners get the link
                // index i instead of a list of quality options.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                        1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.copyAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new VlcClickListener(presenter, media, i, dialog));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(presenter, media, i, dialog));
                webCast.setOnClickListener(new WebCastClickListener(presenter, media, i, dialog));
                // Only the built-in entry receives the gathered metadata; the other three get just
                // the media, i and the dialog.
                easyplexPlayer.setOnClickListener(new EasyPlexClickListener(presenter, media, i, title, stillPath,
                        episodeTmdbId, seasonNumber, episodeIdText2, seasonId, episodeName, seasonNumberText,
                        episodeIdText, posterPath, recapStart, hasRecap, voteAverage, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is wired to DialogDismissListener after the first show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Built-in path: every player value comes from the chosen link or the gathered
                // metadata, and type is fixed to anime.
                EpisodeLink link = (EpisodeLink) episode.getLinks().get(i);
                // mediaGenre here is the value set by the genre loop above, or an earlier value if
                // the media has no genres.
                adapter.mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), "anime", title,
                        link.getLink(), stillPath, null, episodeTmdbId, seasonNumber, episodeIdText2, seasonId,
                        episodeName, seasonNumberText, null, episodeIdText, media.getPremium(), link.getHls(), null,
                        posterPath, recapStart, hasRecap, adapter.mediaGenre, media.getName(), voteAverage,
                        link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
                // The model is sent in the intent and also stays on the adapter in mediaModel.
                Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", adapter.mediaModel);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
        }
    }
}
