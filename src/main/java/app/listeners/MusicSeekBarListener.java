package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

/**
 * The series review dialog's music bar: shows the rating combined from the four bars on each change.
 */
public final class MusicSeekBarListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public MusicSeekBarListener(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // The combined value is truncated to an int: 7.9 shows as 7.
        label.setText(Integer.toString((int) AppUtils.combineProgress(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(),
                seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true)));
    }
}
