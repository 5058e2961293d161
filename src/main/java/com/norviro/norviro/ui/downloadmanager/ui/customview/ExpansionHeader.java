package com.norviro.norviro.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The header of an expandable section: it remembers whether its section is open and turns its
 * last child (the arrow) to match, animated or at once.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;

    public ExpansionHeader(@NonNull Context context) {
        super(context);
    }

    public ExpansionHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        View arrow = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (arrow == null) {
            return;
        }
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrow.animate().rotation(rotation).start();
        } else {
            arrow.setRotation(rotation);
        }
    }
}
