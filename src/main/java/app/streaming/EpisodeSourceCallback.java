/*
 * Handles the qualities resolved from a link. When multipleLinks is set, it lists each quality's
 * label in an AlertDialog and sends the tap to QualityChoiceListener. Otherwise it hands quality 0
 * straight to QualityChoiceListener.play. Both paths carry response, history and index, so the
 * player gets the link the qualities came from. A failed resolution shows a short toast.
 */
package app.streaming;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

import resolver.CastHelper;

/**
 * Takes the qualities resolved from link {@code index} of a history episode: several are offered
 * in a list to pick from; a single one plays (through the player sheet when the settings ask for
 * a choice).
 */
public final class EpisodeSourceCallback implements CastHelper.DownloaderCallbackHolder {
    public final NestedEpisodeOwner owner;
    public final CommentsResponse response;
    public final History history;
    public final int index;

    public EpisodeSourceCallback(NestedEpisodeOwner owner, CommentsResponse response, History history, int index) {
        this.owner = owner;
        this.response = response;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleLinks) {
        StreamingHost.PlayerHost playerHost = owner.playerHost;
        if (multipleLinks) {
            // Null is checked only on this branch. The single-link branch passes qualities to
            // play, which reads index 0 from it.
            if (qualities == null) {
                Toast.makeText(playerHost.host.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels run parallel to qualities, so label i is qualities.get(i).quality. The
            // "which" index the dialog returns therefore maps back to the same QualityOption.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(playerHost.host.context, R.style.MyAlertDialogTheme);
            builder.setTitle(playerHost.host.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualityChoiceListener(playerHost, qualities, response, history, index));
            builder.show();
        } else {
            // With a single link there is nothing to pick, so which is fixed at 0.
            QualityChoiceListener.play(playerHost, qualities, 0, response, history, index);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.playerHost.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
