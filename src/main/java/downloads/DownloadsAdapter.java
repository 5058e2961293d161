package downloads;

import com.norviro.norviro.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The download manager's list of downloads; a row's click is handed to its DownloadListener.
 */
public final class DownloadsAdapter {

    /** Told which download a row stands for when that row is clicked. */
    public interface DownloadListener {
        void onDownloadClick(DownloadItem item);
    }
}
