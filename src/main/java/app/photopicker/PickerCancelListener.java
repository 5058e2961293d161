package app.photopicker;

import android.content.DialogInterface;

import com.ibm.icu.text.o0_2;

/**
 * PickerCancelListener.java
 *
 * A listener for the dialog's cancel action. On cancel it signals back to the
 * interface, sending a null result.
 */
public final class PickerCancelListener implements DialogInterface.OnCancelListener {
    public final o0_2 listener;

    /**
     * Standard constructor (requires a handle to the listener).
     */
    public PickerCancelListener(o0_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Null stands for "no source chosen"; the listener has to accept null as well as an
        // ImageSource.
        listener.c(null);
    }
}
