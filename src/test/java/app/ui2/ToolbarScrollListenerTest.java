/*
 * Checks that ToolbarScrollListener gives the toolbar a ColorDrawable of colour 0x070707 whose
 * alpha follows the scroll position. colorAfterScrollTo builds a fresh 100×100 NestedScrollView
 * over content 2000 pixels tall, sets the scroll, calls onScrollChanged once and reads the
 * background colour back.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import org.robolectric.RuntimeEnvironment;

import com.norviro.norviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The details screens' toolbar fades in over the first 256 pixels of scrolling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolbarScrollListenerTest {

    private int colorAfterScrollTo(int y) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        NestedScrollView scrollView = new NestedScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(2000);
        scrollView.addView(content, new ViewGroup.LayoutParams(100, 2000));
        // Measuring and laying out at 100×100 over 2000-pixel content gives a scroll range of
        // 1900, so NestedScrollView does not clamp setScrollY values up to 400.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 100);
        Toolbar toolbar = new Toolbar(context);
        scrollView.setScrollY(y);
        new ToolbarScrollListener(scrollView, toolbar).onScrollChanged();
        return ((ColorDrawable) toolbar.getBackground()).getColor();
    }

    @Test
    public void toolbarFadesInWithTheScrollAndIsSolidPastTheThreshold() {
        assertEquals(0x00070707, colorAfterScrollTo(0));
        // At 128, half of the 256-pixel range, the alpha is 0x80.
        assertEquals(0x80070707, colorAfterScrollTo(128));
        // At 400, past 256, the alpha stops at 0xE6 (230), not 0xFF.
        assertEquals(0xE6070707, colorAfterScrollTo(400));
    }
}
