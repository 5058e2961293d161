package app.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.responses.StatusResponse;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The server's answer when the series screen's title is removed from the online favourites. The screen
 * flips its flag and icon before the answer; a failure puts both back.
 */
public final class FavoriteRemovedObserver implements Observer<StatusResponse> {
    public final SerieDetailsActivity activity;

    public FavoriteRemovedObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull StatusResponse response) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        activity.setInitializedFlag(true);
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
    }

    @Override
    public void onComplete() {
    }
}
