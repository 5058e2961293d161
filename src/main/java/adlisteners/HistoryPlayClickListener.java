/*
 * View click handler that resumes playback from a History entry through the static
 * AnimeDetailsActivity.playHistory, then hides the dialog that held the button.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.AnimeDetailsHolder owner;
    public final History history;
    /**
     * Passed through to playHistory; none of its fields are read here.
     */
    public final CommentsResponse response;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener(AnimeDetailsActivity.AnimeDetailsHolder owner, History history, CommentsResponse response, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.response = response;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity.playHistory(this.owner.activity, this.history, this.response, this.media);
        // Runs after playHistory returns, so if that call throws, the dialog stays visible.
        this.dialog.hide();
    }
}
