/*
 * Click listener with two behaviours selected by type. Type 0 sends a report from the streaming
 * details screen through its view model. Every other type plays the first episode of a comments
 * response at the first quality option. The target, input and extra fields are untyped and cast
 * per branch, so the constructor arguments must match the type. The report path subscribes the
 * request, then watches reportLiveData with a ReportSubmittedObserver that closes the dialog.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import app.streaming.QualityPickerCallback;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import app.streaming.CommentsObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui2.AppUtils;

import java.util.ArrayList;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object input;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Argument order matches the field order: target, input and extra, then the dialog and the
     * type.
     */
    public ReportSubmitClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.input = obj2;
        this.extra = obj3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = StreamingetailsActivity.DEFAULT_FLAGS;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.getClass();
                EditText editText = (EditText) this.input;
                editText.getText();
                // Sends the report text; the dialog closes once the report comes back.
                if (editText.getText() != null) {
                    StreamingDetailViewModel viewModel = streamingetailsActivity.streamingDetailViewModel;
                    String message = editText.getText().toString();
                    String apiKey = viewModel.settingsManager.getSettings().apiToken;
                    // extra is the string sent alongside the report text; the API token is read
                    // from the current settings on each click.
                    Observable request = com.adjust.sdk.network.a_2.d(viewModel.mediaLibrary.trendingRepository.submitReport(apiKey, (String) this.extra, message).subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    com.google.android.exoplayer2.analytics.r_2 onSuccess = new com.google.android.exoplayer2.analytics.r_2(reportLiveData,
                            2);
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2 onError = new com.google.android.datatransport.runtime.scheduling.jobscheduling.d_2(viewModel);
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Disposed together with the view model's other subscriptions.
                    viewModel.compositeDisposable.add(observer);
                    // Attached after the request has been subscribed; LiveData hands its latest
                    // value to an observer when it becomes active, so a result is still seen even
                    // if it arrives early.
                    streamingetailsActivity.streamingDetailViewModel.reportLiveData.observe(streamingetailsActivity, new ReportSubmittedObserver(streamingetailsActivity, this.dialog));
                }
                return;
            }
            default: {
                // The context comes from the outer adapter, reached through the callback's nested
                // this$ references.
                CommentsObserver streamCallback = ((QualityPickerCallback) this.target).callback;
                Context context = streamCallback.this$1.this$0.context;
                String url = ((QualityOption) ((ArrayList) this.input).get(0)).url;
                // Index 0 is used for both the quality list and the episode list, so an empty list
                // throws IndexOutOfBoundsException.
                Episode episode = (Episode) ((CommentsResponse) this.extra).getEpisodes().get(0);
                AppComponent appComponent = streamCallback.this$1.this$0.appComponent;
                AppUtils.playEpisode(context, url, episode);
                // hide() leaves the dialog undismissed, unlike the report path, which dismisses
                // it.
                this.dialog.hide();
                return;
            }
        }
    }
}
