/*
 * Applies a quality picked from a dialog during playback. The tapped index selects a
 * QualityOption, and its url is combined with values from the running EasyPlexMainPlayer's
 * PlayerConfig and with the MediaLink's quality, subtitle, audio track and duration. The resulting
 * MediaIntentFactory is stored on SubtitleAdapter2 as languageInfo and passed to resumePlayback,
 * and then the next-episode panel is hidden.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class ServerSelectClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;
    public final ArrayList qualities;
    public final MediaLink server;

    public ServerSelectClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, MediaLink mediaLink) {
        this.owner = qualityPickerCallback;
        this.qualities = arrayList;
        this.server = mediaLink;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder = this.owner.parent;
        // Each config value is read by casting the adapter's context to EasyPlexMainPlayer and its
        // config to PlayerConfig, so both casts must hold.
        String mediaId = ((PlayerConfig) ((EasyPlexMainPlayer) subtitleViewHolder.outer.context).getConfig()).getMediaId();
        SubtitleAdapter2 subtitleAdapter2 = subtitleViewHolder.outer;
        String showName = ((PlayerConfig) ((EasyPlexMainPlayer) subtitleAdapter2.context).getConfig()).getTitle();
        String link = ((PlayerConfig) ((EasyPlexMainPlayer) subtitleAdapter2.context).getConfig()).getLink();
        // The config position becomes a string for the stringSeason argument; for example,
        // position 3 becomes "3".
        String stringSeason = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) subtitleAdapter2.context).getConfig()).getPosition());
        String stringEpisode = ((PlayerConfig) ((EasyPlexMainPlayer) subtitleAdapter2.context).getConfig()).getUserId();
        String str = ((QualityOption) qualities.get(i)).url;
        MediaLink mediaLink = this.server;
        MediaIntentFactory player = MediaIntentFactory.create(mediaId, null, link, showName, stringEpisode, str, stringSeason, null, null, null, null, null, null, null, null, null, null, mediaLink.getQuality(), null, null, 0, 0, null, null, 0.0f, mediaLink.getSubtitleUrl(), mediaLink.getAudioTrack(), mediaLink.getDuration());
        subtitleAdapter2.languageInfo = player;
        ((EasyPlexMainPlayer) subtitleAdapter2.context).resumePlayback(player);
        ((EasyPlexMainPlayer) subtitleAdapter2.streamHelper).hideNextEpisodePanel();
    }
}
