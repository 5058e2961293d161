/*
 * Opens the web caster for one chosen stream source and then hides the dialog it was built for.
 * Each of the three constructors stores the same five values plus a kind tag (0, 1 or 2) that
 * records which callback type was passed. onClick switches on that tag to cast the callback back
 * and find a Context. Kind 0 casts a Media with one of its video links; kinds 1 and 2 cast a
 * series source.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playback.MediaAdapter2;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object; the constructor that sets it also fixes kind, so the cast chosen in onClick
     * always matches the stored type.
     */
    public final Object callback;
    public final ArrayList sources;
    public final Media media;
    /**
     * In kind 0 this picks the MediaLink from media.getVideos(); in kinds 1 and 2 it picks the
     * entry of sources.
     */
    public final int index;
    public final Dialog dialog;

    public ActionClickListener(int index, Dialog dialog, Media media, ArrayList sources, StreamSourceCallback streamSourceCallback) {
        this.kind = 0;
        this.callback = streamSourceCallback;
        this.sources = sources;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    public ActionClickListener(int index, Dialog dialog, Media media, ArrayList sources, MediaAdapter2.MediaViewHolder.SourcesCallback sourcesCallback) {
        this.kind = 1;
        this.callback = sourcesCallback;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    public ActionClickListener(int index, Dialog dialog, Media media, ArrayList sources, app.playback.ServerOptionHandler handler) {
        this.kind = 2;
        this.callback = handler;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommentsObserver commentsObserver = ((StreamSourceCallback) this.callback).observer;
                Context context = commentsObserver.parent.outer.context;
                // Kind 0 always casts the first source's URL; index only selects the video link,
                // so index 2 sends sources[0].url together with videos[2].
                String url = ((QualityOption) this.sources.get(0)).url;
                AppComponent appComponent = commentsObserver.parent.outer.appComponent;
                Media media = this.media;
                AppUtils.openWebCasterForMedia(context, url, media, (MediaLink) media.getVideos().get(this.index));
                // hide() keeps the dialog instance, unlike dismiss().
                this.dialog.hide();
                return;
            case 2:
                // kind 2 (a featured serie's resolved link) web-casts the source chosen at index.
                AppUtils.openWebCasterForSeries(((app.playback.ServerOptionHandler) this.callback).clickHandler.outer.context,
                        ((QualityOption) this.sources.get(this.index)).url, this.media);
                this.dialog.hide();
                return;
            default:
                // Kind 1 reaches this default branch and passes the first episode of the first
                // season, so media needs at least one season holding one episode or get(0) fails.
                MediaAdapter2.MediaViewHolder mediaViewHolder = ((MediaAdapter2.MediaViewHolder.SourcesCallback) this.callback).val$d;
                AppUtils.openWebCasterForSeries(mediaViewHolder.adapter.context, ((QualityOption) this.sources.get(this.index)).url, (Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0), mediaViewHolder.adapter.settings);
                this.dialog.hide();
                return;
        }
    }
}
