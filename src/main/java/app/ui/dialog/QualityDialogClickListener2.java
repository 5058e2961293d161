/*
 * Handles a tap in a quality dialog by playing the current media again at the chosen quality's
 * url. Every other value comes from the PlayerConfig of the player activity reached through
 * parent.owner.adapter, except the link number, which comes from the MediaLink. The request is
 * stored on the adapter as params and passed to resumePlayback. After that, the activity behind
 * adapter.callbacks hides its next-episode panel.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {

    public final ArrayList qualities;
    public final QualitySourceListener parent;
    public final MediaLink helper;

    public QualityDialogClickListener2(QualitySourceListener qualitySourceListener, ArrayList qualities, MediaLink helper) {
        this.parent = qualitySourceListener;
        this.qualities = qualities;
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped dialog row, so the qualities list must be in the same
        // order as the labels shown.
        String mediaId = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaId();
        String tmdbId = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getTmdbId();
        String mediaType = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaType();
        String linkTitle = ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getLinkTitle();
        String cover = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaCover());
        // The eighth to sixteenth arguments are null. The rest repeat the PlayerConfig's current
        // values, with only the url and link number taken from the selection.
        this.parent.owner.adapter.params = MediaIntentFactory.create(mediaId, tmdbId, linkTitle, mediaType, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaTitle(), ((QualityOption) this.qualities.get(which)).url, cover, null, null, null, null, null, null, null, null, null, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaPremium(), this.helper.getLinkNumber(), ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaPosterPath(), ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaBackdropPath(), ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).runtime.b, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).resolution.b, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getMediaGenre(), null, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).voteAverage.b, ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getSubtitleUrl(), ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).getHeaders(), ((PlayerConfig) ((EasyPlexMainPlayer) this.parent.owner.adapter.context).getPlayerController()).linkSize.b);

        ((EasyPlexMainPlayer) this.parent.owner.adapter.context).resumePlayback(this.parent.owner.adapter.params);

        // callbacks is a separate adapter field from context, and it is also cast to the player
        // activity.
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.parent.owner.adapter.callbacks;
        easyPlexMainPlayer.hideNextEpisodePanel();
    }
}
