/*
 * Receives the qualities resolved for an episode link and either lets the user pick one or plays
 * the first. When isSabr is true, a dialog lists each quality label and passes the choice to
 * ServerSelectDialogListener with this callback, the episode, the list and the position. Otherwise
 * the first quality's url plays through the episode row with the episode's first link. A resolver
 * error only shows a toast.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;

public final class QualitySelectionCallback3 implements CastHelper.DownloaderCallbackHolder {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    /** The same row, as the quality picker's download mode reads it. */
    public final EpisodeAdapter.EpisodeViewHolder episodeActions;
    public final Context context;
    public final Episode sourceHolder;
    /**
     * The row position, passed unchanged to playEpisode or to the picker listener.
     */
    public final int position;

    public QualitySelectionCallback3(int position , Context context , EpisodeAdapter.EpisodeViewHolder callback , Episode sourceHolder) {
        this.callback = callback;
        this.episodeActions = callback;
        this.context = context;
        this.sourceHolder = sourceHolder;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isSabr) {
        int position = this.position;
        Episode sourceHolder = this.sourceHolder;

        // A true flag shows the picker; false plays the first quality at once.
        if (isSabr) {
            final Context context = this.context;
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(items, new ServerSelectDialogListener(this, sourceHolder, qualities, position));

                builder.show();
            } else {
                // A null list in picker mode shows a toast reading "NULL" and plays nothing.
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }

        }
        else {
            // In direct mode the list must be non-null and non-empty and the episode must have at
            // least one link; otherwise this line throws. The first link is cast to EpisodeLink.
            String url = qualities.get(0).url;
            EpisodeLink episodeLink = (EpisodeLink) sourceHolder.getLinks().get(0);

            callback.playEpisode(position , url, sourceHolder, episodeLink);
        }
    }

    @Override
    public void onError() {
        // Any resolver failure only shows a toast; nothing plays and no dialog opens.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
