// Stand-in for the BubbleSeekBar widget (com.xw.repo:bubbleseekbar, not on Maven Central): a plain View.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A seek bar that holds a float progress between its min and max (the layout's bsb_max, else 100) and tells its listeners on each
 * change. A touch or a drag along it sets the progress from where the finger is (the left edge is
 * min, the right edge max). It draws a plain track and its filled part.
 */
public class BubbleSeekBar extends View {

    /** Told after each change of the progress. */
    public interface k_2 {
        void a();
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private final List<k_2> listeners = new ArrayList<>();
    private final Paint track = new Paint();
    private final Paint filled = new Paint();

    public BubbleSeekBar(Context context) {
        super(context);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMax(attrs);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readMax(attrs);
        init();
    }

    /** The maximum that the layout gives (the library's bsb_max attribute); 100 without one. */
    private void readMax(AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bsb_max".equals(attrs.getAttributeName(i))) {
                max = attrs.getAttributeFloatValue(i, max);
            }
        }
    }

    private void init() {
        // Tall enough to be touched, as the library's bar with its thumb is.
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
        setClickable(true);
        track.setColor(Color.GRAY);
        filled.setColor(Color.YELLOW);
    }

    public float getProgressFloat() {
        return progress;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        for (k_2 listener : new ArrayList<>(listeners)) {
            listener.a();
        }
    }

    /** The listener told of each change; as in the library, a new one replaces the one before. */
    public void setOnProgressChangedListener(k_2 onProgressChangedListener) {
        listeners.clear();
        if (onProgressChangedListener != null) {
            listeners.add(onProgressChangedListener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
                    setProgress(min + fraction * (max - min));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** As tall as its minimum (the library's bar with its thumb) where the layout wraps it; as wide as it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float middle = getHeight() / 2f;
        float half = Math.max(2f, getHeight() / 8f);
        canvas.drawRect(left, middle - half, right, middle + half, track);
        float end = left + (right - left) * (max > min ? (progress - min) / (max - min) : 0f);
        canvas.drawRect(left, middle - half, end, middle + half, filled);
    }
}
