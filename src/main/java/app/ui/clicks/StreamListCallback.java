/*
 * Receives the qualities resolved for a download link and turns them into the next download step
 * for the owning row. When bl2 is true, it builds a picker dialog labelled with each option's
 * quality and hands picks to StreamPickListener in kind 0. When bl2 is false, it goes straight to
 * the holder's static showDownloadOptions with the first URL. A null list in the picker path, and
 * any resolve error, are reported as short toasts.
 */
package app.ui.clicks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;

import com.norviro.norviro.R;

import java.util.ArrayList;

public final class StreamListCallback implements CastHelper.DownloaderCallbackHolder {

    public final DownloadAdapter.DownloadViewHolder owner;
    public final MediaLink source;

    public StreamListCallback(DownloadAdapter.DownloadViewHolder owner, MediaLink source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean bl2) {
        DownloadAdapter.DownloadViewHolder downloadViewHolder = owner;
        MediaLink mediaLink = source;
        // When bl2 is true the user picks from a dialog; when false the first entry is used
        // without asking.
        if (bl2) {
            if (arrayList != null) {
                // Labels keep list order, so the dialog's which index maps back to the same
                // arrayList entry.
                CharSequence[] charSequenceArray = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    charSequenceArray[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(downloadViewHolder.adapter.context, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(downloadViewHolder.adapter.context.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setItems(charSequenceArray, new StreamPickListener(this, mediaLink, arrayList));
                alertDialogBuilder.show();
            } else {
                String string = "NULL";
                Toast.makeText(downloadViewHolder.adapter.context, string, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Uses element 0; only the bl2 path checks for null, so a null or empty list here
            // throws.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(downloadViewHolder, mediaLink, arrayList.get(0).url);
        }
    }

    @Override
    public final void onError() {
        DownloadAdapter.DownloadViewHolder downloadViewHolder = owner;
        String string = "Error";
        Toast.makeText(downloadViewHolder.adapter.context, string, Toast.LENGTH_SHORT).show();
    }
}
