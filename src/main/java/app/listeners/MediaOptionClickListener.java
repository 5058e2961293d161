/*
 * Acts on a tapped quality option for three sources, with the constructor used setting the type.
 * Type 0 plays one link of an episode through the QualitySelectListener's actions. Type 1 opens
 * the first episode of a media's first season with AppUtils.openEpisode. Type 2 passes that same
 * first episode to AppUtils.streamEpisodeWithMxPlayer in the row adapter's context. Each branch
 * reads a quality URL, makes its call and then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.playback.MediaAdapter2;
import app.playback.MediaPlaybackController;
import app.playback.ServerOptionHandler;
import app.ui2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class MediaOptionClickListener implements View.OnClickListener {

    public final int type;
    public final CastHelper.DownloaderCallbackHolder callback;
    public final ArrayList qualities;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    /**
     * Type 1; the callback must be a ServerOptionHandler because the default branch casts it.
     */
    public MediaOptionClickListener(int index, Dialog dialog, Media media, ArrayList qualities, ServerOptionHandler linksCallback) {
        this.type = 1;
        this.callback = linksCallback;
        this.qualities = qualities;
        this.index = index;
        this.item = media;
        this.dialog = dialog;
    }

    /**
     * Type 0; here index selects the episode link rather than the quality.
     */
    public MediaOptionClickListener(QualitySelectListener linkCallback, Episode episode, int index, ArrayList qualities, Dialog dialog) {
        this.type = 0;
        this.callback = linkCallback;
        this.item = episode;
        this.index = index;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    /** Type 2: a media list row's player chooser (MX Player) for its resolved link; index picks the quality. */
    public MediaOptionClickListener(MediaAdapter2.MediaViewHolder.SourceHolder holder, ArrayList qualities, int index, Media media, Dialog dialog, int kind) {
        this.type = 2;
        // Type 2 keeps no callback and reaches its context through sourceHolder instead.
        this.callback = null;
        this.sourceHolder = holder;
        this.qualities = qualities;
        this.index = index;
        this.item = media;
        this.dialog = dialog;
    }

    /** The row of a type 2 choice. */
    public MediaAdapter2.MediaViewHolder.SourceHolder sourceHolder;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2: {
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                // First episode of the first season
                Episode episode = (Episode) ((SeasonItem) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.streamEpisodeWithMxPlayer(this.sourceHolder.viewHolder.adapter.context, url, episode);
                this.dialog.hide();
                return;
            }
            case 0: {
                QualitySelectListener linkCallback = (QualitySelectListener) this.callback;
                // Type 0 uses the first quality, so qualities must be non-empty. index instead
                // picks the link from episode.getLinks(): index 2 plays the third link with the
                // first quality's URL.
                String url = ((QualityOption) this.qualities.get(0)).url;
                Episode episode = (Episode) this.item;
                List<EpisodeLink> links = episode.getLinks();
                int index = this.index;
                EpisodeLink link = links.get(index);

                linkCallback.actions.playLink(index, url, episode, link);

                this.dialog.hide();
                return;
            }
            default: {
                MediaPlaybackController.MediaClickHandler viewHolder = ((ServerOptionHandler) this.callback).clickHandler;
                // The context comes from the click handler's outer controller through this$0.
                Context context = viewHolder.this$0.context;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                // First episode of the first season
                Episode episode = (Episode) ((SeasonItem) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0);
                AppComponent appComponent = viewHolder.this$0.appComponent;

                AppUtils.openEpisode(context, url, episode);

                this.dialog.hide();
                return;
            }
        }
    }
}
