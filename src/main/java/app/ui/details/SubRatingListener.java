/*
 * Computes a score from the progress of four seek bars each time a is invoked and writes the
 * whole-number part to a label.
 */
package app.ui.details;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

// Shows the rating combined from the four seek bars
// whenever their progress changes
public final class SubRatingListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SubRatingListener(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void a() {
        // Reads each bar's current progress as a float and combines the four with the same final
        // true argument the other rating code uses.
        float result = AppUtils.computeRating(seekBarOne.getProgressFloat(),
                seekBarTwo.getProgressFloat(),
                seekBarThree.getProgressFloat(),
                seekBarFour.getProgressFloat(), true);

        // The cast drops the fraction, so 4.6 becomes 4.
        label.setText(Integer.toString((int) result));
    }
}
