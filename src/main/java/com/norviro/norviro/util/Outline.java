/*
 * Text view that paints its text twice on every draw: first as a 10-pixel stroke in the selectable
 * color, then filled in its own text color on top, which gives outlined text.
 */
package com.norviro.norviro.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.norviro.norviro.R;

public class Outline extends androidx.appcompat.widget.AppCompatTextView {

    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int textColor = getTextColors().getDefaultColor();

        setTextColor(ContextCompat.getColor(getContext(), R.color.selectable));

        getPaint().setStrokeWidth(10);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        // Restoring the color means getTextColors() returns the original color at the start of the
        // next draw, not the outline color.
        setTextColor(textColor);
        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
