// Stand-in for the BubbleSeekBar widget (com.xw.repo:bubbleseekbar, not on Maven Central): a plain View.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A seek bar that holds a float progress between its min and max and tells its listener on each
 * change. Nothing is drawn.
 */
public class BubbleSeekBar extends View {

    /** Told after each change of the progress. */
    public interface k_2 {
        void a();
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private k_2 listener;

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        if (listener != null) {
            listener.a();
        }
    }

    public void setOnProgressChangedListener(k_2 onProgressChangedListener) {
        this.listener = onProgressChangedListener;
    }
}
