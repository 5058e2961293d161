package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

import resolver.CastHelper;

/**
 * Receives the qualities resolved from the download link picked for an episode of a season list:
 * with several it asks which one to download, otherwise it downloads the first one.
 */
public final class DownloadPlayerHost implements CastHelper.DownloaderCallbackHolder {
    public final MediaListFragment fragment;
    public final Episode episode;
    /** The episode's links; index is the one picked. */
    public final List links;
    public final int index;

    public DownloadPlayerHost(MediaListFragment fragment, Episode episode, List links, int index) {
        this.fragment = fragment;
        this.episode = episode;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new EpisodeDialogHolder(this, episode, qualities, links, index));
            builder.show();
        } else {
            fragment.onDownloadQualitySelected(episode, qualities.get(0).url, (EpisodeLink) links.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
