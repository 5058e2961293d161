/*
 * Launches the built-in player from the chooser opened for a featured serie. onClick picks the
 * link at position from the first season's first episode and uses that link's URL and DRM values.
 * It combines them with the server name, HLS flag and episode details captured at construction,
 * and stores the result as mediaKey on the holder's MediaPlaybackController. It then starts the
 * player with that item and the media. The item needs a season with an episode, and position must
 * index its links.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import model.MediaIntentFactory;

/**
 * The built-in player row of the player chooser opened for a featured serie's link: plays the link
 * chosen for the first episode of the first season in the app's player (the item the chooser-less
 * path builds, kept on the controller as mediaKey), then hides the chooser.
 */
public final class FeaturedEpisodePlayClickListener implements View.OnClickListener {
    /**
     * The handler whose adapter supplies the context, the genre name and the mediaKey slot written
     * on each tap.
     */
    public final MediaPlaybackController.MediaClickHandler holder;
    public final Media item;
    /**
     * Server name handed to the player; it is passed in rather than read from the chosen link.
     */
    public final String server;
    public final String title;
    /**
     * Index into the first episode's links; only the link's URL and DRM values are taken from it.
     */
    public final int position;
    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeason;
    public final String episodeTmdbId;
    /**
     * HLS flag passed to the factory as given, not taken from the link.
     */
    public final int hls;
    public final String backdropPath;
    public final Integer hasRecap;
    public final Integer skipRecapStartIn;
    public final float rating;
    public final Dialog dialog;

    public FeaturedEpisodePlayClickListener(MediaPlaybackController.MediaClickHandler holder, Media item,
                                            String server, String title, int position, String stillPath,
                                            Integer episodeNumber, String seasonNumber, String episodeId,
                                            String seasonId, String episodeName, String currentSeason,
                                            String episodeTmdbId, int hls, String backdropPath, Integer hasRecap,
                                            Integer skipRecapStartIn, float rating, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.server = server;
        this.title = title;
        this.position = position;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeTmdbId = episodeTmdbId;
        this.hls = hls;
        this.backdropPath = backdropPath;
        this.hasRecap = hasRecap;
        this.skipRecapStartIn = skipRecapStartIn;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaPlaybackController adapter = holder.adapter;
        EpisodeLink link = (EpisodeLink) ((Episode) item.getSeasons().get(0).getEpisodes().get(0)).getLinks().get(position);
        // The type is fixed as "1" and the genre is adapter.genreName as the controller last set
        // it; mediaKey is overwritten on each tap.
        adapter.mediaKey = MediaIntentFactory.create(item.getId(), null, server, "1", title, link.getLink(), stillPath,
                null, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, currentSeason, null,
                episodeTmdbId, item.getImdbId(), hls, item.getType(), backdropPath, hasRecap, skipRecapStartIn,
                adapter.genreName, item.getName(), rating, link.getDrm(), link.getDrmUuid(), link.getDrmLicenseUri());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaKey);
        intent.putExtra("movie", item);
        adapter.context.startActivity(intent);
        // hide() takes the chooser off screen without dismissing it.
        dialog.hide();
    }
}
