/*
 * Handles resolved qualities for one video of a Media, chosen by media_pos in getVideos(). When
 * hasQualities is set, a non-null list is shown as a cancelable dialog whose choice goes to
 * DownloadQualityClickListener. Otherwise the first quality's url, the media's metadata and the
 * selected video's server, quality, subtitle, audio track and duration go into a
 * MediaIntentFactory, which the EasyPlexMainPlayer then starts. onError only shows a toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import resolver.CastHelper;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public final class QualitySelectionCallback2 implements CastHelper.DownloaderCallbackHolder {
    public final Media media;
    /**
     * Index into media.getVideos(); the direct path calls get(media_pos) several times, so it must
     * be in range.
     */
    public final int media_pos;
    public final PlayerMoviesAdapter2 PlayerMoviesAdapter2;

    public QualitySelectionCallback2(PlayerMoviesAdapter2 PlayerMoviesAdapter, Media media, int mediaPos) {
        this.PlayerMoviesAdapter2 = PlayerMoviesAdapter;
        this.media = media;
        this.media_pos = mediaPos;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasQualities) {
        if (hasQualities) {
            if (qualities != null) {
                CharSequence[] mqualities = new CharSequence[qualities.size()];
                for (int p_0 = 0; p_0 < qualities.size(); p_0++) {
                    mqualities[p_0] = qualities.get(p_0).quality;
                }
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(this.PlayerMoviesAdapter2.context, R.style.MyAlertDialogTheme);
                mBuilder.setTitle(this.PlayerMoviesAdapter2.context.getString(R.string.select_qualities));
                mBuilder.setCancelable(true);
                mBuilder.setItems(mqualities, new DownloadQualityClickListener(this, this.media, this.media_pos, qualities));
                mBuilder.show();
                return;
            }
            Toast.makeText(this.PlayerMoviesAdapter2.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The argument after the server is fixed to "0". The url comes from qualities.get(0), so a
        // null or empty list throws here.
        MediaIntentFactory player = MediaIntentFactory.create(this.media.getId(), null, this.media.getVideos().get(this.media_pos).getServer(), "0", this.media.getTitle(), qualities.get(0).url, this.media.getSlug(), null, null, null, null, null, null, null, null, null, this.media.getReleaseYear(), this.media.getVideos().get(this.media_pos).getQuality(), this.media.getRuntime(), this.media.getReleaseDate(), this.media.getLanguage(), this.media.getVoteAverage(), this.PlayerMoviesAdapter2.genreName, null, this.media.getPosterPath(), this.media.getVideos().get(this.media_pos).getSubtitleUrl(), this.media.getVideos().get(this.media_pos).getAudioTrack(), this.media.getVideos().get(this.media_pos).getDuration());
        this.PlayerMoviesAdapter2.getClass();
        ((EasyPlexMainPlayer) this.PlayerMoviesAdapter2.context).startPlayback(player);
    }

    @Override
    public void onError() {
        Toast.makeText(this.PlayerMoviesAdapter2.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
