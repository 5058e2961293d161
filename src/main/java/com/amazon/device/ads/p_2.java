/*
 * Defers one of fourteen actions. The constructor records a target object and a selector, and
 * run() casts the target to the type the selected branch expects and acts on it. Most branches
 * forward to a static method of that type. A few work inline: reporting an analytics event,
 * re-laying out a text field's edit text, or adjusting the top padding of a toolbar button on the
 * home screen. Selectors 0 to 12 are explicit, and any other value runs the toolbar branch.
 */
package com.amazon.device.ads;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.home.HomeFragment;

import com.applovin.impl.ov_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.vm_2;
import com.applovin.impl.yp_2;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.textfield.TextInputLayout;
import com.ironsource.js_2;
import com.ironsource.pc_2;

import io.sentry.android.core.b_2;

public final class p_2 implements Runnable {
    public final int b;

    public final Object c;

    public p_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        // Declared at method scope, but only assigned and read in the default branch.
        int topPadding;
        switch (this.b) {
            case 0: {
                DTBAdMRAIDController.a((DTBAdMRAIDController) this.c);
                return;
            }
            case 1: {
                r0_2.N((r0_2) this.c);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.c);
                return;
            }
            case 3: {
                sg_2.j((sg_2) this.c);
                return;
            }
            case 4: {
                vm_2.e((vm_2) this.c);
                return;
            }
            case 5: {
                yp_2.g((yp_2.b_2) this.c);
                return;
            }
            case 6: {
                com.appodeal.ads.s_2.d_2.a((com.appodeal.ads.s_2.d_2) this.c);
                return;
            }
            case 7: {
                CriteoNativeLoader.b((CriteoNativeLoader) this.c);
                return;
            }
            case 8: {
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.c;
                // The same EventTime object is passed to e0 and captured by the ov_2 callback, so
                // both refer to one event time. The number 1028 goes in unchanged as the second
                // argument, and the h field's d() runs only after e0 returns.
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.Z();
                defaultAnalyticsCollector.e0(eventTime, 1028, new ov_2(eventTime));
                defaultAnalyticsCollector.h.d();
                return;
            }
            case 9: {
                ((TextInputLayout) this.c).getEditText().requestLayout();
                return;
            }
            case 10: {
                js_2.b((js_2) this.c);
                return;
            }
            case 11: {
                pc_2.J((pc_2) this.c);
                return;
            }
            case 12: {
                ((b_2) this.c).a.a.e();
                return;
            }
            // Scans the toolbar's children in index order and changes only the first ImageButton
            // found, then returns. If no child is an ImageButton, the loop ends once the index
            // reaches the child count, with nothing changed.
            default: {
                int index = 0;
                while (true) {
                    // The fragment and toolbar are read again on every pass, so the child count is
                    // checked fresh each iteration.
                    HomeFragment homeFragment = ((HomeFragment) this.c);
                    if (index < homeFragment.binding.toolbarLayout.toolbar.getChildCount()) {
                        View childAt = homeFragment.binding.toolbarLayout.toolbar.getChildAt(index);
                        if (childAt instanceof ImageButton) {
                            ImageButton imageButton = (ImageButton) childAt;
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageButton.getLayoutParams();
                            DisplayMetrics displayMetrics = homeFragment.getResources().getDisplayMetrics();
                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 22 dp is scaled by screen
                            // density. At density 2.0 this gives 44.0, which the int cast
                            // truncates to 44 px.
                            topPadding = (int) TypedValue.applyDimension(1, 22.0f, displayMetrics);
                            // Only the top padding changes; left, right and bottom are copied from
                            // the button's current values.
                            imageButton.setPadding(imageButton.getPaddingLeft(), topPadding, imageButton.getPaddingRight(), imageButton.getPaddingBottom());
                            // Sets back the same margin params read above, so no margin value is
                            // altered here.
                            imageButton.setLayoutParams(marginLayoutParams);
                            return;
                        }
                        index++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
