/*
 * Resumes playback of a history entry from a dialog: a click passes the observer's activity, the
 * History, the source list and the Media to SerieDetailsActivity.startPlayerFromHistory, then
 * hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class HistoryPlayListener implements View.OnClickListener {
    public final PlaybackSourceObserver holder;
    public final History history;
    public final CommentsResponse sourceList;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayListener(final PlaybackSourceObserver holder, final History history, final CommentsResponse sourceList, final Media media, final Dialog dialog) {
        this.holder = holder;
        this.history = history;
        this.sourceList = sourceList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SerieDetailsActivity.startPlayerFromHistory(holder.activity, history, sourceList, media);
        // hide() rather than dismiss() keeps the dialog instance so it can be shown again.
        dialog.hide();
    }

}
