package callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import resolver.CastHelper;

/**
 * Receives the qualities a movie's host link resolved to and plays one: with several the user
 * picks one in a dialog, with one it plays straight away. The chosen stream goes the way the
 * details screen plays a link: to a connected cast session, else to the player chooser when the
 * settings ask for it, else to the built-in player.
 */
public final class ResolveCallback implements CastHelper.DownloaderCallbackHolder {
    public final MovieDetailsActivity activity;
    public final Media media;
    /** Index of the link in the media's video list. */
    public final int index;
    public final MediaLink link;

    public ResolveCallback(MovieDetailsActivity activity, Media media, int index, MediaLink link) {
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.link = link;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (multiple) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, (dialog, which) -> play(qualities.get(which).url));
            builder.show();
        } else {
            play(qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(String url) {
        if (activity.castSession != null && activity.castSession.isConnected()) {
            activity.castMedia(media, url);
        } else if (activity.settingsManager.getSettings().getPlayerChoice() == 1) {
            activity.openStream(media, url, link);
        } else {
            activity.openPlayer(media, url, link);
        }
    }
}
