/*
 * Handles clicks in one of two modes, chosen by clickType. Mode 0 opens a details screen for a
 * history entry, picking the activity from the Media's type string. Any other value hands the
 * item, as a DownloadItem, to a DownloadsAdapter.DownloadListener. target and media are stored
 * loosely typed and cast in onClick, so callers must pair them with the matching clickType.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;

import downloads.DownloadsAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final Parcelable media;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                HistoryFragment historyFragment = (HistoryFragment) target;
                Media media = (Media) this.media;
                // Maps "anime" to anime details, "1" to series details, "0" to movie details and
                // "streaming" to streaming details. Any other type opens nothing, and so does a
                // null type, since equals is called on the literal. Every screen gets the Media
                // under the "movie" extra.
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(historyFragment.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the fragment's stored context is not an Activity.
                    intent.setFlags(268435456);
                    historyFragment.context.startActivity(intent);
                } else if ("1".equals(media.getType())) {
                    Intent serieIntent = new Intent(historyFragment.context, SerieDetailsActivity.class);
                    serieIntent.putExtra("movie", media);
                    serieIntent.setFlags(268435456);
                    historyFragment.context.startActivity(serieIntent);
                } else if ("0".equals(media.getType())) {
                    Intent movieIntent = new Intent(historyFragment.context, MovieDetailsActivity.class);
                    movieIntent.setFlags(268435456);
                    movieIntent.putExtra("movie", media);
                    historyFragment.context.startActivity(movieIntent);
                } else if ("streaming".equals(media.getType())) {
                    Intent streamingIntent = new Intent(historyFragment.context, StreamingetailsActivity.class);
                    streamingIntent.setFlags(268435456);
                    streamingIntent.putExtra("movie", media);
                    historyFragment.context.startActivity(streamingIntent);
                }
                return;
            default:
                DownloadsAdapter.DownloadListener downloadListener = (DownloadsAdapter.DownloadListener) target;
                // A null listener turns the click into a no-op.
                if (downloadListener != null) {
                    downloadListener.onDownloadClick((DownloadItem) this.media);
                    return;
                }
                return;
        }
    }

    public ItemClickListener(Object obj, Parcelable parcelable, int i) {
        this.clickType = i;
        this.target = obj;
        this.media = parcelable;
    }
}
