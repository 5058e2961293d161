/*
 * Two click behaviours chosen by kind. Kind 0 opens SettingsActivity from the streaming host's
 * context and dismisses the dialog passed as data. Any other kind runs on an AnimeDetailsActivity.
 * A user with an access token gets a full-screen, bottom-anchored comments dialog for the Media's
 * id, filled from the activity's comments view model. A user without one gets a login snackbar.
 * target and data are plain Objects cast per kind.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;

import comments.CommentsAdapter;
import adlisteners.CommentLoadCallback;
import adlisteners.CommentsListObserver;
import app.ui.callbacks.MediaActionClickListener;
import app.listeners.DismissDialogListener;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import app.bundle.BundleAdapter;

public final class SettingsCommentsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * A Dialog for kind 0, a Media otherwise.
     */
    public final Object data;

    public SettingsCommentsClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> {

                StreamingHost playerDialogs = ((StreamingHost.PlayerHost) target).outer;
                playerDialogs.context.startActivity(new Intent(playerDialogs.context, SettingsActivity.class));
                ((Dialog) data).dismiss();
            }


            default -> {
                AnimeDetailsActivity AnimeDetailsActivity = (AnimeDetailsActivity) target;
                // A null access token leads to the login snackbar below.
                if (AnimeDetailsActivity.analyticsHelper.getUser().getAccessToken() != null) {
                    // Kept as a string for the load-more callback and observer, and parsed to int
                    // for loadComments, so it must be numeric.
                    String episodeId = ((Media) data).getId();
                    // Each opening replaces the activity's adapter with a fresh empty one.
                    AnimeDetailsActivity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(AnimeDetailsActivity);
                    // requestWindowFeature must run before setContentView, which is why it comes
                    // first.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps leave it open and bt_close
                    // closes it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams b = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
                    BundleAdapter.applyWindowAttributes(dialog, b);
                    b.width = -1;
                    b.height = -1;
                    // Full width and height anchored at the bottom (MATCH_PARENT is -1,
                    // Gravity.BOTTOM is 80).
                    b.gravity = 80;
                    RecyclerView rvComments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    rvComments.setHasFixedSize(true);
                    rvComments.setNestedScrollingEnabled(false);
                    rvComments.setLayoutManager(new LinearLayoutManager(AnimeDetailsActivity, 1, false));
                    // One column with zero-dp spacing.
                    rvComments.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(AnimeDetailsActivity, 0)));
                    // The load-more callback is keyed by the same episode id as the first load.
                    AnimeDetailsActivity.commentsAdapter.loadMoreListener = new CommentLoadCallback(AnimeDetailsActivity, episodeId);

                    TextView totalComments = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton btnAddComment = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText etComment = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout llNoComments = (LinearLayout) dialog.findViewById(R.id.no_comment_found);

                    AnimeDetailsActivity.commentsViewModel.loadComments(Integer.parseInt(episodeId));

                    CommentsListObserver commentsObserver = new CommentsListObserver(AnimeDetailsActivity, rvComments, llNoComments, totalComments, btnAddComment, etComment, episodeId);
                    // The observer is bound to the activity's lifecycle, not the dialog's, so on
                    // its own it would outlive the dialog.
                    AnimeDetailsActivity.commentsViewModel.commentsLiveData.observe(AnimeDetailsActivity, commentsObserver);
                    // Removing it on dismiss keeps each opening from adding another observer that
                    // goes on updating views of closed dialogs.
                    dialog.setOnDismissListener(d -> AnimeDetailsActivity.commentsViewModel.commentsLiveData.removeObserver(commentsObserver));

                    dialog.show();
                    dialog.getWindow().setAttributes(b);
                    // Wired between the two show and setAttributes passes.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(b);
                } else {
                    Snackbar snackbar = Snackbar.make(AnimeDetailsActivity.binding.getRoot(), "", 0);
                    View loginView = AnimeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // A transparent background and zero padding let the inflated login view supply
                    // the snackbar's whole look.
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setPadding(0, 0, 0, 0);
                    loginView.findViewById(R.id.tv_undo).setOnClickListener(new MediaActionClickListener(2, snackbar, AnimeDetailsActivity));
                    ((Snackbar.SnackbarLayout) snackbar.getView()).addView(loginView, 0);
                    snackbar.show();
                }
            }
        }
    }
}
