/*
 * Handles a click in a source dialog by passing the first entry of the source list and the first
 * episode of the media's first season to AppUtils.openDownload, then hides the dialog. The owning
 * SourceHolder supplies the context through its view holder's adapter.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.managers.AppComponent;
import app.ui2.AppUtils;

public final class CastDialogClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder.SourceHolder owner;
    public final ArrayList sourceList;
    public final Media media;
    public final Dialog dialog;

    public CastDialogClickListener(MediaAdapter2.MediaViewHolder.SourceHolder mediaCastCallback, ArrayList sourceList, Media media, Dialog dialog) {
        this.owner = mediaCastCallback;
        this.sourceList = sourceList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter2.MediaViewHolder viewHolder = this.owner.viewHolder;
        Context context = viewHolder.adapter.context;
        // Only the first option is used, whatever the dialog showed. An empty list throws
        // IndexOutOfBoundsException, and each element is cast to QualityOption as it is read.
        String link = ((QualityOption) this.sourceList.get(0)).url;
        Episode episode = this.media.getSeasons().get(0).getEpisodes().get(0);
        AppComponent settingsManager = viewHolder.adapter.settings;
        AppUtils.openDownload(context, link, episode);
        this.dialog.hide();
    }
}
