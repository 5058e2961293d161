package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.seasons.SeasonItem;

import app.ui2.AppUtils;

/**
 * The VLC row of a serie's player chooser (on a media list row, or on a featured row): plays the
 * link chosen for the first episode of the first season in VLC, then hides the chooser.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public VlcClickListener(MediaAdapter2.MediaViewHolder presenter, Media media, int position, Dialog dialog) {
        this(presenter.adapter.context, media, position, dialog);
    }

    public VlcClickListener(MediaPlaybackController.MediaClickHandler holder, Media media, int position,
                            Dialog dialog) {
        this(holder.controller.context, media, position, dialog);
    }

    /** The player chooser of a row's resolved link: position picks one of qualities, whose link plays. */
    public VlcClickListener(MediaAdapter2.MediaViewHolder.SourceHolder holder, java.util.ArrayList qualities,
                            int position, Media media, Dialog dialog) {
        this(holder.viewHolder.adapter.context, media, position, dialog);
        this.qualities = qualities;
    }

    /** The qualities resolved for the link, or null when the episode's own links are offered. */
    public java.util.ArrayList qualities;

    private VlcClickListener(Context context, Media media, int position, Dialog dialog) {
        this.context = context;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
        if (qualities != null) {
            AppUtils.streamEpisodeWithVlc(context, ((com.norviro.norviro.data.model.quality.QualityOption) qualities.get(position)).url, media);
            dialog.hide();
            return;
        }
        AppUtils.streamEpisodeWithVlc(context, ((EpisodeLink) episode.getLinks().get(position)).getLink(), media);
        dialog.hide();
    }
}
