package androidx.fragment.app;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Outlined dialog-window helper shared by the app's dialogs: b gives the window a plain colour
 * background (0 is transparent) and returns a copy of its layout params, which the caller then
 * sizes and places and sets back on the window after show().
 */
public final class p0_2 {
    private p0_2() {
    }

    public static WindowManager.LayoutParams b(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        return layoutParams;
    }
}
