package a7;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Outlined helper shared by the app's dialogs: e copies the dialog window's current attributes
 * into the given layout params, before the caller changes gravity and size.
 */
public final class b_2 {
    private b_2() {
    }

    public static void e(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
    }
}
