/*
 * Handles the result of a rating submission for a series. On success it closes the rating dialog,
 * confirms with a short toast, asks the view model to refresh the series by id and reloads the
 * details screen. On error it shows the exception message and leaves the dialog open.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public final class RatingSubmitObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSubmitObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog2, Media media2) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog2;
        this.media = media2;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object o) {
        this.dialog.dismiss();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, (int) R.string.rating_sent, 0).show();
        this.activity.serieDetailViewModel.refreshSerie(this.media.getId());
        // The refresh by media id runs first, then the details are reloaded.
        this.activity.loadSerieDetails();
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // A null exception message is passed to the toast as is.
        Toast.makeText(this.activity, th.getMessage(), 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
