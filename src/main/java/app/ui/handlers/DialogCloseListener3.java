/*
 * Dismisses the dialog it was built with on any click. kind is stored but never read, so every
 * kind behaves the same.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DialogCloseListener3 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener3(final @NonNull Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
