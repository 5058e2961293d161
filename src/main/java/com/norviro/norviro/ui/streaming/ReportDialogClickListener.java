/*
 * Click listener for dialogs with four behaviours chosen by a type code. Type 0 plays a media link
 * from the streaming details screen. Type 1 submits a series report typed into an EditText. Type 2
 * starts the first episode of a media item's first season at the first quality option. Any other
 * type plays a latest-episode entry from an episode list row. The owner, item and value fields are
 * untyped and each branch casts them, so the constructor arguments must match the type. The
 * playback branches hide the dialog immediately.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.criteo.publisher.c1_2;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel;

import app.playback.EpisodeAdapter;
import app.playback.MediaAdapter2;
import com.norviro.norviro.data.model.episode.Episode;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.data.model.links.MediaLink;
import app.listeners.ReportObserver;
import app.ui2.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ReportDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    public final Serializable value;
    public final Dialog dialog;

    /**
     * Fixes the type at 1, the report branch: owner is the series screen, item is the text box,
     * and value is the string sent to submitReport along with the report text.
     */
    public ReportDialogClickListener(SerieDetailsActivity serieDetailsActivity, EditText editText, String str, Dialog dialog) {
        this.type = 1;
        this.owner = serieDetailsActivity;
        this.item = editText;
        this.value = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Media media = streamingetailsActivity.media;
                AppUtils.playMediaLink(streamingetailsActivity, (String) this.value, media, (MediaLink) this.item);
                this.dialog.hide();
                return;
            }
            case 1: {
                int i = SerieDetailsActivity.DEFAULT_FLAGS;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                serieDetailsActivity.getClass();
                EditText editText = (EditText) this.item;
                editText.getText();
                // Sends the report text; the dialog closes once the report comes back.
                if (editText.getText() != null) {
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.serieDetailViewModel;
                    String message = editText.getText().toString();
                    String apiKey = serieDetailViewModel.settingsManager.getSettings().apiToken;
                    // The request is subscribed on the io scheduler, and its success and error
                    // handlers are wrapped in a LambdaObserver with no-op completion and
                    // subscription callbacks.
                    Observable request = com.adjust.sdk.network.a_2.d(serieDetailViewModel.mediaLibrary.trendingRepository.submitReport(apiKey, (String) this.value, message).subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> reportLiveData = serieDetailViewModel.reportLiveData;
                    com.google.android.exoplayer2.analytics.r_2 onSuccess = new com.google.android.exoplayer2.analytics.r_2(reportLiveData,
                            2);
                    c1_2 onError = new c1_2(serieDetailViewModel, 5);
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Ties the subscription to the view model's composite disposable so that it is
                    // disposed along with the view model's other subscriptions.
                    serieDetailViewModel.compositeDisposable.add(observer);
                    // Uses the activity as lifecycle owner, so updates stop reaching the observer
                    // once the activity is destroyed.
                    serieDetailsActivity.serieDetailViewModel.reportLiveData.observe(serieDetailsActivity, new ReportObserver(serieDetailsActivity, this.dialog, 0));
                }
                return;
            }
            case 2: {
                MediaAdapter2.MediaViewHolder mediaViewHolder = ((MediaAdapter2.MediaViewHolder.MediaViewHolderListener) this.owner).val$q;
                // Uses index 0 at every level (the first quality option, the first season and the
                // first episode), so any empty list throws IndexOutOfBoundsException.
                AppUtils.startEpisodeStream(mediaViewHolder.adapter.context, ((QualityOption) ((ArrayList) this.value).get(0)).url,
                        (Episode) ((SeasonItem) ((Media) this.item).getSeasons().get(0)).getEpisodes().get(0), mediaViewHolder.adapter.settings);
                this.dialog.hide();
                return;
            }
            default:
                // The owner here is an episode list view holder whose outer adapter supplies the
                // context; value is the string passed on to playLatestEpisode.
                AppUtils.playLatestEpisode(((EpisodeAdapter.EpisodeViewHolder) this.owner).this$0.context, (String) this.value, (LatestEpisodes) this.item);
                this.dialog.hide();
                return;
        }
    }

    /**
     * General constructor for every type; its argument order puts value before item, unlike the
     * field order.
     */
    public ReportDialogClickListener(Object obj, Serializable serializable, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.owner = obj;
        this.value = serializable;
        this.item = obj2;
        this.dialog = dialog;
    }
}
