/*
 * Handles a tap on one entry of a selection dialog: it starts a download for the chosen entry and
 * then hides the dialog. The integer kind picks one of three branches. Each branch casts owner,
 * items and data to different types, so the constructor arguments must match the kind they are
 * paired with. Kinds 0 and 1 read the chosen QualityOption's url from an ArrayList. Any other kind
 * reads a link from the first episode of a CommentsResponse and downloads it as a latest episode.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.streaming.CommentsObserver;
import app.playback.EpisodeAdapter;
import app.playback.StreamResponseObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.streaming.QualitySelectCallback;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class DialogItemClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other value falls to the default
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    /**
     * Position of the tapped entry, either in the items list or in the first episode's link list.
     */
    public final int index;
    public final Object data;
    public final Dialog dialog;

    public DialogItemClickListener(int index, int kind, Dialog dialog2, Object owner, Object items2, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.items = items2;
        this.index = index;
        this.data = data;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                QualitySelectListener qualitySelectListener = (QualitySelectListener) owner;
                MediaListFragment.ListItemActions itemActions = qualitySelectListener.owner;
                // Kind 0: owner is a QualitySelectListener whose ListItemActions supplies the
                // fragment's context and settings, and data is the Episode to download.
                AppUtils.downloadEpisode(itemActions.fragment.context, ((QualityOption) ((ArrayList) items).get(index)).url, (Episode) data, itemActions.fragment.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) owner;
                CommentsObserver parent = qualitySelectCallback.parent;
                // Kind 1: data must be a CommentsResponse with at least one episode, because only
                // index 0 is read and downloaded.
                AppUtils.downloadEpisode(parent.this$1.this$0.context, ((QualityOption) ((ArrayList) items).get(index)).url, (Episode) ((CommentsResponse) data).getEpisodes().get(0), parent.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                StreamResponseObserver streamResponseObserver = (StreamResponseObserver) owner;
                EpisodeAdapter.EpisodeViewHolder holder = streamResponseObserver.holder;
                // Default kind: items is the CommentsResponse rather than a list, index selects
                // one of its first episode's links, and data is the LatestEpisodes passed on to
                // the download.
                String link = ((EpisodeLink) ((Episode) ((CommentsResponse) items).getEpisodes().get(0)).getLinks().get(index)).getLink();
                AppUtils.downloadLatestEpisode(holder.this$0.context, link, (LatestEpisodes) data);
                dialog.hide();
                return;
            }
        }
    }

}
