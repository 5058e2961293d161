/*
 * Runs one of three dialog actions chosen by the action code, and reads target and data as types
 * that depend on that code. Action 0 starts SettingsActivity from a Context and dismisses a
 * Dialog. Action 1 builds a confirm-cancel-subscription dialog for a HomeFragment and a
 * UserAuthInfo. Any other value builds a report dialog for a MovieDetailsActivity and a Media
 * item. A mismatched pair fails at the cast with ClassCastException.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p0_2;

import app.home.HomeFragment;
import app.listeners.DismissDialogClickListener;
import app.playback.PlaybackClickListener;
import app.streaming.CommentSubmitListener;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.base.BaseClickListener;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.streaming.StreamingMultiClickListener;

/**
 * {@code DialogClickListener} handles onClick of the views contained in the dialogs.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and so also fixes what types target and data must have.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public DialogClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // open settings
                Context context = (Context) target;
                Intent intentSet = new Intent(context, SettingsActivity.class);
                // The settings screen is requested first, and the Dialog passed as data is
                // dismissed right after.
                context.startActivity(intentSet);
                ((Dialog) data).dismiss();
                break;

            case 1: // confirm cancel subscription
                HomeFragment homeFragment = (HomeFragment) target;
                FragmentActivity activity1 = homeFragment.requireActivity();
                Dialog dialog = new Dialog(activity1);
                WindowManager.LayoutParams lp = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1,
                        R.layout.dialog_confirm_cancel_subscription, true), 0);
                a7.b_2.e(dialog, lp);
                // The wrap-content sizes are written into lp after a7.b_2.e has taken it, and they
                // reach the window only through setAttributes after show().
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // bt_getcode hands the fragment, the user info and the new dialog to
                // StreamingMultiClickListener with action 3, and bt_close gets a
                // DismissDialogClickListener with action 2.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                        new StreamingMultiClickListener(homeFragment, (UserAuthInfo) data, dialog, 3));
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;

            default:
                MovieDetailsActivity movieDetails = (MovieDetailsActivity) target;
                Media mediaItem = (Media) data;
                String mediaPoster = mediaItem.getPosterPath();
                String mediaTitle = mediaItem.getTitle();
                Dialog dialog2 = new Dialog(movieDetails);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_report);
                // Not cancelable, so the back key and taps outside the dialog do not close it.
                dialog2.setCancelable(false);
                Window window2 = dialog2.getWindow();
                WindowManager.LayoutParams lp2 = p0_2.b(window2, 0);
                a7.b_2.e(dialog2, lp2);
                // Anchored to the bottom and stretched to fill the screen in both directions.
                lp2.gravity = Gravity.BOTTOM;
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText editText = dialog2.findViewById(R.id.et_post);
                TextView tvTitle = dialog2.findViewById(R.id.movietitle);
                ImageView tvPoster = dialog2.findViewById(R.id.image_movie_poster);

                tvTitle.setText(mediaTitle);

                AppUtils.loadImage(movieDetails, mediaPoster, tvPoster);

                dialog2.findViewById(R.id.bt_close).setOnClickListener(new PlaybackClickListener(dialog2, 1));
                // The report button gets the EditText itself rather than its text, together with
                // the title, the dialog and action 1.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(movieDetails, editText, mediaTitle, dialog2, 1));

                dialog2.show();
                dialog2.getWindow().setAttributes(lp2);

                // This replaces the PlaybackClickListener set on bt_close above, so a
                // BaseClickListener with action 2 is the one that runs. The dialog is then shown
                // again with the same params.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new BaseClickListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp2);
                break;
        }
    }
}
