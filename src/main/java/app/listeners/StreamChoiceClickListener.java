/*
 * Turns a tap in a quality list dialog into playback. The tapped row's index picks a QualityOption
 * from qualities, and its url goes to SerieDetailsActivity.launchPlayerWithSource. The history,
 * the CommentsResponse entry and the media given at construction go along with it, and the
 * activity is reached through the callback's owner.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

/**
 * The quality picked for a series' resumed episode: the player starts with that quality's link,
 * as it does when only one quality was found.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback callback;
    public final CommentsResponse entry;
    public final ArrayList qualities;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(StreamQualityCallback callback, CommentsResponse entry, ArrayList qualities, History history, Media media) {
        this.callback = callback;
        this.entry = entry;
        this.qualities = qualities;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Here which is the tapped row's index, so the dialog's rows must follow the order of
        // qualities; for example, which 1 reads the second option's url.
        String url = ((QualityOption) qualities.get(which)).url;
        SerieDetailsActivity.launchPlayerWithSource(callback.owner.activity, url, history, entry, media);
    }
}
