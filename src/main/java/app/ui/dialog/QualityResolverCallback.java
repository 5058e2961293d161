/*
 * Receives resolved stream qualities for one Media and either asks the user to choose or plays
 * directly through PlayerMoviesAdapter2.startPlayback. When hasQualities is set, a non-null list
 * becomes a titled, cancelable dialog whose choice QualityPickListener handles. Without the flag,
 * the first entry's url is played.
 */
package app.ui.dialog;

import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public final class QualityResolverCallback implements CastHelper.DownloaderCallbackHolder {
    public final Media media;
    public final PlayerMoviesAdapter2 owner;

    public QualityResolverCallback(PlayerMoviesAdapter2 PlayerMoviesAdapter, Media media) {
        this.owner = PlayerMoviesAdapter;
        this.media = media;
    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasQualities) {
        if (hasQualities) {
            if (qualities != null) {
                // Labels are the quality strings in list order, so dialog position p is element p
                // of qualities.
                CharSequence[] subtitleList = new CharSequence[qualities.size()];
                for (int p_0 = 0; p_0 < qualities.size(); p_0++) {
                    subtitleList[p_0] = qualities.get(p_0).quality;
                }
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                mBuilder.setTitle(this.owner.context.getString(R.string.select_qualities));
                mBuilder.setCancelable(true);
                mBuilder.setItems(subtitleList, new QualityPickListener(this, this.media, qualities));
                mBuilder.show();
                return;
            }
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the flag, the first element is used, so the list must be non-null and non-empty
        // here or the call throws.
        this.owner.startPlayback(this.media, qualities.get(0).url);
    }


    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
