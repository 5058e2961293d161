/*
 * Click handler for one option in a stream dialog that sends a chosen URL to a playback helper and
 * then hides the dialog. The type selects how listener and item are cast. Type 0 streams an
 * Episode through a QualitySelectListener's fragment, and type 1 streams a Media through a
 * StreamSourceCallback. Any other value streams the first episode of a CommentsResponse through a
 * QualitySelectCallback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import app.streaming.CommentsObserver;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.streaming.QualitySelectCallback;
import app.streaming.StreamSourceCallback;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {

    public final int type;
    public final CastHelper.DownloaderCallbackHolder listener;
    public final ArrayList links;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    /**
     * Shortcut constructor that always sets type 1, which is the Media branch.
     */
    public StreamOptionClickListener(int index, Dialog dialog, Media media, ArrayList links, StreamSourceCallback listener) {
        this.type = 1;
        this.listener = listener;
        this.links = links;
        this.item = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * General constructor; item and listener must match the given type, or onClick fails with
     * ClassCastException.
     */
    public StreamOptionClickListener(int index, int type, Dialog dialog, Object item, ArrayList links, CastHelper.DownloaderCallbackHolder listener) {
        this.type = type;
        this.listener = listener;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MediaListFragment.ListItemActions actions = ((QualitySelectListener) listener).actions;
                Context context = actions.fragment.context;
                String url = ((QualityOption) links.get(index)).url;
                AppComponent settingsManager = actions.fragment.settingsManager;
                AppUtils.streamEpisode(context, url, (Episode) item);
                // Hidden rather than dismissed after the stream call returns, the same as in every
                // branch.
                dialog.hide();
                break;
            }
            case 1: {
                CommentsObserver observer = ((StreamSourceCallback) listener).observer;
                Context context = observer.holder.outer.context;
                // This branch always takes the URL of the first entry in links. Index only reads
                // an entry from media.getVideos(), which throws IndexOutOfBoundsException if index
                // lies outside that list.
                String url = ((QualityOption) links.get(0)).url;
                AppComponent settingsManager = observer.holder.outer.settingsManager;
                Media media = (Media) item;
                MediaLink mediaLink = (MediaLink) media.getVideos().get(index);
                AppUtils.streamMedia(context, url, media);
                dialog.hide();
                break;
            }
            default: {
                CommentsObserver observer = ((QualitySelectCallback) listener).observer;
                Context context = observer.holder.outer.context;
                String url = ((QualityOption) links.get(index)).url;
                // Only the response's first episode is streamed; a response without episodes
                // throws here.
                Episode episode = (Episode) ((CommentsResponse) item).getEpisodes().get(0);
                AppComponent settingsManager = observer.holder.outer.settingsManager;
                AppUtils.streamEpisode(context, url, episode);
                dialog.hide();
                break;
            }
        }
    }
}
