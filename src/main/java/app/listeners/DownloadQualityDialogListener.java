package app.listeners;

import android.content.DialogInterface;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality picked for an episode's download (streaming mode 1): the app's download manager
 * takes the tapped quality's url and the episode link chosen before, as a direct link does there.
 */
public final class DownloadQualityDialogListener implements DialogInterface.OnClickListener {
    public final DownloadChoiceCallback callback;
    public final Episode episode;
    public final ArrayList qualities;
    public final List links;
    public final int index;

    public DownloadQualityDialogListener(DownloadChoiceCallback callback, Episode episode, ArrayList qualities, List links, int index) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = ((QualityOption) qualities.get(which)).url;
        callback.presenter.startDownload(episode, url, (EpisodeLink) links.get(index));
    }
}
