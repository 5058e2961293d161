/*
 * Opens the details screen for a media item tapped in a MediaAdapter list. The type string
 * captured at construction picks the screen: movie, serie or anime details. Each screen gets the
 * Media under the "movie" extra and is started from the adapter's context; any other type does
 * nothing.
 */
package app.playback;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class MediaOpenClickListener2 implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    /**
     * The switch uses this constructor argument, not media.getType(), so the two could differ.
     */
    public final String type;
    public final Media media;

    public MediaOpenClickListener2(MediaAdapter.MediaViewHolder mediaViewHolder, String str, Media media) {
        this.holder = mediaViewHolder;
        this.type = str;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        String str = this.type;
        Media media = this.media;
        MediaAdapter mediaAdapter = mediaViewHolder.outer;
        // A switch on a null String throws NullPointerException, so type must be non-null, and
        // unknown values return silently.
        switch (str) {
            case "movie":
                Intent intent = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                // Unlike DetailsClickListener, nothing is finished and no flags are set, so the
                // list screen stays behind the details screen.
                mediaAdapter.context.startActivity(intent);
                return;
            case "serie":
                Intent intent2 = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", media);
                mediaAdapter.context.startActivity(intent2);
                return;
            case "anime":
                Intent intent3 = new Intent(mediaAdapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", media);
                mediaAdapter.context.startActivity(intent3);
                return;
            default:
                return;
        }
    }
}
