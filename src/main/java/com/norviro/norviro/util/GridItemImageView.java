/*
 * Image view that takes exactly the sizes carried by its parent's width and height measure specs,
 * ignoring the spec modes and the drawable's own size.
 */
package com.norviro.norviro.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {
    public GridItemImageView(Context mContext, AttributeSet mAttrs) {
        super(mContext, mAttrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int iw = View.MeasureSpec.getSize(widthMeasureSpec);
        int ih = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(iw, ih);
    }
}
