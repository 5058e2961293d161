package fetch;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/** Hands a file to the system's download manager, saved in the public Downloads folder. */
public final class Downloader {
    private final Context context;

    public Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the download of uri; a null fileName takes the last segment of the link. */
    public long start(Uri uri, String fileName) {
        String name = fileName != null ? fileName : uri.getLastPathSegment();
        if (name == null) {
            name = URLUtil.guessFileName(uri.toString(), null, null);
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
