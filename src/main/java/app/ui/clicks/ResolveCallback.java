package app.ui.clicks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import resolver.CastHelper;

/**
 * Resolves a download row's host link and offers the download options for the quality the user
 * picks (or the only one).
 */
public class ResolveCallback implements CastHelper.DownloaderCallbackHolder {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final MediaLink link;

    public ResolveCallback(DownloadAdapter.DownloadViewHolder holder, MediaLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (multiple) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> choose(qualities.get(which).url))
                    .show();
        } else {
            choose(qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /** What is done with the chosen quality's url: here, the download options are offered. */
    protected void choose(String url) {
        DownloadAdapter.DownloadViewHolder.showDownloadOptions(holder, link, url);
    }
}
