/*
 * Starts a download of one link of the media's first episode and hides the dialog. position picks
 * the link from that episode's link list.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import app.ui2.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder owner;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public DownloadClickListener(MediaAdapter2.MediaViewHolder mediaViewHolder, Media media, int position, Dialog dialog) {
        this.owner = mediaViewHolder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.adapter.context;
        Media media = this.media;
        // position must be a valid index into getLinks(), and the media needs at least one season
        // with one episode, or get() throws.
        AppUtils.openDownload(context, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(this.position).getLink(), media.getSeasons().get(0).getEpisodes().get(0));
        this.dialog.hide();
    }
}
