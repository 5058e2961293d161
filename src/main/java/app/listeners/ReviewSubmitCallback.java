/*
 * RxJava observer for a review submitted from the series details screen. On an emitted value it
 * closes the review dialog, shows a confirmation toast, asks the view model to fetch the series
 * again by media id and then calls loadSerieDetails. An error only toasts the exception message
 * and leaves the dialog open so the user can retry.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReviewSubmitCallback implements Observer {


    public final Dialog dialog;
    public final Media media;

    public final SerieDetailsActivity activity;

    public ReviewSubmitCallback(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }


    /**
     * The Disposable is not kept, so nothing here can cancel the request.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object movieReviewResponse) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The media id stored at construction is the one refetched; the emitted response value is
        // not read.
        activity.serieDetailViewModel.fetchSerieDetails(media.getId());
        activity.loadSerieDetails();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
