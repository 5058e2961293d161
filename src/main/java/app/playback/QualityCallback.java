/*
 * Receives the qualities found for an episode's stream and either starts playback directly or asks
 * the user to choose. With multiple qualities it builds a list dialog of their labels. The choice
 * goes to PlayerChoiceClickListener, which gets this callback, the list and the episodes. With a
 * single result it starts the stream at the first option's URL. Errors, and a null list in the
 * multiple case, show short toasts.
 */
package app.playback;

import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import resolver.CastHelper.DownloaderCallbackHolder;
import com.norviro.norviro.data.model.quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public final class QualityCallback implements DownloaderCallbackHolder {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;
    /** The same row, under the name the player choices read it by. */
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public QualityCallback(EpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
        this.holder = owner;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        LatestEpisodes latestEpisodes = this.episodes;
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        if (multipleQualities) {
            // Several qualities found: let the user pick one
            if (arrayList != null) {
                // Labels are copied in list order, so the index the dialog reports points to the
                // same element of arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new PlayerChoiceClickListener(this, arrayList, latestEpisodes));
                builder.show();
                return;
            }
            Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // This path expects a non-null, non-empty list; an empty one throws
        // IndexOutOfBoundsException.
        owner.startEpisodeStream(latestEpisodes, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
