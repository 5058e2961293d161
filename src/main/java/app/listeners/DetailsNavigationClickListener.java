/*
 * Click handler with two behaviours chosen by kind; its three Object fields mean different things
 * in each branch. Kind 0 treats them as an episode details activity, a latest-episodes item and a
 * dialog: it opens the episode's links and then hides the dialog, which keeps the instance rather
 * than dismissing it. Any other kind treats them as a media view holder, a type string and a media
 * entity. It then starts the details activity that matches the type, using the holder's adapter
 * context.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.playback.MediaAdapter3;

public final class DetailsNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object data;
    public final Object dialog;

    public DetailsNavigationClickListener(Object holder, Object data, Object dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object dialog = this.dialog;
        Object data = this.data;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                int episodeFlags = EpisodeDetailsActivity.DEFAULT_FLAGS;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) holder;
                LatestEpisodes episodes = (LatestEpisodes) data;
                activity.openEpisodeLinks(episodes, episodes.getLink());
                ((Dialog) dialog).hide();
                break;
            }

            default: {
                // The casts depend on the caller passing the arguments in this order; a mismatch
                // throws ClassCastException at click time.
                MediaAdapter3.MediaViewHolder viewHolder = (MediaAdapter3.MediaViewHolder) holder;
                String type = (String) data;
                Media media = (Media) dialog;
                // Open the details screen that matches the media type
                switch (type) {
                    case "serie":
                        Intent intent = new Intent(viewHolder.adapter.context, SerieDetailsActivity.class);
                        // All three targets receive the media under the same "movie" extra key,
                        // including series and anime.
                        intent.putExtra("movie", media);
                        viewHolder.adapter.context.startActivity(intent);
                        break;
                    case "movie":
                        Intent intent1 = new Intent(viewHolder.adapter.context, MovieDetailsActivity.class);
                        intent1.putExtra("movie", media);
                        viewHolder.adapter.context.startActivity(intent1);
                        break;
                    case "anime":
                        Intent intent2 = new Intent(viewHolder.adapter.context, AnimeDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        viewHolder.adapter.context.startActivity(intent2);
                        break;

                }

            }
        }

    }
}
