/*
 * Dismisses its dialog on any click. mode picks a branch of the switch, but every branch,
 * including the default, calls dismiss, so its value does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener
{
    public final int mode;

    public final Dialog dialog;

    public DialogCloseClickListener(final Dialog dialog, final int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        Dialog dialog = this.dialog;
        switch (mode)
        {
            case 0:
            case 1:
            case 2:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
