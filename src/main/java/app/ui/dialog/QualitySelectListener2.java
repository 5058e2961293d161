/*
 * Receives the quality list for one episode link. With the dialog flag set, it shows the labels in
 * an AlertDialog whose taps go to QualityDialogListener. Otherwise it passes the first quality's
 * url straight to the episode holder's onQualitySelected. On errors it shows a short toast.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Callback for loaded qualities; either shows a quality selection dialog or auto-selects the first quality.
 */
public final class QualitySelectListener2 implements CastHelper.DownloaderCallbackHolder {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Context context;
    public final Episode source;
    /**
     * Forwarded as the first onQualitySelected argument on both paths.
     */
    public final int serverIndex;
    /**
     * Index into source.getLinks() for the link that is sent with the selected url.
     */
    public final int position;

    public QualitySelectListener2(EpisodeAdapter.EpisodeViewHolder listener, Context context, Episode source, int serverIndex, int position) {
        this.listener = listener;
        this.context = context;
        this.source = source;
        this.serverIndex = serverIndex;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showQualityDialog) {
        if (showQualityDialog) {
            Context context = this.context;
            // When the dialog flag is set and the list is null, only a toast is shown and nothing
            // is selected.
            if (qualities != null) {
                // Labels are filled in list order, so a row's position in the dialog equals its
                // index in qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new QualityDialogListener(this, this.source, qualities, this.serverIndex, this.position));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Episode episode = this.source;
            // This path needs a non-empty list. A null list throws NullPointerException, and an
            // empty one throws IndexOutOfBoundsException at get(0).
            this.listener.onQualitySelected(
                    this.serverIndex, qualities.get(0).url,
                    episode, (EpisodeLink) episode.getLinks().get(this.position));
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
