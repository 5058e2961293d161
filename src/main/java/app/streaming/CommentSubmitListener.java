/*
 * One click handler serves two dialogs, chosen by kind. Kind 0 takes the first quality option's
 * URL and the first episode of the response, opens that episode through AppUtils, then hides the
 * dialog. Any other kind reads the text typed into an EditText and sends it as a report for the
 * stored id through the view model's API service on a new thread. It then watches the view model's
 * report LiveData so a ReportObserver can react with the dialog. owner, input and id are held as
 * Object and cast by kind, so the caller must match them to it.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.exoplayer2.analytics.r_2;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import com.norviro.norviro.data.model.quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import reports.ReportObserver;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.internal.functions.Functions;
import androidx.lifecycle.MutableLiveData;

public final class CommentSubmitListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens an episode, any other value submits a report.
     */
    public final int kind;
    /**
     * Cast by kind: for 0, owner is a QualityPickerCallback, input an ArrayList of QualityOption
     * and id a CommentsResponse; otherwise owner is a MovieDetailsActivity, input an EditText and
     * id the String passed to submitReport.
     */
    public final Object owner;
    public final Object input;
    public final Object id;
    public final Dialog dialog;

    public CommentSubmitListener(Object owner, Object input, Object id, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.owner;
                CommentsObserver commentsObserver = qualityPickerCallback.commentsObserver;
                Context context = commentsObserver.parent.outer.context;
                // Only index 0 is read; an empty list throws IndexOutOfBoundsException before the
                // dialog is hidden.
                String url = ((QualityOption) ((ArrayList) this.input).get(0)).url;
                Episode episode = (Episode) ((CommentsResponse) this.id).getEpisodes().get(0);
                AppComponent appComponent = commentsObserver.parent.outer.appComponent;
                AppUtils.openEpisode(context, url, episode);
                // hide() leaves the dialog attached, unlike dismiss().
                this.dialog.hide();
                return;
            default:
                int state = MovieDetailsActivity.lastState;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                movieDetailsActivity.getClass();
                EditText text = (EditText) this.input;
                text.getText();
                // A null text skips the whole submission, so no request is sent and no observer is
                // added.
                if (text.getText() != null) {
                    MovieDetailViewModel viewModel = movieDetailsActivity.movieDetailViewModel;
                    String message = text.getText().toString();
                    // The access token from the token manager is passed with the report request.
                    String token = viewModel.tokenManager.getToken().getAccessToken();
                    Observable task = com.adjust.sdk.network.a_2.d(viewModel.repository.apiService.submitReport(token, (String) this.id, message).subscribeOn(Schedulers.newThread()));
                    MutableLiveData<Report> reportData = viewModel.reportData;
                    r_2 onSuccess = new r_2(reportData, 2);
                    com.appodeal.consent.b_2 onError = new com.appodeal.consent.b_2(viewModel, 3);
                    // The success and error handlers are built from the report LiveData and the
                    // view model; the completion and subscribe hooks are empty actions.
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    task.subscribe(observer);
                    // Registering the observer in the view model's disposables lets it be disposed
                    // with the view model's other subscriptions.
                    viewModel.disposables.add(observer);
                    // The activity is the lifecycle owner, so the observer receives report updates
                    // only while the activity is active.
                    movieDetailsActivity.movieDetailViewModel.reportData.observe(movieDetailsActivity, new ReportObserver(1, this.dialog, movieDetailsActivity));
                }
                return;
        }
    }
}
