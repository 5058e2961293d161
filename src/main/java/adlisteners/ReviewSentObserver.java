/*
 * Observes the result of sending a review from the anime details screen. A successful response
 * closes the review dialog, shows a confirmation toast, reloads the media's comments and refreshes
 * the details. An error shows its message in a toast and leaves the dialog open. The subscription
 * and completion callbacks are not used.
 */
package adlisteners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import com.norviro.norviro.data.model.reviews.ReviewResponse;

public final class ReviewSentObserver implements Observer<ReviewResponse> {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull ReviewResponse reviewResponse) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The response body is not read; the comments are fetched again by the media id instead.
        activity.commentsRepository.loadComments(media.getId());
        activity.reloadDetails();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Only the exception's message is shown, and the dialog is not dismissed, so it stays on
        // screen after a failure.
        final String message = e.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
