/*
 * Plays the first episode of a Media item's first season when a value arrives for a
 * PlayerMoviesAdapter row. Every episode value comes from seasons.get(0).getEpisodes().get(0) and
 * from that episode's first link, so the item needs at least one season, one episode and one link.
 * The link's flags choose the route. An embed link opens EmbedActivity. A supported-host link is
 * resolved by a CastHelper stored on the adapter, with a CastStreamCallback that carries the
 * collected values. Any other link becomes a MediaIntentFactory stored on the adapter and passed
 * to the player activity. Subscribe, error and completion do nothing.
 */
package app.ui.dialog;

import app.ui2.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.media.remote.ExternalIds;
import app.ui2.AppConstants;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.DownloadFactory;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import resolver.CastHelper;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.NetworkUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaDetailsObserver implements Observer {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Media media;

    public MediaDetailsObserver(PlayerMoviesAdapter.PlayerMovieViewHolder playerMoviesViewHolder, Media media) {
        this.holder = playerMoviesViewHolder;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public final void onNext(@NotNull Object value) {
        // The received value must be an ExternalIds, or the cast throws.
        ExternalIds ids = (ExternalIds) value;
        String seasonId = String.valueOf(((SeasonItem) this.media.getSeasons().get(0)).getId());
        Integer resolved = com.google.android.exoplayer2.source.w_2.d((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0));
        String episodeName = ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String episodeTmdbId = String.valueOf(((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getTmdbId());
        String serie = ((SeasonItem) this.media.getSeasons().get(0)).getSeasonNumber();
        String playerName = ((SeasonItem) this.media.getSeasons().get(0)).getSeasonNumber();
        String tmdbIdCopy = String.valueOf(((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getTmdbId());
        String stillPath = ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        String linkTitle = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServer();
        // For season "1", episode 3 and name "Intro", this gives "S01E3 : Intro".
        String title = "S0" + serie + "E"
                + ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() + " : "
                + ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String mediaUrl = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getLink();
        // Read from the PlayerConfig of the player activity behind the adapter's context.
        String qualityValue = ((PlayerConfig) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaBackdropPath();
        Integer playerVersion = ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getRuntime();
        Integer runtime = ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getResolution();
        int size2 = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getLinkNumber();
        // A null or non-numeric vote average is read as 0.
        float rating = AppUtils.parseFloat(((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        int playerName2 = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getLinkSize();
        String packageName = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSubtitleUrl();
        String url = ((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getHeaders();

        // Each genre overwrites adUnitId, so the last genre's name is the one passed on. An empty
        // genre list leaves the previous value.
        for (Genre genre : this.media.getGenres()) {
            holder.adapter.adUnitId = genre.getName();
        }
        // The embed flag is checked before the supported-host flag, the same order the episode
        // adapter uses.
        if (((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", mediaUrl);
            holder.adapter.context.startActivity(intent);
        } else if (((EpisodeLink) ((Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSupportedHosts() == 1) {
            holder.adapter.adState = new CastHelper(holder.adapter.context);
            // The key is obtained through DownloadFactory only when the settings hold a server key
            // that is not reported empty. Otherwise CastHelper's static apiKey stays as it was.
            if (holder.adapter.userSession.getSettings().getServerKey() != null && !NetworkUtils.isKeyEmpty(holder.adapter.userSession)) {
                CastHelper.apiKey = DownloadFactory.create(holder.adapter.userSession, holder.adapter.adState);
            }
            CastHelper.baseUrl = AppConstants.SERVER_BASE_URL;
            // The callback is set before resolve and is given every value collected above.
            holder.adapter.adState.callback = new CastStreamCallback(this, linkTitle, title, stillPath, resolved, serie, tmdbIdCopy, seasonId, episodeName, playerName, episodeTmdbId, size2, qualityValue, playerVersion, runtime, rating, packageName, url, playerName2);
            holder.adapter.adState.resolve(mediaUrl);
        } else {
            // The type argument is "anime", and the request stays on the adapter in detailsAdapter
            // after it is handed to the player.
            holder.adapter.detailsAdapter = MediaIntentFactory.create(this.media.getId(),
                    null,
                    linkTitle,
                    "anime",
                    title,
                    mediaUrl,
                    stillPath,
                    null,
                    resolved,
                    serie,
                    tmdbIdCopy,
                    seasonId,
                    episodeName,
                    playerName,
                    null,
                    episodeTmdbId,
                    this.media.getPremium(),
                    size2,
                    null,
                    qualityValue,
                    playerVersion,
                    runtime,
                    holder.adapter.adUnitId,
                    this.media.getName(),
                    rating,
                    packageName,
                    url,
                    playerName2);

            ((EasyPlexMainPlayer) holder.adapter.context).startPlayback(holder.adapter.detailsAdapter);
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
