package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

/**
 * Plays the chosen source for the first episode of the series list and hides the dialog; it matches
 * SerieSourceListener.
 */
public final class SerieSourceClickListener implements View.OnClickListener {
    public final PlaybackSourceObserver holder;
    public final CommentsResponse sourceList;
    public final int episodeIndex;
    public final Dialog dialog;

    public SerieSourceClickListener(final PlaybackSourceObserver holder, final CommentsResponse sourceList, final int episodeIndex, final Dialog dialog) {
        this.holder = holder;
        this.sourceList = sourceList;
        this.episodeIndex = episodeIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        setValues();
    }

    private void setValues() {
        holder.getClass();

        // An empty episode list plays nothing and leaves the dialog showing.
        for (Episode episode : sourceList.getEpisodes()) {
            // The link is always taken from the first episode of the list
            String stream = sourceList.getEpisodes().get(0).getLinks().get(episodeIndex).getLink();
            AppUtils.streamEpisode(holder.activity, stream, episode);
            dialog.hide();
            break;
        }
    }
}
