/*
 * Runs one of two actions on a Media, chosen by actionType. With 0 it removes a series from the
 * watch history through the history adapter's view model. That request runs on io, and
 * HistoryObserver gets the result on the main thread. Any other value plays the trailer from
 * SerieDetailsActivity, or shows the Wi-Fi dialog instead when the user chose Wi-Fi only and the
 * device is on cellular.
 */
package app.ui.handlers;

import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Media media;
    public final Object target;

    public MediaActionClickListener(Object obj, Media media, int i) {
        this.actionType = i;
        this.target = obj;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Media media = this.media;
        switch (actionType) {
            case 0:
                SeriesHistoryAdapter.HistoryViewHolder historyViewHolder = (SeriesHistoryAdapter.HistoryViewHolder) this.target;
                // Here media must be a Series, since its id is taken through that cast.
                historyViewHolder.adapter.viewModel.removeSerieFromHistory(((Series) media).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryObserver(historyViewHolder));
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                String previewPath = media.getPreviewPath();
                String originalName = media.getOriginalName();
                String backdropPath = media.getBackdropPath();
                String trailerUrl = media.getTrailerUrl();
                // wifi_check defaults to false, so without the setting the trailer always starts.
                // For example, wifi_check true on cellular shows the dialog, while wifi_check true
                // on Wi-Fi plays the trailer.
                if (!serieDetailsActivity.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isCellular(serieDetailsActivity)) {
                    AppUtils.startTrailer(serieDetailsActivity, previewPath, originalName, backdropPath, serieDetailsActivity.settings, trailerUrl);
                    return;
                } else {
                    DialogHelper.showWifiDialog(serieDetailsActivity);
                    return;
                }
        }
    }
}
