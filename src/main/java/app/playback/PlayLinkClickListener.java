/*
 * Opens the video at index in the media's video list, using the context of the handler's outer
 * object, then hides the dialog that offered the link.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.links.MediaLink;
import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Media;

public final class PlayLinkClickListener implements View.OnClickListener
{
    public final MediaPlaybackController.MediaClickHandler holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public PlayLinkClickListener(MediaPlaybackController.MediaClickHandler holder, Media media, int index, Dialog dialog)
    {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        Context context = holder.outer.context;
        // index must lie within getVideos(). An out-of-range value throws here, before the link is
        // opened or the dialog hidden.
        String url = media.getVideos().get(index).getLink();
        MediaLink link = media.getVideos().get(index);
        AppUtils.openMediaLink(context, url, media);
        // hide() only makes the dialog invisible; it is not dismissed.
        dialog.hide();
    }
}
