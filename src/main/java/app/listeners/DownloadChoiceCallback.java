/*
 * Receives the qualities CastHelper resolved for an episode and turns them into a download through
 * MediaListFragment. When a choice is asked for, the quality labels appear in a cancellable list
 * whose DownloadQualityDialogListener carries the links, the EpisodeLink list and its index.
 * Otherwise the first link's URL goes straight to startDownload. Errors only show a toast.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a quality for an episode download, or downloads the
 * only link directly when no choice is needed.
 */
public final class DownloadChoiceCallback implements CastHelper.DownloaderCallbackHolder {

    public final MediaListFragment presenter;
    public final Episode media;
    /**
     * Holds EpisodeLink entries. index picks the one this download belongs to and is passed on
     * unchanged.
     */
    public final List options;
    public final int index;

    public DownloadChoiceCallback(MediaListFragment presenter, Episode media,
                                  List options, int index) {
        this.presenter = presenter;
        this.media = media;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> links, boolean dialog) {
        if (dialog) {
            if (links != null) {
                // Labels sit in the same order as links, so the dialog's item index points at the
                // matching QualityOption.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(presenter.context,
                        R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(presenter.context.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                List options = this.options;
                int index = this.index;
                Episode media = this.media;
                alertDialogBuilder.setItems(qualities,
                        new DownloadQualityDialogListener(this, media, links, options, index));
                alertDialogBuilder.show();
            } else {
                // With no list to offer, a short toast is shown and no dialog opens.
                Toast.makeText(presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a dialog the first option is taken; links must then be non-null and
            // non-empty.
            String url = links.get(0).url;
            EpisodeLink option = (EpisodeLink) this.options.get(index);
            presenter.startDownload(media, url, option);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
