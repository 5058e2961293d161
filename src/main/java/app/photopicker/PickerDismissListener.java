package app.photopicker;

import android.content.DialogInterface;

/**
 * PickerDismissListener.java
 *
 * The listener for the dismissal of the source picker dialog. It does nothing on dismissal.
 */
public final class PickerDismissListener implements DialogInterface.OnDismissListener {
    public PickerDismissListener() {
    }

    /**
     * Deliberately empty; the result is already reported by the click and cancel listeners.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
