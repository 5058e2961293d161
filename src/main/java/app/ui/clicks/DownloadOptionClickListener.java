/*
 * Handles the in-app choice of the download options dialog: it starts downloading the row's link
 * through its view holder, then closes the dialog.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.links.MediaLink;

public final class DownloadOptionClickListener implements View.OnClickListener {

    public final DownloadAdapter.DownloadViewHolder holder;
    public final MediaLink item;
    public final Dialog dialog;

    public DownloadOptionClickListener(
            final DownloadAdapter.DownloadViewHolder viewHolder,
            final MediaLink item,
            final Dialog dialog) {
        this.holder = viewHolder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        holder.startDownload(item, item.getLink());
        // Dismissing after the start means the dialog stays open if startDownload throws.
        dialog.dismiss();
    }
}
