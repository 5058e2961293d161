// Stand-in for net.cachapa ExpandableLayout (not on Maven Central): a plain FrameLayout that shows or hides.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that is either expanded (shown) or collapsed (gone). {@link #g} holds the state:
 * 0 collapsed, 1 collapsing, 2 expanding, 3 expanded. Changes happen at once, with no animation.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public int g = COLLAPSED;

    public ExpandableLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Expands (true) or collapses (false) the layout. */
    public void a(boolean expand) {
        g = expand ? EXPANDED : COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
