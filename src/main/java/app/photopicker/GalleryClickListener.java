package app.photopicker;

import android.view.View;

import com.ibm.icu.text.o0_2;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import androidx.appcompat.app.AlertDialog;

/**
 * GalleryClickListener.java
 *
 * A listener for the gallery button in the source picker dialog. On gallery button click,
 * it refers back to the interface to signal Gallery usage, and dismisses the dialog.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final o0_2 listener;
    public final AlertDialog dialog;

    /**
     * Standard constructor (requires handles to the listener and the dialog).
     */
    public GalleryClickListener(o0_2 listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The source is reported before the dismiss, so the listener already has GALLERY if
        // dismissing sets off other callbacks.
        listener.c(ImageProvider.GALLERY);
        dialog.dismiss();
    }
}
