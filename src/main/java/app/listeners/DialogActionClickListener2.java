/*
 * Handles three unrelated dialog actions, chosen by mode, and casts target and data to whatever
 * that mode expects. Mode 0 opens SettingsActivity from a SerieDetailsActivity and dismisses the
 * dialog passed as data. Mode 1 builds a delete-account dialog for a HomeFragment, using the
 * UserAuthInfo passed as data. Any other mode opens a rating dialog for a Media in
 * MovieDetailsActivity, or shows a toast when no user is logged in. The caller must pair each mode
 * with matching types, or the casts throw ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.details.MotionRatingListener;
import app.ui.details.MusicRatingListener;
import app.ui.details.OverallRatingListener;
import app.ui.details.SubRatingListener;
import app.ui.details.SubmitReviewListener;
import app.window.WindowHelper;
import app.home.DeleteAccountClickListener;
import app.home.HomeFragment;
import androidx.paging.PagedList;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.xw.repo.BubbleSeekBar;

public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else for the rating dialog.
     */
    private final int mode;

    /**
     * The activity or fragment that owns the action; its type depends on mode.
     */
    public final Object target;

    /**
     * The per-mode argument: the Dialog in mode 0, UserAuthInfo in mode 1, and Media otherwise.
     */
    public final Object data;

    public DialogActionClickListener2(int n, Object object, Object object2) {
        this.mode = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void onClick(View view) {
        Object object = this.data;
        Object object2 = this.target;
        switch (this.mode) {
            case 0: {
                int n = SerieDetailsActivity.DEFAULT_FLAGS;
                // The activity is used as the Context both to build the Intent and to start it.
                Context context = (SerieDetailsActivity) object2;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) object).dismiss();
                return;
            }
            case 1: {
                PagedList.Config entry = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) object2;
                // The dialog is built on the fragment's host activity; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                        1, R.layout.delete_account, true), 0);
                WindowHelper.copyAttributes(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so the delete-account dialog sizes itself to its content.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The get-code button gets the fragment, the auth info and this dialog, so that
                // listener can act and close it.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DeleteAccountClickListener(homeFragment, (UserAuthInfo) object, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener2(dialog, 2));
                dialog.show();
                // The layout parameters are written back after show, once the dialog's window is
                // on screen.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) object2;
                // A null user id means nobody is signed in, so only a toast is shown and no dialog
                // is built.
                if (movieDetailsActivity.authManager.getUserInfo().getId() == null) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(movieDetailsActivity, movieDetailsActivity.getText(R.string.review_require_login), 0).show();
                } else {
                    Dialog dialog = new Dialog(movieDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before setContentView,
                    // as the platform requires.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
                    WindowHelper.copyAttributes(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                    // so the dialog fills the screen from the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                    BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    // 8 is View.GONE, so the motion-design bar takes no space in the layout.
                    bubbleSeekBar3.setVisibility(8);
                    Media media = (Media) object;
                    textView.setText(media.getTitle());
                    // Each of the four bars gets its own listener, holding the rating label and
                    // all four bars, so any bar's listener can read the others.
                    bubbleSeekBar.setOnProgressChangedListener(new SubRatingListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar2.setOnProgressChangedListener(new OverallRatingListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar3.setOnProgressChangedListener(new MotionRatingListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar4.setOnProgressChangedListener(new MusicRatingListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    // The view_report button acts as the submit control for this dialog.
                    View submitButton = (Button) dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissClickListener(dialog, 5));
                    // The submit listener receives the activity, the media, all four bars and the
                    // dialog.
                    submitButton.setOnClickListener(new SubmitReviewListener(movieDetailsActivity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // setOnClickListener replaces the earlier close listener, so
                    // DialogDismissListener is the one that runs on bt_close.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                return;
            }
        }
    }
}
