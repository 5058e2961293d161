package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The result of sending a series review that adds to the series' existing rating: closes the
 * review dialog, says the rating was sent and reloads the series so the new rating shows. An error
 * is shown as a toast and the dialog stays open.
 */
public final class ReviewObserver implements Observer<Object> {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewObserver(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.serieDetailViewModel.refreshSerie(media.getId());
        activity.loadSerieDetails();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
