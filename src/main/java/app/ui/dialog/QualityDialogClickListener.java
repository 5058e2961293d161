/*
 * Plays the server picked in a quality dialog for the first episode of a series' first season.
 * onClick gathers that episode's metadata and the chosen link's stream settings. It then opens the
 * link in EmbedActivity, resolves it through a new CastHelper whose QualityCallback receives the
 * result, or starts playback directly on the owner's EasyPlexMainPlayer. Along the way it writes
 * shared state: the AppConstants header and user agent, the owner's genreName and downloader, and
 * CastHelper's static apiKey and userAgent.
 */
package app.ui.dialog;

import app.ui2.AppUtils;

import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import resolver.CastHelper;
import app.ui2.NetworkUtils;
import model.MediaIntentFactory;
import resolver.DownloadFactory;
import app.ui2.AppConstants;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final Media media;
    public final PlaybackController owner;

    public QualityDialogClickListener(PlaybackController seasonsAdapter, Media episode) {
        this.owner = seasonsAdapter;
        this.media = episode;
    }

    /**
     * which is the index of the picked item and selects from the first episode's links. The media
     * must have a season with an episode and at least which+1 links, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Header and user agent overwrite AppConstants only when non-empty; otherwise the last
        // values set stay.
        if (!(this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getHeader() == null || this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getHeader().isEmpty())) {
            AppConstants.playerHeader = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getHeader();
        }
        if (!(this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getUserAgent() == null || this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getUserAgent().isEmpty())) {
            AppConstants.playerUserAgent = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getUserAgent();
        }
        // All episode data below comes from season 0, episode 0; the link fields come from the
        // picked link.
        String seasonId = String.valueOf(this.media.getSeasons().get(0).getId());
        Integer tmdbId = com.google.android.exoplayer2.source.w_2.d(this.media.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = this.media.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeIdText = String.valueOf(this.media.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonNumber = this.media.getSeasons().get(0).getSeasonNumber();
        String currentSeason = this.media.getSeasons().get(0).getSeasonNumber();
        String episodeId = String.valueOf(this.media.getSeasons().get(0).getEpisodes().get(0).getId());
        String stillPath = this.media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        // A vote average that is null or not a number is read as 0.
        float voteAverage = AppUtils.parseFloat(this.media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        String server = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getServer();
        // The title is the builder returned by h0_2.f for "S0", the season number and "E",
        // followed by the episode number, " : " and the episode name.
        String title = com.applovin.impl.adview.h0_2.f("S0", seasonNumber, "E").append(this.media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(this.media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        String link = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getLink();
        String posterPath = this.media.getPosterPath();
        Integer startTime = this.media.getSeasons().get(0).getEpisodes().get(0).getStartPosition();
        Integer endTime = this.media.getSeasons().get(0).getEpisodes().get(0).getEndPosition();
        int hls = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getHls();
        int drm = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getDrm();
        String drmUuid = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getDrmUuid();
        String drmLicenceUri = this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getDrmLicenseUri();
        // Each genre overwrites genreName, so the last one wins: genres Drama then Crime leave
        // "Crime", and an empty list leaves the earlier value.
        for (Genre genre : this.media.getGenres()) {
            this.owner.genreName = genre.getName();
        }
        // Embed links open in EmbedActivity with the "link" extra; none of the other values
        // gathered above is used on this path.
        if (this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getEmbed() == 1) {
            Intent intent = new Intent(this.owner.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.owner.context.startActivity(intent);
        } else if (this.media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(which).getSupportedHosts() == 1) {
            PlaybackController seasonsAdapter = this.owner;
            // Each resolve gets a new CastHelper, stored on the owner in place of any earlier one.
            seasonsAdapter.downloader = new CastHelper(seasonsAdapter.context);
            // The static apiKey is set only when a server key is present and
            // NetworkUtils.isRestricted is false; otherwise it keeps its earlier value.
            if (this.owner.prefs.getSettings().getServerKey() != null && !NetworkUtils.isRestricted(this.owner.prefs)) {
                CastHelper.apiKey = DownloadFactory.create(this.owner.prefs, this.owner.downloader);
            }
            CastHelper.userAgent = AppConstants.userAgent;
            // The callback is set before resolve, so the resolved result reaches QualityCallback
            // along with all the episode and stream fields.
            this.owner.downloader.callback = new QualityCallback(this.owner, this.media, server, title, stillPath, tmdbId, seasonNumber, episodeId, seasonId, episodeName, currentSeason, episodeIdText, hls, posterPath, startTime, endTime, voteAverage, drmUuid, drmLicenceUri, drm);
            this.owner.downloader.resolve(link);
        } else {
            // Direct links go straight to the player; the cast requires the owner's context to be
            // an EasyPlexMainPlayer.
            MediaIntentFactory videoCastFactory = MediaIntentFactory.create(this.media.getId(), null, server, "1", title, link, stillPath, null, tmdbId, seasonNumber, episodeId, seasonId, episodeName, currentSeason, null, episodeIdText, this.media.getPremium(), hls, this.media.getExternalId(), posterPath, startTime, endTime, this.owner.genreName, this.media.getName(), voteAverage, drmUuid, drmLicenceUri, drm);
            PlaybackController seasonsAdapter2 = this.owner;
            ((EasyPlexMainPlayer) seasonsAdapter2.context).startPlayback(videoCastFactory);
        }
    }
}
