/*
 * Serves two click actions, chosen by which constructor built the object and recorded in kbd. In
 * mode 0, it plays the av-th link of the response's first episode together with its History. In
 * mode 1, it opens the av-th quality URL for a latest-episodes item through
 * AppUtils.openEpisodeLink. Both modes hide the dialog in tv afterwards. The generic fields hold
 * different types in each mode and are cast back in onClick.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedServerOwner;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.managers.AppComponent;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

import java.util.ArrayList;
import java.util.List;

import app.playback.QualityResolveCallback;
import app.playback.EpisodeAdapter;

import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class ItemActionListener implements View.OnClickListener {
    /**
     * Mode is fixed by the constructor: 0 for the server form and 1 for the quality form.
     */
    public final int kbd;
    /**
     * Holds a NestedServerOwner in mode 0 and a QualityResolveCallback in mode 1.
     */
    public final Object dirty;
    public final Object desc;
    public final int av;
    /**
     * Holds a History in mode 0 and a LatestEpisodes item in mode 1; both types are cast from this
     * one field.
     */
    public final Parcelable callback;
    public final Dialog tv;

    public ItemActionListener(NestedServerOwner source, CommentsResponse response, History history, int av, Dialog dialog) {
        this.kbd = 0;
        this.dirty = source;
        this.desc = response;
        this.callback = history;
        this.av = av;
        this.tv = dialog;
    }

    public ItemActionListener(int av, Dialog dialog, LatestEpisodes item, ArrayList qualities, QualityResolveCallback eps) {
        this.kbd = 1;
        this.dirty = eps;
        this.desc = qualities;
        this.av = av;
        this.callback = item;
        this.tv = dialog;
    }

    @Override
    public final void onClick(View clicker) {
        switch (kbd) {
            case 0: {
                NestedServerOwner send = (NestedServerOwner) this.dirty;
                CommentsResponse url = (CommentsResponse) this.desc;
                // Mode 0 reads only episode 0, and av must be a valid index into its links.
                List<EpisodeLink> links = ((Episode) url.getEpisodes().get(0)).getLinks();
                int index = this.av;
                String div2 = links.get(index).getLink();
                StreamingHost.PlayerHost.playEpisode(send.playerHost, url, (History) this.callback, index, div2);
                this.tv.hide();
                return;
            }

            default: {
                // In mode 1, the context comes from the view holder kept by the
                // QualityResolveCallback, not from a player host.
                EpisodeAdapter.EpisodeViewHolder holder = ((QualityResolveCallback) this.dirty).holder;
                Context context = holder.host.context;
                // av must be within the quality list, or get() throws.
                String page = ((QualityOption) ((ArrayList) this.desc).get(this.av)).url;
                AppComponent session = holder.host.appConfig;
                AppUtils.openEpisodeLink(context, page, (LatestEpisodes) this.callback);
                this.tv.hide();
                return;
            }
        }
    }
}
