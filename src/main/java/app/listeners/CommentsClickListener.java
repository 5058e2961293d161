/*
 * Responds to taps with two behaviors chosen by type. Type 0, on a series details screen, opens a
 * full-screen comments dialog for the Media payload when the session has a user. It starts loading
 * that media's comments in the view model and observes them until the dialog is dismissed; without
 * a user it shows a login snackbar instead. Any other type, on the home screen, checks the
 * UserAuthInfo payload. Depending on the app settings, it reports an already verified account,
 * moves to phone sign-in, or shows the email verification dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.MediaActionClickListener;
import androidx.paging.PagedList;
import com.applovin.impl.o40;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import comments.CommentsAdapter;
import app.window.WindowHelper;
import app.home.HomeFragment;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import androidx.lifecycle.MutableLiveData;

public final class CommentsClickListener implements View.OnClickListener {

    public final int type;
    /**
     * A SerieDetailsActivity for type 0 and a HomeFragment for other types; onClick casts it
     * without checking.
     */
    public final Object owner;
    /**
     * A Media for type 0 and a UserAuthInfo otherwise.
     */
    public final Parcelable payload;

    public CommentsClickListener(Object obj, Parcelable parcelable, int type) {
        this.type = type;
        this.owner = obj;
        this.payload = parcelable;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.payload;
        Object obj = this.owner;
        switch (this.type) {
            case 0: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj;

                // A null user sends the tap to the snackbar branch, so nothing is loaded or
                // observed for guests.
                if (serieDetailsActivity.adManager.getSession().getUser() != null) {
                    String id = ((Media) parcelable).getId();
                    // A fresh adapter replaces the activity's sharedState on every open, so the
                    // load-more listener set below is attached to this dialog's adapter.
                    serieDetailsActivity.sharedState = new CommentsAdapter();

                    Dialog dialog = new Dialog(serieDetailsActivity);
                    // Feature 1 is the platform's no-title window feature, so the layout fills the
                    // dialog without a title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams createParams = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
                    WindowHelper.copyWindowAttributes(dialog, createParams);
                    // -1 is MATCH_PARENT for both sizes and 80 is bottom gravity, giving a
                    // full-screen sheet anchored to the bottom once these params are set on the
                    // window after show.
                    createParams.width = -1;
                    createParams.height = -1;
                    createParams.gravity = 80;

                    RecyclerView rv_comments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    rv_comments.setHasFixedSize(true);
                    rv_comments.setNestedScrollingEnabled(false);

                    // Orientation 1 is vertical, not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(serieDetailsActivity, 1, false);
                    rv_comments.setLayoutManager(layoutManager);
                    rv_comments.addItemDecoration(new GridSpacingDecoration(1, AppUtils.getSpacing(serieDetailsActivity, 0)));

                    serieDetailsActivity.sharedState.loadMoreListener = new o40(serieDetailsActivity, id);

                    TextView comment_total = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment_btn = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = (LinearLayout) dialog.findViewById(R.id.no_comment_found);

                    // Load Comments
                    serieDetailsActivity.serieDetailViewModel.loadComments(Integer.parseInt(id));

                    // Observe
                    CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, rv_comments, no_comment_found, comment_total, add_comment_btn, comment_message, id);
                    // The id was parsed with Integer.parseInt just above, so a non-numeric media
                    // id throws NumberFormatException before anything is observed. Observing with
                    // the activity as lifecycle owner ties delivery to the activity rather than
                    // the dialog.
                    serieDetailsActivity.serieDetailViewModel.comments.observe(
                            serieDetailsActivity,
                            commentsObserver
                    );
                    // Because the observer is bound to the activity, this removal stops each
                    // closed dialog from leaving an observer attached that would keep updating its
                    // views on later comment loads.
                    dialog.setOnDismissListener(d -> serieDetailsActivity.serieDetailViewModel.comments.removeObserver(commentsObserver));

                    dialog.show();
                    // Setting the prepared attributes after show applies the full-size bottom
                    // layout to the visible window.
                    dialog.getWindow().setAttributes(createParams);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(createParams);

                } else {
                    // User not logged in: Show Snackbar
                    ConstraintLayout root = serieDetailsActivity.binding.root;
                    MutableLiveData<String> loginMessage = AppUtils.loginMessage;

                    // Duration 0 is the snackbar's long duration; the text is left empty because a
                    // custom layout is added below.
                    Snackbar snackbar = Snackbar.make(root, "", 0);

                    View layout = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);

                    View snackbarView = snackbar.getView();
                    // The default background and padding are cleared so only the inflated login
                    // layout is visible.
                    snackbarView.setBackgroundColor(0); // Transparent
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                    snackbarLayout.setPadding(0, 0, 0, 0);

                    layout.findViewById(R.id.tv_undo).setOnClickListener(new MediaActionClickListener(2, snackbar, serieDetailsActivity));

                    // Index 0 places the custom layout before the snackbar's own text and action
                    // views.
                    snackbarLayout.addView(layout, 0);
                    snackbar.show();
                }
                return;
            }
            default: {
                PagedList.Config adConfig = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) obj;

                // The flags are ints compared with 1 and the checks run in order, so an already
                // verified account never reaches the phone or email steps.
                if (((UserAuthInfo) parcelable).isVerified() == 1) {
                    Toast.makeText(homeFragment.requireActivity(), R.string.your_account_is_already_verified, 0).show();
                } else if (homeFragment.settingsProvider.getSettings().isPhoneAuthRequired() == 1) {
                    // The hosting activity finishes after starting phone sign-in, so back does not
                    // return to the home screen.
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), PhoneAuthActivity.class));
                    homeFragment.requireActivity().finish();
                } else if (homeFragment.settingsProvider.getSettings().isPhoneVerified() != 1
                        && homeFragment.settingsProvider.getSettings().isEmailAuthRequired() == 1) {
                    // Reached only when the settings show no verified phone and require email;
                    // when no branch matches the tap does nothing.
                    homeFragment.showEmailVerifyDialog();
                }
                return;
            }
        }
    }
}
