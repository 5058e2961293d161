package downloads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.media.viewmodel.MediaLibrary;
import model.MediaIntentFactory;

/**
 * What the rows of the download manager's list act through: the repository in whose "downloads"
 * table a finished download's title is looked up.
 */
public class DownloadActions {
    public final MediaLibrary library;

    public DownloadActions(MediaLibrary library) {
        this.library = library;
    }

    /** One row of the download manager's list. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /** The list the row belongs to. */
        public final DownloadActions this$0;

        public ItemHolder(DownloadActions actions, @NonNull View itemView) {
            super(itemView);
            this.this$0 = actions;
        }
    }

    /**
     * Watches the downloads-table row of one download-manager item; once the row is there, the
     * downloaded file plays in the app's player.
     */
    public static final class DownloadRowObserver implements Observer<Download> {
        public final ItemHolder holder;
        public final Context context;
        public final DownloadItem item;

        public DownloadRowObserver(ItemHolder holder, Context context, DownloadItem item) {
            this.holder = holder;
            this.context = context;
            this.item = item;
        }

        @Override
        public void onChanged(Download download) {
            // No row (yet): nothing to play.
            if (download == null) {
                return;
            }
            String url = download.url;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaIntentFactory.create(download.getId(), null, null,
                    download.getType(), download.getTitle(), url, download.getPosterPath(), null, null, null,
                    null, null, null, null, null, null, download.getPremium(), 0, download.getImdbId(),
                    download.getBackdropPath(), 0, 0, download.genre, download.getTitle(), download.rating,
                    null, null, 0));
            intent.putExtra("movie", download);
            context.startActivity(intent);
        }
    }
}
