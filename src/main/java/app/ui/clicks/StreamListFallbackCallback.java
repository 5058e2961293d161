/*
 * Follows the same quality-resolution flow as StreamListCallback, but ends in a direct download. A
 * picked or single quality URL goes to the holder's startDownload instead of the download options.
 * Picks from the dialog are handled by StreamSelectListener, which reaches the row through this
 * object's owner.
 */
package app.ui.clicks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;

import com.norviro.norviro.R;

import java.util.ArrayList;

public final class StreamListFallbackCallback implements CastHelper.DownloaderCallbackHolder {

    public final DownloadAdapter.DownloadViewHolder owner;
    public final MediaLink source;

    public StreamListFallbackCallback(DownloadAdapter.DownloadViewHolder owner, MediaLink source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean bl2) {
        DownloadAdapter.DownloadViewHolder holder = owner;
        MediaLink link = source;
        if (bl2) {
            if (arrayList != null) {
                // Names follow list order, so the dialog index selects the matching QualityOption.
                CharSequence[] names = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    names[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        holder.adapter.context,
                        R.style.MyAlertDialogTheme
                );
                dialogBuilder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(names, new StreamSelectListener(this, link, arrayList));
                dialogBuilder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With bl2 false there is no picker, and the first URL is downloaded; the null check
            // above does not cover this branch.
            holder.startDownload(link, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A resolve failure only shows a toast, and no download starts.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
