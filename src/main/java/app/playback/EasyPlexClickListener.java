/*
 * Turns a tap on the chooser's built-in player row into a player launch. onClick takes the first
 * season's first episode, picks its link at position, and builds the play item from that link plus
 * the episode details captured at construction. It stores the item on the row's adapter and starts
 * the player with it. The media needs a season with an episode, and position must index that
 * episode's links.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import model.MediaIntentFactory;

/**
 * The built-in player row of a serie's player chooser: plays the link chosen for the first episode
 * of the first season in the app's player (the same item the chooser-less path builds), then hides
 * the chooser.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    /**
     * The row whose adapter receives the built item and supplies the context that starts the
     * player.
     */
    public final MediaAdapter2.MediaViewHolder presenter;
    public final Media media;
    /**
     * Index into the first episode's links; it picks the link whose URL, server, HLS flag and DRM
     * values are played.
     */
    public final int position;
    public final String title;
    public final String stillPath;
    public final Integer episodeTmdbId;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String currentSeason;
    public final String episodeIdText;
    public final String posterPath;
    public final Integer recapStart;
    public final Integer hasRecap;
    public final float voteAverage;
    /**
     * The chooser this row sits in; it is hidden once the player has been started.
     */
    public final Dialog dialog;

    public EasyPlexClickListener(MediaAdapter2.MediaViewHolder presenter, Media media, int position, String title,
                                 String stillPath, Integer episodeTmdbId, String seasonNumber, String episodeId,
                                 String seasonId, String episodeName, String currentSeason, String episodeIdText,
                                 String posterPath, Integer recapStart, Integer hasRecap, float voteAverage,
                                 Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeTmdbId = episodeTmdbId;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.episodeIdText = episodeIdText;
        this.posterPath = posterPath;
        this.recapStart = recapStart;
        this.hasRecap = hasRecap;
        this.voteAverage = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaAdapter2 adapter = presenter.adapter;
        // Both indices are fixed at 0, so only the first season's first episode is played from
        // here.
        Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
        EpisodeLink link = (EpisodeLink) episode.getLinks().get(position);
        // The item replaces any earlier one on adapter.mediaModel and its type is fixed as
        // "anime"; the genre is the adapter's mediaGenre as last set, not read from this media.
        adapter.mediaModel = MediaIntentFactory.create(media.getId(), null, link.getServer(), "anime", title,
                link.getLink(), stillPath, null, episodeTmdbId, seasonNumber, episodeId, seasonId,
                episodeName, currentSeason, null, episodeIdText, media.getPremium(), link.getHls(), null,
                posterPath, recapStart, hasRecap, adapter.mediaGenre, media.getName(), voteAverage,
                link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // hide() only takes the window off screen; the dialog is not dismissed.
        dialog.hide();
    }
}
