/*
 * Receives the quality list that CastHelper produces for an episode source. Depending on
 * showChooser, it either lets the user pick a quality from an AlertDialog or plays the first entry
 * at once. Picks made in the dialog go to QualityChoiceListener together with the sources and the
 * owner's History.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.widget.Toast;

import com.norviro.norviro.R;

import java.util.ArrayList;

import timber.log.Timber;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import androidx.appcompat.app.AlertDialog;

public final class ListItemHolder implements CastHelper.DownloaderCallbackHolder {
    public final PlayerHost.DetailsItemHolder owner;
    public final CommentsResponse sources;

    public ListItemHolder(PlayerHost.DetailsItemHolder owner, CommentsResponse sources) {
        this.owner = owner;
        this.sources = sources;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean showChooser) {
        int i = 0;
        if (showChooser) {
            if (arrayList != null) {
                // There is one label per quality, in list order, so a choice's position in the
                // dialog equals its index in arrayList.
                CharSequence[] labels = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    labels[i] = ((QualityOption) arrayList.get(i)).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.owner.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.owner.host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new QualityChoiceListener(this, arrayList, this.sources, this.owner.history));
                builder.show();
                return;
            }
            // Reached only when a chooser was requested but the list is null.
            Toast.makeText(this.owner.owner.host.context, "NULL", 0).show();
            return;
        }
        // Without the chooser, the first quality plays directly. A null or empty list throws here,
        // because only the chooser path checks for null.
        PlayerHost.playEpisode(this.owner.owner, this.sources, this.owner.history, 0, ((QualityOption) arrayList.get(0)).url);
        Timber.e("URL IS :%s", new Object[]{arrayList.get(0).url});
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a short toast; nothing is retried.
        Toast.makeText(this.owner.owner.host.context, "Error", 0).show();
    }
}
