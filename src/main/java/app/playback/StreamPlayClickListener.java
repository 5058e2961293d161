/*
 * Starts the in-app player for a chosen stream and then hides the selection dialog. onClick takes
 * the link at index from the first episode of the first season and combines its server, HLS and
 * DRM fields with the quality URL at linkIndex and the display fields stored here.
 * MediaIntentFactory builds a model from these values, the model is stored on the controller, and
 * EasyPlexMainPlayer is launched with both the model and the Media.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final MediaPlaybackController.MediaClickHandler.MovieDetailsListener owner;
    public final Media media;
    public final int index;
    public final String mediaType;
    public final String server;
    public final ArrayList links;
    public final int linkIndex;
    public final String label;
    public final Integer rating;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String poster;
    public final String backdrop;
    public final String year;
    public final String episodeTitle;
    public final Integer seasonNumber;
    public final Integer episodeCount;
    public final float duration;
    public final Dialog dialog;

    public StreamPlayClickListener(MediaPlaybackController.MediaClickHandler.MovieDetailsListener owner, Media media, int index, String server, ArrayList links, int linkIndex, String label, Integer rating, String title, String subtitle, String description, String poster, String backdrop, String year, String episodeTitle, Integer seasonNumber, Integer episodeCount, float duration, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        // mediaType is always "anime"; the constructor has no parameter for it.
        this.mediaType = "anime";
        this.server = server;
        this.links = links;
        this.linkIndex = linkIndex;
        this.label = label;
        this.rating = rating;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.poster = poster;
        this.backdrop = backdrop;
        this.year = year;
        this.episodeTitle = episodeTitle;
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaPlaybackController controller = this.owner.clickHandler.controller;
        Media movie = this.media;
        // The media needs at least one season with at least one episode and a link at index, or
        // get throws IndexOutOfBoundsException. For example, index 2 reads the third link of
        // season 1, episode 1. Elements of links must be QualityOption objects for the cast to
        // succeed.
        controller.mediaModel = MediaIntentFactory.create(movie.getId(), null, ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index).getServer(), this.mediaType, this.server, ((QualityOption) this.links.get(this.linkIndex)).url, this.label, null, this.rating, this.title, this.subtitle, this.description, this.poster, this.backdrop, null, this.year, movie.getPremium(), ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index).getHls(), movie.getBackdropPath(), this.episodeTitle, this.seasonNumber, this.episodeCount, controller.mediaGenre, movie.getName(), this.duration, ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index).getDrmUuid(), ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index).getDrmLicenseUri(), ((Episode) ((SeasonItem) movie.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(this.index).getDrm());
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        // The model and the raw Media both travel as intent extras, so Media must be Parcelable or
        // Serializable to fit putExtra.
        intent.putExtra("easyplex_media_key", controller.mediaModel);
        intent.putExtra("movie", movie);
        controller.context.startActivity(intent);
        // hide, unlike dismiss, leaves the dialog alive so it can be shown again.
        this.dialog.hide();
    }
}
