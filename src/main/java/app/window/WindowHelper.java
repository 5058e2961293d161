package app.window;

import android.app.Dialog;
import android.view.WindowManager;

import app.bundle.BundleAdapter;

/**
 * The dialog-window helper under the names its callers use; each hands on to
 * {@link BundleAdapter#copyWindowAttributes}, which takes the window's current attributes into the
 * layout params that the dialogs then size, place and set back on the window after show().
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        BundleAdapter.copyWindowAttributes(dialog, params);
    }

    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    public static void apply(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    public static void applyParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    public static void applyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    public static void applyWindowParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }

    public static void applyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyWindowAttributes(dialog, params);
    }
}
