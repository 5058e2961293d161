/*
 * Seek bar callback that shows a combined value of four BubbleSeekBar positions in a label. a()
 * reads all four current float progresses, merges them through AppUtils.combineProgress with true,
 * truncates the result to int and sets it as the label text.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui2.AppUtils;

public final class QualitySeekBarListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public QualitySeekBarListener(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {
        TextView label = this.label;

        // The int cast truncates toward zero; 42.9, for example, shows as 42.
        CharSequence text = Integer.toString((int) AppUtils.combineProgress(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
        label.setText(text);
    }
}
