/*
 * Click handler for one source in a serie quality dialog. It passes the chosen source's URL,
 * together with the stored history, response and media, to
 * SerieDetailsActivity.launchPlayerWithSource on the owning activity, and then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final SerieQualityCallback callback;
    /**
     * Holds QualityOption entries; index must point into this list, or get throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final CommentsResponse response;
    public final Media media;
    public final Dialog dialog;

    public PlayMediaClickListener(SerieQualityCallback callback, ArrayList sources, int index, History history, CommentsResponse response, Media media, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.response = response;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieDetailsActivity.launchPlayerWithSource(callback.owner.activity, ((QualityOption) sources.get(index)).url, history, response, media);
        // The dialog is hidden, not dismissed, once the player launch call returns.
        dialog.hide();
    }
}
