/*
 * Handles the result of resolving the media link of a subtitle row. With several qualities the
 * viewer picks one from a dialog handled by ServerSelectClickListener. With a single result, the
 * first quality's URL is combined with the player's current config into a new media item, and the
 * player resumes with it. The holder's owner must have a context that is the EasyPlexMainPlayer
 * activity.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;

public final class QualityPickerCallback implements CastHelper.DownloaderCallbackHolder {

    public final SubtitleAdapter2.SubtitleViewHolder parent;
    public final MediaLink mediaInfo;

    public QualityPickerCallback(SubtitleAdapter2.SubtitleViewHolder viewHolder, MediaLink mediaLink) {
        this.parent = viewHolder;
        this.mediaInfo = mediaLink;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // If multipleQualities is true but the list is null, only a "NULL" toast is shown. If it
        // is false, qualities must hold at least one entry, since its first url is read without a
        // check.
        if (multipleQualities) {
            if (qualities != null) {
                // Labels follow list order, so the index the dialog reports is also the index of
                // the matching entry in qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.parent.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The full list and the link go to the listener, which picks the entry by the
                // clicked index.
                builder.setItems(labels, new ServerSelectClickListener(this, qualities, this.mediaInfo));
                builder.show();
                return;
            }
            Toast.makeText(this.parent.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Id, type, title, position and description come from the current player config. The new
        // item keeps the playing media's details, and only the stream URL, server, quality and
        // token come from this result.
        String mediaId = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.context).getPlayerConfig()).getMediaId();
        String mediaType = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.context).getPlayerConfig()).getMediaType();
        String title = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.context).getPlayerConfig()).getTitle();
        String position = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.context).getPlayerConfig()).getPosition());
        // The item is stored on the owner's languageInfo before playback resumes with it, so the
        // owner keeps the last item built here.
        this.parent.owner.languageInfo = MediaIntentFactory.create(mediaId, null, title, mediaType, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.context).getPlayerConfig()).getDescription(), qualities.get(0).url, position, null, null, null, null, null, null, null, null, null, null, this.mediaInfo.getServer(), null, null, 0, 0, null, null, 0.0f, this.mediaInfo.getQuality(), this.mediaInfo.getServer(), this.mediaInfo.getToken());
        ((EasyPlexMainPlayer) this.parent.owner.context).resumePlayback(this.parent.owner.languageInfo);
        ((EasyPlexMainPlayer) this.parent.owner.streamHelper).hideNextEpisodePanel();
    }

    @Override
    public final void onError() {
        // Any resolve failure shows a plain "Error" toast and changes nothing else.
        Toast.makeText(this.parent.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
