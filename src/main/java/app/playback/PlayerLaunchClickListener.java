/*
 * Click handler that builds a media model from the values captured at construction and opens the
 * built-in player with it. onClick stores the model on the controller before the intent is built,
 * so the controller keeps the last model launched. The intent carries both that model and the raw
 * Media. Only the first entry of links is used as the stream URL, and the dialog is hidden after
 * the activity starts.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class PlayerLaunchClickListener implements View.OnClickListener {

  public final MediaPlaybackController.MediaClickHandler.ItemClickHolder holder;
  public final Media media;
  public final String source;
  public final String version;
  public final String server;
  /**
   * Expected to hold QualityOption entries. Only index 0 is read, so the list must not be empty.
   */
  public final ArrayList links;
  public final String language;
  public final Integer season;
  public final String episodeNumber;
  public final String title;
  public final String overview;
  public final String poster;
  public final String backdrop;
  public final String streamKey;
  public final int position;
  public final String quality;
  public final Integer duration;
  public final Integer startTime;
  public final float rating;
  public final String genre;
  public final String subtitle;
  public final int flags;
  public final Dialog dialog;

  public PlayerLaunchClickListener(MediaPlaybackController.MediaClickHandler.ItemClickHolder itemClickHolder, Media media, String source, String server, ArrayList links, String language, Integer season, String episodeNumber, String title, String overview, String poster, String backdrop, String streamKey, int position, String quality, Integer duration, Integer startTime, float rating, String genre, String subtitle, int flags, Dialog dialog) {
    this.holder = itemClickHolder;
    this.media = media;
    this.source = source;
    // version is fixed to "1" rather than taken from a parameter, so every model built here
    // carries that value.
    this.version = "1";
    this.server = server;
    this.links = links;
    this.language = language;
    this.season = season;
    this.episodeNumber = episodeNumber;
    this.title = title;
    this.overview = overview;
    this.poster = poster;
    this.backdrop = backdrop;
    this.streamKey = streamKey;
    this.position = position;
    this.quality = quality;
    this.duration = duration;
    this.startTime = startTime;
    this.rating = rating;
    this.genre = genre;
    this.subtitle = subtitle;
    this.flags = flags;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {

    MediaPlaybackController.MediaClickHandler clickHandler = this.holder.outer;
    MediaPlaybackController controller = clickHandler.outer;
    // Three arguments are always null. The content flag, poster path and name come from the Media
    // itself rather than from the captured strings, and the category comes from the controller.
    clickHandler.outer.mediaModel = MediaIntentFactory.create(
        this.media.getId(),
        null,
        this.source,
        this.version,
        this.server,
        ((QualityOption) this.links.get(0)).url,
        this.language,
        null,
        this.season,
        this.episodeNumber,
        this.title,
        this.overview,
        this.poster,
        this.backdrop,
        null,
        this.streamKey,
        this.media.getContentFlag(),
        this.position,
        this.media.getPosterPath(),
        this.quality,
        this.duration,
        this.startTime,
        clickHandler.outer.mediaCategory,
        this.media.getName(),
        this.rating,
        this.genre,
        this.subtitle,
        this.flags
    );

    // The intent reads the model back through the controller field just written, so the assignment
    // above must run first.
    Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
    intent.putExtra(
        "easyplex_media_key",
        this.holder.outer.outer.mediaModel);
    intent.putExtra("movie", this.media);
    this.holder.outer.outer.context.startActivity(intent);
  // The dialog is hidden only after startActivity returns.
  dialog.hide();

  }
}
