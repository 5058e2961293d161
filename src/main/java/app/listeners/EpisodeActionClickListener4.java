/*
 * Click handler for one entry of a stream-choice dialog that sends the picked link to a playback
 * helper and then hides the dialog. The type decides how the untyped listener, data and item are
 * cast. Types 0 and 1 read a QualityOption list and call streamEpisodeExternally, while any other
 * type reads links from a CommentsResponse and calls streamLatestEpisode. The creator must pass
 * objects that match the type, or the casts throw ClassCastException when the user clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import app.streaming.CommentsObserver;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.playback.EpisodeAdapter;
import app.playback.StreamResponseObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.streaming.QualitySelectCallback;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class EpisodeActionClickListener4 implements View.OnClickListener {

    /**
     * 0 selects the QualitySelectListener branch, 1 the QualitySelectCallback branch, and any
     * other value the StreamResponseObserver branch.
     */
    public final int type;
    public final Object listener;
    public final Object data;
    /**
     * Position of the clicked entry; it must be a valid index into the list that the chosen branch
     * reads, or get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final Object item;
    public final Dialog dialog;

    public EpisodeActionClickListener4(int index, int type, Dialog dialog, Object listener, Object data, Object item) {
        this.type = type;
        this.listener = listener;
        this.data = data;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Object data = this.data;
        Object listener = this.listener;
        switch (this.type) {
            case 0: {
                MediaListFragment.ListItemActions actions = ((QualitySelectListener) listener).actions;
                Context context = actions.fragment.context;
                String url = ((QualityOption) ((ArrayList) data).get(index)).url;
                AppComponent settingsManager = actions.fragment.settingsManager;
                AppUtils.streamEpisodeExternally(context, url, (Episode) item);
                dialog.hide();
                break;
            }
            case 1: {
                CommentsObserver observer = ((QualitySelectCallback) listener).observer;
                Context context = observer.holder.outer.context;
                String url = ((QualityOption) ((ArrayList) data).get(index)).url;
                // Only the first episode of the response is used, so a response with no episodes
                // throws here.
                Episode episode = (Episode) ((CommentsResponse) item).getEpisodes().get(0);
                AppComponent settingsManager = observer.holder.outer.settingsManager;
                AppUtils.streamEpisodeExternally(context, url, episode);
                dialog.hide();
                break;
            }
            default: {
                EpisodeAdapter.EpisodeViewHolder holder = ((StreamResponseObserver) listener).holder;
                Context context = holder.outer.context;
                // Here data is a CommentsResponse rather than a list, and index picks one of its
                // first episode's links; the same link object is fetched again below and passed
                // alongside its URL.
                String link = ((EpisodeLink) ((Episode) ((CommentsResponse) data).getEpisodes().get(0)).getLinks().get(index)).getLink();
                AppComponent settingsManager = holder.outer.appConfig;
                AppUtils.streamLatestEpisode(context, link, (LatestEpisodes) item, ((Episode) ((CommentsResponse) data).getEpisodes().get(0)).getLinks().get(index));
                dialog.hide();
                break;
            }
        }
    }
}
