/*
 * Uploads the user's series rating from the review dialog. AppUtils.calculateRating combines the
 * four seek bar values. If the media already has a vote average, that average is added and the
 * rounded sum is halved; otherwise the rounded score alone is sent. The upload needs a login
 * token, runs on a new thread and reports on the main thread, to a different observer in each
 * case.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar ratingBar1;
    public final BubbleSeekBar ratingBar4;
    public final BubbleSeekBar ratingBar3;
    public final BubbleSeekBar ratingBar2;
    public final Dialog dialog;

    public ReviewSubmitListener(final SerieDetailsActivity activity, final Media media, final BubbleSeekBar ratingBar1, final BubbleSeekBar ratingBar4, final BubbleSeekBar ratingBar3, final BubbleSeekBar ratingBar2, final Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.ratingBar1 = ratingBar1;
        this.ratingBar4 = ratingBar4;
        this.ratingBar3 = ratingBar3;
        this.ratingBar2 = ratingBar2;
        this.dialog = dialog;
    }

    /**
     * getClass() on the activity throws NullPointerException for a null activity before any rating
     * is read.
     */
    @Override
    public void onClick(View v) {
        // Upload Rating
        activity.getClass();

        // A vote average of exactly 0.0 is taken to mean there is no existing rating.
        if (media.getVoteAverage() != 0.0f) {
            double myRate = (double) media.getVoteAverage() + AppUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar4.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar2.getProgressFloat(), false);
            // Math.round returns a long, which is halved in floating point so the half is kept:
            // a sum of 7.6 rounds to 8 and gives 4.0, while 7.4 rounds to 7 and gives 3.5.
            double rating = Math.round(myRate) / 2.0;
            // Without an auth token nothing is sent, and a login-required toast is shown instead.
            if (activity.adManager.getAuth().getToken() != null) {
                // Subscribing on a new thread keeps the request off the main thread, and observing
                // on the main thread delivers the result to ReviewObserver there.
                activity.cache.repository.addRating(media.getId(), rating, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewObserver(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // Without an existing rating the new score is used alone, not halved: a score of
            // 9.0 uploads 9.0.
            double calculatedValue = Math.round(AppUtils.calculateRating(ratingBar1.getProgressFloat(), ratingBar4.getProgressFloat(), ratingBar3.getProgressFloat(), ratingBar2.getProgressFloat(), false));
            // calculatedValue is the rounded score widened to double, so a score of 8.6 is sent as
            // 9.0.
            if (activity.adManager.getAuth().getToken() != null) {
                activity.cache.repository.addRating(media.getId(), calculatedValue, "serie").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
