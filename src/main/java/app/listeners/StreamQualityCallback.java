/*
 * Receives resolved stream qualities for a series entry and decides how to play them. When bl is
 * true it lists each quality label in an AlertDialog and hands the user's choice to
 * StreamChoiceClickListener. When bl is false it plays the first source at once through
 * SerieDetailsActivity.launchPlayerWithSource and logs that URL. A failure shows an "Error" toast.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import resolver.CastHelper;
import timber.log.Timber;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class StreamQualityCallback implements CastHelper.DownloaderCallbackHolder {

    public final PlaybackSourceObserver owner;

    public final CommentsResponse entry;

    public final History history;

    public final Media media;

    public StreamQualityCallback(PlaybackSourceObserver playbackSourceObserver, CommentsResponse commentsResponse, History history, Media media) {
        this.owner = playbackSourceObserver;
        this.entry = commentsResponse;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean bl) {
        int i = 0;
        PlaybackSourceObserver playbackSourceObserver = this.owner;
        if (bl) {
            if (arrayList != null) {
                // Labels keep the list order, so row i maps to arrayList.get(i); for example,
                // three options give rows 0 to 2.
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (; i < arrayList.size(); i++) {
                    qualities[i] = arrayList.get(i).quality;
                }
                SerieDetailsActivity serieDetailsActivity = playbackSourceObserver.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(serieDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(playbackSourceObserver.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                History history = this.history;
                Media media = this.media;
                CommentsResponse commentsResponse = this.entry;
                // The item listener gets this callback, the response, the full list, the history
                // and the media.
                builder.setItems(qualities, new StreamChoiceClickListener(this, commentsResponse, arrayList, history, media));
                builder.show();
            } else {
                AppUtils.showToast(playbackSourceObserver.activity, "NULL");
            }
        } else {
            SerieDetailsActivity serieDetailsActivity = playbackSourceObserver.activity;
            String string5 = arrayList.get(0).url;
            Media media = this.media;
            SerieDetailsActivity.launchPlayerWithSource(serieDetailsActivity, string5, this.history, this.entry, media);
            Object[] objectArray = new Object[]{arrayList.get(0).url};
            // The chosen URL is logged at error level through Timber.
            Timber.Forest.e("URL IS :%s", objectArray);
        }
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
