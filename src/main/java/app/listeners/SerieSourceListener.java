package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

/**
 * Plays the chosen video source for the first episode of the loaded series list, then hides the dialog.
 */
public final class SerieSourceListener implements View.OnClickListener {
    public final PlaybackSourceObserver holder;
    public final CommentsResponse sourceList;
    public final int episodeIndex;
    public final Dialog dialog;

    public SerieSourceListener(final PlaybackSourceObserver holder, final CommentsResponse sourceList, final int episodeIndex, final Dialog dialog) {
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


        // Only the first episode is played, and nothing plays for an empty episode list.
        for (Episode episode : sourceList.getEpisodes()) {
            // The link is always taken from the first episode of the list
            String stream = sourceList.getEpisodes().get(0).getLinks().get(episodeIndex).getLink();
            AppUtils.streamEpisode(holder.activity, stream, episode);
            dialog.hide();
            break;
        }
    }
}
