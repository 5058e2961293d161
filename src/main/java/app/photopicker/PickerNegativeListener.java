package app.photopicker;

import android.content.DialogInterface;

import com.ibm.icu.text.o0_2;

/**
 * PickerNegativeListener.java
 *
 * The listener for the negative button of the picker source dialog. On click,
 * it sends a null result to its listener.
 */
public final class PickerNegativeListener implements DialogInterface.OnClickListener {
    public final o0_2 listener;

    /**
     * Standard constructor (requires a handle to the listener).
     */
    public PickerNegativeListener(o0_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The negative button is treated like a cancel: null, not a source, so the listener sees
        // both the same way.
        listener.c(null);
    }
}
