/*
 * Sends the source picked in the series source list to streamEpisodeWithWebCast, using the
 * settings of the activity reached through the parent callback, and then hides the chooser dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {

    public final SerieQualityCallback parent;
    public final CommentsResponse sources;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public WebCastClickListener(SerieQualityCallback parent, CommentsResponse sources,
                                ArrayList links, int position, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieQualityCallback e = parent;
        // The URL stays the same on each pass and only the episode changes. With an empty episode
        // list nothing plays and the dialog stays visible.
        for (Episode episode : sources.getEpisodes()) {
            PlaybackSourceObserver owner = e.owner;
            AppUtils.streamEpisodeWithWebCast(owner.activity, ((QualityOption) links.get(position)).url,
                    episode, owner.activity.settings);
            dialog.hide();
        }
    }
}
