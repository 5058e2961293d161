/*
 * Recomputes a rating from four seek bars each time the seek bar library calls a, and writes it to
 * a label as a whole number.
 */
package app.ui.details;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

// Shows the rating combined from the four seek bars
public final class OverallRatingListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public OverallRatingListener(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void a() {
        float result = AppUtils.computeRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(),
                seekBarFour.getProgressFloat(), true);
        // The int cast truncates toward zero, so a result of 7.9 shows as 7.
        label.setText(Integer.toString((int) result));
    }
}
