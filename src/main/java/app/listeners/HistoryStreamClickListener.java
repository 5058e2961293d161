/*
 * Plays a series entry at a chosen quality. On click it takes the URL at index from the resolved
 * sources and passes it, with the history, response and media, to
 * SerieDetailsActivity.launchPlayerWithSource, then hides the dialog. The activity is reached
 * through the callback's owner.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class HistoryStreamClickListener implements View.OnClickListener {

    public final StreamQualityCallback callback;

    public final ArrayList sources;

    /**
     * Must be valid for sources; for example, index 1 in a two-item list picks the second quality.
     */
    public final int index;

    public final History history;

    /**
     * Passed to the player launcher unchanged.
     */
    public final CommentsResponse entry;

    public final Media media;

    public final Dialog dialog;

    public HistoryStreamClickListener(StreamQualityCallback streamQualityCallback, ArrayList arrayList, int n, History history, CommentsResponse commentsResponse, Media media, Dialog dialog) {
        this.callback = streamQualityCallback;
        this.sources = arrayList;
        this.index = n;
        this.history = history;
        this.entry = commentsResponse;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity serieDetailsActivity = this.callback.owner.activity;
        String string2 = ((QualityOption) this.sources.get(this.index)).url;
        SerieDetailsActivity.launchPlayerWithSource(serieDetailsActivity, string2, this.history, this.entry, this.media);
        this.dialog.hide();
    }
}
