/*
 * Listener that recomputes a combined value from four seek bars and writes it to a label as a
 * whole number. It only holds references to the views it was given, and each call reads the
 * current float progress of all four bars, not just the bar that moved.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

// Custom progress listener implementation for updating the progress label
public final class ProgressTextUpdater implements BubbleSeekBar.k_2 {

    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public ProgressTextUpdater(
            TextView label,
            BubbleSeekBar seekBarOne,
            BubbleSeekBar seekBarTwo,
            BubbleSeekBar seekBarThree,
            BubbleSeekBar seekBarFour) {

        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void a() {
        // Combine the values of the four seekbars and show the result on the label
        String progress = Integer.toString((int) AppUtils.calculateProgress(
                this.seekBarOne.getProgressFloat(),
                this.seekBarTwo.getProgressFloat(),
                this.seekBarThree.getProgressFloat(),
                this.seekBarFour.getProgressFloat(),
                true
        ));

        this.label.setText(progress);
    }
}
