/*
 * Launches the main player for one link of an anime item's first episode, then hides the dialog.
 * position selects the link, and that link supplies the quality, URL, server id, server, provider
 * and priority given to MediaIntentFactory. The other values come from the fields. The built model
 * is stored on the adapter and sent in the intent along with the media.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import model.MediaIntentFactory;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder owner;
    public final Media media;
    public final int position;
    public final String sourceCode;
    public final String host;
    public final Integer seasonId;
    public final String subtitle;
    public final String year;
    public final String imdbId;
    public final String tmdbId;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final Integer runtime;
    public final Integer resumePosition;
    public final float rate;
    public final Dialog dialog;

    /**
     * Fields are stored as given. runtime and resumePosition are boxed, but onClick unboxes them,
     * so neither may be null by the time of the click.
     */
    public MediaPlayClickListener(MediaAdapter2.MediaViewHolder mediaViewHolder, Media media, int position, String sourceCode, String host, Integer seasonId, String subtitle, String year, String imdbId, String tmdbId, String overview, String poster, String backdrop, Integer runtime, Integer resumePosition, float rate, Dialog dialog) {
        this.owner = mediaViewHolder;
        this.media = media;
        this.position = position;
        this.sourceCode = sourceCode;
        this.host = host;
        this.seasonId = seasonId;
        this.subtitle = subtitle;
        this.year = year;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.runtime = runtime;
        this.resumePosition = resumePosition;
        this.rate = rate;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter2.MediaViewHolder mediaViewHolder = this.owner;
        Media media = this.media;
        // Each link value walks seasons 0, episodes 0 and links at position again. The media needs
        // a season and an episode there, position must fit the link list, and the type argument is
        // always "anime".
        mediaViewHolder.adapter.mediaModel = MediaIntentFactory.create(media.getId(), (String) null, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getQuality(), "anime", this.sourceCode, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getLink(), this.host, (String) null, this.seasonId, this.subtitle, this.year, this.imdbId, this.tmdbId, this.overview, (Integer) null, this.poster, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getServerId(), (String) null, this.backdrop, this.runtime.intValue(), this.resumePosition.intValue(), mediaViewHolder.adapter.mediaGenre, media.getName(), this.rate, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getServer(), media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getProvider(), media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getPriority());
        MediaAdapter2 mediaAdapter2 = mediaViewHolder.adapter;
        Intent intent = new Intent(mediaAdapter2.context, EasyPlexMainPlayer.class);
        // The model goes in under "easyplex_media_key" beside the Media under "movie". The dialog
        // is hidden only after startActivity returns.
        intent.putExtra("easyplex_media_key", mediaAdapter2.mediaModel);
        intent.putExtra("movie", media);
        mediaAdapter2.context.startActivity(intent);
        this.dialog.hide();
    }
}
