/*
 * Sends a user's rating for a movie from the review dialog. The score comes from four seek bars
 * combined by computeRating. When the movie already has a vote average, the score is averaged with
 * it and rounded to halves; otherwise the rounded score is sent alone. The request runs on a new
 * thread and is observed on the main thread, with one observer for the update case and another for
 * the create case.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SubmitReviewListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public SubmitReviewListener(MovieDetailsActivity activity, Media media,  BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    /**
     * If the media already has a rating, the seek bar rating is added to
     * the current media's rating before it is sent; otherwise only the
     * seek bar rating is sent. Sending requires a logged in user.
     */
    @Override
    public void onClick(View view) {
        // A vote average of exactly 0 counts as no earlier rating.
        if (media.getVoteAverage() != 0) {
            double main_event_rating = activity.media.getVoteAverage();

            // Example: seek bars that combine to 7.3, with an average of 6.4, give 13.7. That
            // rounds to 14, so 7.0 is sent.
            double total_event_rating = AppUtils.computeRating(
                    seekBarOne.getProgressFloat(),
                    seekBarTwo.getProgressFloat(),
                    seekBarThree.getProgressFloat(),
                    seekBarFour.getProgressFloat(),
                    true) + main_event_rating;

            // Math.round returns a long, so dividing by 2.0 keeps the half point:
            // 9 / 2.0 gives 4.5.
            double final_rating = Math.round(total_event_rating) / 2.0;

            // A null access token means no user is logged in, so only the login message is shown.
            if (activity.authManager.getAuthState().getAccessToken() != null) {
               // The update path uses RatingUpdateObserver, which also receives the dialog.
               activity.mediaRepository.apiService.submitRating(activity.media.getId(), final_rating, "movie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new RatingUpdateObserver(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // The new score is used alone, not halved: a rounded total of 7 sends 7.0.
            double movieRating = Math.round(AppUtils.computeRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(),
                    seekBarFour.getProgressFloat(), true));

            if (activity.authManager.getAuthState().getAccessToken() != null) {
                // A first rating goes through RatingCreateObserver instead of the update observer.
                activity.mediaRepository.apiService.submitRating(media.getId(), movieRating, "movie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingCreateObserver(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
