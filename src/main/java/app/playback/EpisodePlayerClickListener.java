/*
 * Captures everything needed to play one chosen source of a media item. On click it builds the
 * player's media model, stores it on the adapter, and starts the main player activity with both
 * the model and the Media. The source URL is read from the sources list at sourceIndex when the
 * click happens. The id, premium flag, title and name come from the Media at that moment, and the
 * server name comes from the adapter. The dialog that offered the choice is hidden after the
 * player start is requested.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import model.MediaIntentFactory;

public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder.SourceHolder episodeHolder;
    public final Media media;
    public final String seasonId;
    public final String sourceCode;
    public final String host;
    public final ArrayList sources;
    public final int sourceIndex;
    public final String subtitle;
    public final Integer year;
    public final String imdbId;
    public final String tmdbId;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String runtime;
    public final int resumePosition;
    public final String progressKey;
    public final Integer width;
    public final Integer height;
    public final float rate;
    public final String title;
    public final String description;
    public final int flags;
    public final Dialog dialog;

    public EpisodePlayerClickListener(MediaAdapter2.MediaViewHolder.SourceHolder episodeHolder,
                                      Media media,
                                      String seasonId,
                                      String host,
                                      ArrayList sources,
                                      int sourceIndex,
                                      String subtitle,
                                      Integer year,
                                      String imdbId,
                                      String tmdbId,
                                      String overview,
                                      String poster,
                                      String backdrop,
                                      String runtime,
                                      int resumePosition,
                                      String progressKey,
                                      Integer width,
                                      Integer height,
                                      float rate,
                                      String title,
                                      String description,
                                      int flags,
                                      Dialog dialog) {
        this.episodeHolder=episodeHolder;
        this.media=media;
        this.seasonId=seasonId;
        // Every instance passes "1" as the source code to the media model.
        this.sourceCode="1";
        this.host=host;
        this.sources=sources;
        this.sourceIndex=sourceIndex;
        this.subtitle=subtitle;
        this.year=year;
        this.imdbId=imdbId;
        this.tmdbId=tmdbId;
        this.overview=overview;
        this.poster=poster;
        this.backdrop=backdrop;
        this.runtime=runtime;
        this.resumePosition=resumePosition;
        this.progressKey=progressKey;
        this.width=width;
        this.height=height;
        this.rate=rate;
        this.title=title;
        this.description=description;
        this.flags=flags;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        // The source row reaches the adapter through its parent MediaViewHolder.
        MediaAdapter2.MediaViewHolder viewHolder = episodeHolder.viewHolder;
        MediaAdapter2 adapter = viewHolder.adapter;
        String id = media.getId();
        // Each element of sources is cast to QualityOption, and sourceIndex must be in range or
        // get throws IndexOutOfBoundsException.
        String url = ((QualityOption) sources.get(sourceIndex)).url;
        Integer premium = media.getPremium();
        String title = media.getTitle();
        // Unboxing width and height throws NullPointerException if either Integer is null.
        int i = width;
        int i2 = height;
        String serverName = adapter.serverName;
        String name = media.getName();
        String description = this.description;
        int flags = this.flags;
        // The model is kept on the adapter as well as placed in the intent, so adapter.mediaModel
        // holds the last source launched from any row. Arguments are positional, with null in
        // three slots that this listener has no value for.
        adapter.mediaModel = MediaIntentFactory.create(id, null, seasonId, sourceCode, host, url, subtitle, null, year,
                imdbId, tmdbId, overview, poster, backdrop, null, runtime, premium, resumePosition, title, progressKey,
                i, i2, serverName, name, rate, this.title, description, flags);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        // The dialog is hidden rather than dismissed after the activity start is requested.
        dialog.hide();
    }
}
