/*
 * Keeps a rating label in step with four bubble seek bars. Each time the listener fires, it reads
 * the current float value of all four bars, gets their average from AppUtils and shows it as a
 * whole number.
 */
package adlisteners;

import android.widget.TextView;

import app.ui2.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class AverageRatingListenerB implements BubbleSeekBar.k_2 {
    public final TextView ratingLabel;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public AverageRatingListenerB(TextView ratingLabel, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.ratingLabel = ratingLabel;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public void a() {
        // All four bars are read on every callback, so the label always uses each bar's current
        // value and not only the one that moved.
        final double average = AppUtils.calculateAverageRating(
                firstSeekBar.getProgressFloat(),
                secondSeekBar.getProgressFloat(),
                thirdSeekBar.getProgressFloat(),
                fourthSeekBar.getProgressFloat(),
                true
        );
        // The int cast drops the fraction instead of rounding, so an average of 7.8 is shown as
        // "7".
        final String stringValue = Integer.toString((int)average);
        ratingLabel.setText(stringValue);
    }
}
