package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.streaming.QualitySelectCallback;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

/**
 * One choice of a player chooser sheet; {@code mode} tells which sheet it belongs to.
 * 3 (the movie constructor): the web cast choice in a movie's player chooser: hands the stream and
 * the link played to Web Video Caster (AppUtils.openWebCaster), or opens its store page when it is
 * not installed, and closes the chooser.
 * 0: VLC for an episode of a season list (owner a QualitySelectListener, the first quality).
 * 1: web cast for the first episode of a movie's first season (the quality at index).
 * 2: VLC for the first episode of a streaming row (owner an app.streaming.QualitySelectCallback,
 * the first quality).
 */
public final class MediaActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final ArrayList qualities;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final Media media;
    public final MovieDetailsActivity activity;
    public final MediaLink mediaLink;
    public final String url;

    public MediaActionClickListener(Dialog dialog, Media media, MovieDetailsActivity activity, MediaLink mediaLink, String url) {
        this.mode = 3;
        this.owner = activity;
        this.qualities = null;
        this.item = media;
        this.index = 0;
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
        this.mediaLink = mediaLink;
        this.url = url;
    }

    public MediaActionClickListener(Object owner, ArrayList qualities, Object item, Dialog dialog, int mode) {
        this(owner, qualities, 0, item, dialog, mode);
    }

    public MediaActionClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.media = item instanceof Media ? (Media) item : null;
        this.activity = null;
        this.mediaLink = null;
        this.url = null;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MediaListFragment.ListItemActions actions = ((QualitySelectListener) owner).owner;
                String link = ((QualityOption) qualities.get(0)).url;
                AppUtils.streamEpisodeWithVlc(actions.fragment.context, link, (Episode) item);
                dialog.hide();
                return;
            }
            case 1: {
                // Only the first episode of the first season is sent, with the chosen quality's link.
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                String link = ((QualityOption) qualities.get(index)).url;
                AppUtils.openWebCasterForMedia(dialog.getContext(), link, episode, media);
                dialog.hide();
                return;
            }
            case 2: {
                QualitySelectCallback callback = (QualitySelectCallback) owner;
                String link = ((QualityOption) qualities.get(0)).url;
                // The row plays the first episode of its response; an empty list throws.
                Episode episode = (Episode) ((CommentsResponse) item).getEpisodes().get(0);
                AppUtils.streamEpisodeWithVlc(callback.owner.parent.outer.context, link, episode);
                dialog.hide();
                return;
            }
            default:
                castMovie();
        }
    }

    private void castMovie() {
        AppUtils.openWebCaster(activity, url, media, mediaLink);
        dialog.hide();
    }
}
