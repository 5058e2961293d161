/*
 * Dialog button handler that has the owning DownloadsFragment delete one download by its url and
 * then hides the dialog.
 */
package app.player.actions;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Download;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final Download download;

    public final String url;

    public final Dialog dialog;

    public final DownloadsFragment owner;

    public DownloadActionClickListener(DownloadsFragment owner, Download download, String url, Dialog dialog) {
        this.owner = owner;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.deleteDownload(download, url);
        // Runs after deleteDownload returns, so a throw there leaves the dialog showing.
        dialog.hide();
    }
}
