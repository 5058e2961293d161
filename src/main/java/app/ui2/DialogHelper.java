/*
 * Static builders for the app's small notice dialogs. Each show method gets a dialog for one
 * layout from g_2.d, takes its window params from p0_2.b, passes them to a7.b_2.e and sets width
 * and height to WRAP_CONTENT. It then attaches listeners to the layout's buttons, calls show(),
 * and only after that writes the params to the window. showUnavailable, showPaymentError and
 * showError only forward to the full builders, and showMessage forwards to AppUtils.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.p0_2;

import app.listeners.DialogCloseClickListener;
import app.listeners.DialogDismissClickListener3;
import app.listeners.DismissDialogListener;
import app.listeners.EpisodeDialogDismissListener;
import app.listeners.SerieDialogDismissClickListener;
import app.streaming.CloseDialogClickListener;
import app.streaming.StreamingDialogClickListener;
import app.ui.callbacks.CallbackClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.MovieDialogDismissListener;
import app.ui.handlers.HandlerCancelClickListener;
import app.ui.handlers.HandlerCloseClickListener;
import app.ui.handlers.HandlerDialogClickListener;
import app.ui.handlers.PlayerDialogs;

import com.facebook.g_2;
import com.norviro.norviro.R;

public final class DialogHelper {

    /**
     * episodeTitle is written into download_message as is, so whatever text the caller passes
     * becomes the dialog's message.
     */
    public static void showNoDownloadDialog(@NonNull Context context, String episodeTitle) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.download_message)).setText(episodeTitle);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SerieDialogDismissClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(dialog, 1));
        dialog.show();
        // The params are applied after show(), the same order every builder here uses, so the
        // sizes in lp take effect on the shown dialog's window.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same shape as showNoDownloadDialog but with no text to fill. bt_getcode gets a
     * DialogCloseClickListener and bt_close a PlayerDialogs listener, both with action 1.
     */
    public static void showNoStreamDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCloseClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogs(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Episode variant of showNoStreamDialog with its own layout; the two buttons get listeners
     * with actions 1 and 3.
     */
    public static void showNoStreamEpisodeDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new HandlerCancelClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new HandlerCloseClickListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Wires just one button, bt_close, which makes this the one builder here that leaves
     * bt_getcode alone.
     */
    public static void showNoTrailerDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** The dialog shown when a title has no trailer to play. */
    public static void showUnavailable(@NonNull Context context) {
        showNoTrailerDialog(context);
    }

    /**
     * bt_getcode gets DialogClickListener action 0, with the context as target and this dialog as
     * data. A tap therefore starts SettingsActivity from that context and then dismisses this
     * dialog.
     */
    public static void showWifiDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                new DialogClickListener(0, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(
                new HandlerDialogClickListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * bt_getcode gets a CallbackClickListener with action 2, and bt_close gets a
     * DismissDialogListener with action 3.
     */
    public static void showPaymentErrorDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_error_payment, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CallbackClickListener(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** The payment screen's failure dialog (see showPaymentErrorDialog). */
    public static void showPaymentError(@NonNull Context context) {
        showPaymentErrorDialog(context);
    }

    /** The sign-in screens' failure dialog, as the password reset shows it (see showLoginErrorDialog). */
    public static void showError(@NonNull Context context) {
        showLoginErrorDialog(context);
    }

    /**
     * Both buttons get listeners built from the dialog, with action 3 on bt_getcode and action 1
     * on bt_close.
     */
    public static void showLoginErrorDialog(@NonNull Context context) {
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_error_login, true);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MovieDialogDismissListener(dialog, 3));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static void showPremiumDialog(@NonNull Context context) {
        // The only builder here that passes false as the last argument to g_2.d; every other one
        // passes true.
        Dialog dialog = g_2.d(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
        a7.b_2.e(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new EpisodeDialogDismissListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener3(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** A short message (a toast), as the episode rows show that downloads are turned off. */
    public static void showMessage(@NonNull Context context, String message) {
        AppUtils.showMessage(context, message);
    }
}
