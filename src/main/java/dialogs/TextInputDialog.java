/*
 * DialogFragment that builds an AlertDialog from the values stored by newInstance: a title, a
 * message, two button labels, an optional layout resource and an autoDismiss flag. Because they
 * live in the fragment's arguments, onCreateDialog can rebuild the same dialog after the fragment
 * is recreated. The negative button always dismisses. The positive button's click handler is
 * replaced once the dialog is shown, so it dismisses only when autoDismiss is true and otherwise
 * leaves the dialog open.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog around a text-input layout: a title, an optional message and two buttons. With
 * autoDismiss off, the positive button leaves the dialog open for its host to close.
 */
public class TextInputDialog extends DialogFragment {

    /**
     * Keys into the arguments Bundle; newInstance writes each key and onCreateDialog reads it
     * back.
     */
    private static final String TAG_TITLE = "title";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_POS_TEXT = "positive_text";
    private static final String TAG_NEG_TEXT = "negative_text";
    private static final String TAG_RES_ID_VIEW = "res_id_view";
    private static final String TAG_AUTO_DISMISS = "auto_dismiss";

    /**
     * Pass resIdView 0 to show no custom view.
     */
    public static TextInputDialog newInstance(String title, String message, String positiveText,
                                              String negativeText, int resIdView, boolean autoDismiss) {
        TextInputDialog dialog = new TextInputDialog();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putString(TAG_POS_TEXT, positiveText);
        args.putString(TAG_NEG_TEXT, negativeText);
        args.putInt(TAG_RES_ID_VIEW, resIdView);
        args.putBoolean(TAG_AUTO_DISMISS, autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without newInstance, because there are no arguments
        // to read.
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString(TAG_TITLE))
                .setMessage(args.getString(TAG_MESSAGE))
                .setPositiveButton(args.getString(TAG_POS_TEXT), null)
                .setNegativeButton(args.getString(TAG_NEG_TEXT), (d, which) -> dismiss());
        int resIdView = args.getInt(TAG_RES_ID_VIEW);
        // 0 is the default for a missing int argument, so it means no custom view.
        if (resIdView != 0) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            builder.setView(LayoutInflater.from(requireActivity()).inflate(resIdView, null));
        }
        AlertDialog dialog = builder.create();
        boolean autoDismiss = args.getBoolean(TAG_AUTO_DISMISS);
        // The positive button exists only after the dialog is shown, and setting our own click
        // listener stops the dialog from closing itself on that button.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (autoDismiss) {
                dismiss();
            }
        }));
        return dialog;
    }
}
