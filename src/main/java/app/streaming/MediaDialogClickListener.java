/*
 * Downloads the first video link of a Media through AppUtils.downloadMedia, using the player
 * host's context, and then hides the dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedSourceOwner;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Media;

import com.norviro.norviro.data.model.links.MediaLink;

public final class MediaDialogClickListener implements View.OnClickListener {
    public final NestedSourceOwner source;
    public final Media div;
    public final Dialog tv;

    public MediaDialogClickListener(NestedSourceOwner source, Media div, Dialog tv) {
        this.source = source;
        this.div = div;
        this.tv = tv;
    }

    @Override
    public final void onClick(View media) {
        Context request = source.playerHost.host.context;
        Media content = div;
        // Only the first video is used, so a Media with no videos throws here.
        String episodes = ((MediaLink) content.getVideos().get(0)).getLink();
        AppUtils.downloadMedia(request, episodes, content);
        // The dialog is hidden only after the download call returns; if that call throws, the
        // dialog stays visible.
        tv.hide();
    }
}
