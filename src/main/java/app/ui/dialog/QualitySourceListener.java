/*
 * Receives the qualities resolved for a link tapped in MediaListAdapter and either opens a chooser
 * or resumes with the first quality. On the single-quality path, every value except the URL and
 * HLS flag is read back from the player's current PlayerConfig, so the media id, subtitle, type,
 * server and skip times stay the same while the source changes. The stream is stored in
 * adapter.params before resumePlayback, then the adapter's callbacks hide the next-episode panel;
 * both context and callbacks must be EasyPlexMainPlayer instances.
 */
package app.ui.dialog;

import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;
import androidx.appcompat.app.AlertDialog;

public final class QualitySourceListener implements CastHelper.DownloaderCallbackHolder {
    /**
     * Row whose adapter supplies context, params and callbacks.
     */
    public final MediaListAdapter.SubtitleViewHolder holder;
    /**
     * Link the qualities came from; it gives the HLS flag and is handed to the chooser.
     */
    public final MediaLink itemMedia;
    /** The row again, under the name the quality chooser's listener reads it by. */
    public final MediaListAdapter.SubtitleViewHolder owner;

    public QualitySourceListener(MediaListAdapter.SubtitleViewHolder subtitleViewHolder, MediaLink mediaLink) {
        this.holder = subtitleViewHolder;
        this.owner = subtitleViewHolder;
        this.itemMedia = mediaLink;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        // true opens the chooser; false resumes with the first entry.
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The chooser gets this listener, the options in label order, and the link;
                // QualityDialogClickListener2 handles the tap.
                builder.setItems(charSequenceArr, new QualityDialogClickListener2(this, arrayList, this.itemMedia));
                builder.show();
                return;
            }
            // A null list with multipleQualities set only shows a short "NULL" toast.
            Toast.makeText(this.holder.adapter.context, "NULL", 0).show();
            return;
        }
        MediaListAdapter adapter = this.holder.adapter;
        // Each value comes from a fresh getPlayerConfig call cast to PlayerConfig, so all of them
        // describe the media the player holds now.
        String mediaId = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaId();
        String subtitleUrl = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSubtitleUrl();
        String apiVersion = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getApiVersion();
        String mediaType = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaType();
        // String.valueOf turns a null referer into the text "null" instead of passing null.
        String referer = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getReferer());
        // The URL is arrayList.get(0), so the list must be non-empty; the nine nulls after the
        // referer leave the episode fields empty, and the slot after the genre name is null too.
        adapter.params = MediaIntentFactory.create(mediaId, subtitleUrl, mediaType, apiVersion, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getServer(), arrayList.get(0).url, referer, null, null, null, null, null, null, null, null, null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getPremium(), this.itemMedia.getHls(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getPosterPath(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getCodec(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).skipTimeMin.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).skipTimeMax.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getGenreName(), null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).playbackSpeed.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDefaultSubtitle(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getToken(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).extra.b);
        ((EasyPlexMainPlayer) adapter.context).resumePlayback(adapter.params);
        ((EasyPlexMainPlayer) adapter.callbacks).hideNextEpisodePanel();
    }

    @Override
    public final void onError() {
        // A resolver failure shows a short "Error" toast and touches no playback state.
        Toast.makeText(this.holder.adapter.context, "Error", 0).show();
    }
}
