/*
 * Opens a media item through AppUtils.openMedia with the URL of the QualityOption at index, then
 * hides the dialog. It takes the same constructor arguments as MediaDownloadListener, but
 * openMedia receives only the context, URL and media.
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

public final class MediaShareListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final int quality;
    public final Dialog dialog;

    public MediaShareListener(StreamSourceCallback owner, ArrayList links, int index, Media media, int quality, Dialog dialog) {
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
        // The video at position quality is still looked up, so an out-of-range quality throws here
        // even though the MediaLink is not passed on.
        MediaLink mediaLink = (MediaLink) media.getVideos().get(this.quality);
        AppUtils.openMedia(context, url, media);
        this.dialog.hide();
    }
}
