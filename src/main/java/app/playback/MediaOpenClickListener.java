/*
 * Opens a details screen for a tapped media item, choosing the activity from the type string and
 * passing the Media under the "movie" extra. The launch always uses the context of the
 * MediaAdapter that owns the holder. A MediaAdapter4 holder is first wrapped into a MediaAdapter
 * holder, so both adapters share one click path.
 */
package app.playback;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class MediaOpenClickListener implements View.OnClickListener
{
    public final MediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public MediaOpenClickListener(MediaAdapter.MediaViewHolder holder, String type, Media media)
    {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    /**
     * A card of MediaAdapter4 (same card layout) opens its details the same way; only the context
     * of the card's adapter is read, here the card view's own.
     */
    public MediaOpenClickListener(MediaAdapter4.MediaViewHolder holder, String type, Media media)
    {
        this(asMediaCard(holder), type, media);
    }

    /**
     * Builds a throwaway MediaAdapter with null constructor arguments whose only assigned field is
     * context, taken from the card's view. The returned holder reuses the MediaAdapter4 binding.
     */
    private static MediaAdapter.MediaViewHolder asMediaCard(MediaAdapter4.MediaViewHolder holder)
    {
        MediaAdapter adapter = new MediaAdapter(null, null);
        adapter.context = holder.itemView.getContext();
        return adapter.new MediaViewHolder(holder.binding);
    }

    @Override
    public void onClick(View v)
    {
        // outer is either the adapter that created the holder or the wrapper built by asMediaCard.
        MediaAdapter adapter = this.holder.outer;

        Intent intent;
        // Only "anime", "serie" and "movie" start an activity, and any other type does nothing. A
        // null type throws NullPointerException, as a string switch does on null.
        switch(type)
        {
            case "anime":
                intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;

            case "serie":
                intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;

            case "movie":
                intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
        }
    }
}
