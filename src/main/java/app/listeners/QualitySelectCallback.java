/*
 * Receives the qualities resolved for an episode link and either lets the user pick one or starts
 * right away. When isMP4 is true and the list is non-null, the quality labels fill a dialog whose
 * picks go to QualityDialogClickListener with the same episode, sources and index. Otherwise the
 * first quality's URL is passed, with the link at index, to presenter.startPlayerDownload. Errors
 * show a short toast.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectCallback implements CastHelper.DownloaderCallbackHolder {

    public final MediaListFragment presenter;
    public final Episode source;
    public final List sources;
    /**
     * Position in sources of the link whose qualities were loaded.
     */
    public final int index;

    public QualitySelectCallback(MediaListFragment presenter, Episode source, List sources, int index) {
        this.presenter = presenter;
        this.source = source;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean isMP4) {
        int i = 0;
        MediaListFragment presenter = this.presenter;
        if (isMP4) {
            if (list != null) {
                // Labels are copied in list order, so row n shows list.get(n).quality and
                // positions stay aligned with the list passed below.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                while (i < list.size()) {
                    charSequenceArr[i] = list.get(i).quality;
                    i++;
                }
                Context context = presenter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                List sources = this.sources;
                int index = this.index;
                Episode source = this.source;
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, source, list, sources, index));
                builder.show();
            } else {
                // A null list with isMP4 true ends with a short toast and no dialog.
                Toast.makeText(presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs a non-null list with at least one entry, and only its first URL is used.
            // sources.get(index) must be an EpisodeLink.
            String url = list.get(0).url;
            EpisodeLink link = (EpisodeLink) this.sources.get(this.index);
            presenter.startPlayerDownload(this.source, url, link);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
