/*
 * Handles the qualities resolved for an episode in the episodes list. With watchAd set, the user's
 * pick is handled by StreamChoiceListener. Without it, the first quality's url opens at once
 * through the host holder's openPlayer with index 0 and is logged.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualitySelectCallback implements CastHelper.DownloaderCallbackHolder {

    public final EpisodesAdapter.EpisodeViewHolder host;
    public final LatestEpisodes episodes;

    public QualitySelectCallback(EpisodesAdapter.EpisodeViewHolder host, LatestEpisodes episodes) {
        this.host = host;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean watchAd) {

        LatestEpisodes episode = episodes;
        EpisodesAdapter.EpisodeViewHolder refHost = host;

        if (watchAd) {

            if (qualities != null) {

                // Offer every quality in a picker dialog
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    // Items keep the order of qualities, so the clicked index selects the matching
                    // QualityOption.
                    items[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(refHost.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(refHost.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new StreamChoiceListener(this, qualities, episode));
                builder.show();

            } else {
                // A null list with watchAd set only shows a toast.
                Toast.makeText(refHost.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // When watchAd is false, at least one quality is required, because a null or empty
            // list throws here.
            QualityOption first = qualities.get(0);
            refHost.openPlayer(0, episode, first.url);

            Timber.e("URL IS :%s", first.url);
        }

    }

    @Override
    public void onError() {
        // A failure only shows a toast, using the host adapter's context.
        Toast.makeText(host.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
