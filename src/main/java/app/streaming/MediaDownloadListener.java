/*
 * Opens a media link. The QualityOption at index supplies the URL, and the media's video at
 * position quality supplies the MediaLink. Both go with the media to AppUtils.openMediaLink, and
 * the dialog is then hidden.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.links.MediaLink;

public final class MediaDownloadListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList links;
    public final int index;
    public final Media media;
    /**
     * Indexes media.getVideos(), separately from index, which indexes links; for example index 1
     * and quality 0 pair the second option's URL with the first video.
     */
    public final int quality;
    public final Dialog dialog;

    public MediaDownloadListener(StreamSourceCallback owner, ArrayList links, int index, Media media, int quality, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsObserver commentsObserver = this.owner.commentsObserver;
        Context context = commentsObserver.parent.outer.context;
        String url = ((QualityOption) this.links.get(this.index)).url;
        AppComponent appComponent = commentsObserver.parent.outer.appComponent;
        Media media = this.media;
        AppUtils.openMediaLink(context, url, media, (MediaLink) media.getVideos().get(this.quality));
        this.dialog.hide();
    }
}
