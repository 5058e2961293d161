/*
 * Submits the user's rating for the media when the review dialog's submit button is tapped. It
 * averages the four bars with AppUtils.averageRating. If the media already has a non-zero vote
 * average, it blends the two by rounding their sum and halving it; otherwise it sends the rounded
 * average alone. Both paths post to the API with the type "anime" on a new thread and observe on
 * the main thread, passing the activity, dialog and media to a result observer. Without an access
 * token they show a login-required message instead.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar storySeekBar;
    public final BubbleSeekBar charactersSeekBar;
    public final BubbleSeekBar motionSeekBar;
    public final BubbleSeekBar musicSeekBar;
    public final Dialog dialog;

    public ReviewSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.media = media;
        this.storySeekBar = bubbleSeekBar;
        this.charactersSeekBar = bubbleSeekBar2;
        this.motionSeekBar = bubbleSeekBar3;
        this.musicSeekBar = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = AnimeDetailsActivity.DEFAULT_ZERO;
        AnimeDetailsActivity activity = this.activity;
        activity.getClass();
        Media media = this.media;
        float f = media.getVoteAverage();
        BubbleSeekBar bubbleSeekBar = storySeekBar;
        BubbleSeekBar bubbleSeekBar2 = this.charactersSeekBar;
        BubbleSeekBar seekBarMotion = motionSeekBar;
        BubbleSeekBar bubbleSeekBar4 = this.musicSeekBar;
        Dialog dialog2 = this.dialog;
        // A vote average of exactly 0.0 counts as no existing score, so the new rating is sent on
        // its own.
        if (f != 0.0f) {
            double scoreStored = media.getVoteAverage();
            double newScore = AppUtils.averageRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), seekBarMotion.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), false);
            // The sum is rounded to a whole number and then halved in floating point. For
            // example, 7.0 and 8.0 give 15 / 2.0 = 7.5.
            double doubleValue = Math.round(newScore + scoreStored) / 2.0;
            // The token is checked only after the score is computed, so a logged-out tap still
            // computes a value but sends nothing.
            if (activity.analyticsHelper.getUser().getAccessToken() != null) {
                // Blended scores report through ReviewSentObserver and first scores through
                // RatingSentObserver, so the two paths reach different observers.
                activity.repository.api.addRating(media.getId(), doubleValue, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSentObserver(activity, dialog2, media));
                return;
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
                return;
            }
        }
        double score = AppUtils.averageRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), seekBarMotion.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), false);
        // Math.round takes the nearest whole number, with halves rounding up: an average of 6.5 is
        // sent as 7.0.
        double round = Math.round(score);
        if (activity.analyticsHelper.getUser().getAccessToken() != null) {
            activity.repository.api.addRating(media.getId(), round, "anime").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSentObserver(activity, dialog2, media));
        } else {
            AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
        }
    }
}
