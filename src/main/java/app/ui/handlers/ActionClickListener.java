/*
 * Turns a click into one of three actions chosen by kind. Kind 0 opens a bottom dialog asking
 * whether to remove a Media item from a FavoritesAdapter2 row's watching history. Kind 1 reloads
 * the HomeFragment and closes a dialog. Any other kind opens the comments sheet for a
 * MovieDetailsActivity, or a login snackbar when the user has no token. The caller must pair
 * target and payload to the kind: (ItemViewHolder, Media), (HomeFragment, Dialog) or
 * (MovieDetailsActivity, Media). A wrong pairing fails with ClassCastException only when the view
 * is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleAdapter;
import comments.CommentsAdapter;
import app.home.HomeFragment;
import androidx.paging.PagedList;
import app.model.ErrorConsumer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.streaming.DismissClickListener2;
import app.ui.clicks.DeferredAction;
import app.ui.details.CommentsHandler;
import app.ui.dialog.MediaClickListener;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the comments branch.
     */
    public final int kind;

    /**
     * The row, fragment or activity acted on; onClick casts it according to kind.
     */
    public final Object target;

    /**
     * The item or dialog that goes with target, cast according to kind.
     */
    public final Object payload;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View View) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                FavoritesAdapter2.ItemViewHolder itemViewHolder = (FavoritesAdapter2.ItemViewHolder) target;
                // The dialog is built on the row adapter's context, so it belongs to the screen
                // that shows the list.
                Dialog dialog = new Dialog(itemViewHolder.outer.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, params);
                // The bottom gravity and full-size width and height only take effect once the
                // params are passed to setAttributes after show().
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textMovieTitle = dialog.findViewById(R.id.movietitle);
                TextView textView = dialog.findViewById(R.id.text_overview_label);
                Media media = (Media) payload;
                textMovieTitle.setText(media.getTitle());
                // The prompt is the first string, a space, the title, then the second string; no
                // space is added before the suffix, so a title "Up" gives "<prompt> Up<suffix>".
                textView.setText(itemViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + media.getTitle() + itemViewHolder.outer.context.getString(R.string.from_your_lists));
                // DeleteHistoryClickListener closes this dialog itself in both of its branches.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteHistoryClickListener(itemViewHolder, media, dialog));
                // Cancel and close (set below) both just dismiss, so nothing is removed.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 0));
                dialog.show();
                Window window1 = dialog.getWindow();
                window1.setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            case 1:
                PagedList.Config adConfig = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) target;
                DeferredAction action = new DeferredAction(homeFragment, 5);
                // DeferredAction kind 5 runs on a fresh thread, and its completion is delivered to
                // the main thread by the observeOn wrapper.
                Completable subscribed = new CompletableFromAction(action).subscribeOn(Schedulers.newThread());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable completable = new CompletableObserveOn(subscribed, mainScheduler);
                com.renlarix.sdk.vast.a_2 onComplete = new com.renlarix.sdk.vast.a_2(homeFragment);
                ErrorConsumer onError = new ErrorConsumer();
                // CallbackCompletableObserver takes the error consumer first and the completion
                // action second.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                completable.subscribe(observer);
                // Registering the observer with the fragment's disposables cancels the work if
                // those disposables are cleared before it finishes.
                homeFragment.disposables.add(observer);
                // refresh() runs at once; it does not wait for the background action to complete.
                homeFragment.refresh();

                ((Dialog) payload).dismiss();
                break;
            default:
                MovieDetailsActivity mActivity = (MovieDetailsActivity) target;
                // A null token means no signed-in session, so the else branch offers login instead
                // of comments.
                if (mActivity.authManager.getUser().getToken() != null)
                {
                    String movieid = ((Media)payload).getId();
                    // A new adapter is made on each opening, replacing the activity's earlier one;
                    // CommentsHandler fills it with the fetched comments.
                    mActivity.commentsAdapter = new CommentsAdapter();
                    Dialog alertDialog = new Dialog(mActivity);
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alertDialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so Back and outside touches do not close the sheet; only
                    // bt_close does.
                    alertDialog.setCancelable(false);

                    Window window = alertDialog.getWindow();
                    WindowManager.LayoutParams wlp = androidx.fragment.app.p0_2.b(window, 0);
                    BundleAdapter.copyWindowAttributes(alertDialog, wlp);
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.gravity = Gravity.BOTTOM;

                    RecyclerView comments_list = alertDialog.findViewById(R.id.rv_comments);
                    comments_list.setNestedScrollingEnabled(false);
                    comments_list.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL,false));
                    // One column with 0 dp spacing, so rows sit flush.
                    comments_list.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(mActivity,0)));
                    comments_list.setAdapter(mActivity.commentsAdapter);

                    TextView total = alertDialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = alertDialog.findViewById(R.id.add_comment_btn);
                    EditText editText = alertDialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentView = alertDialog.findViewById(R.id.no_comment_found);
                    // parseInt throws NumberFormatException if the media id is not numeric. The
                    // request runs on the io scheduler and its result is handled on the main
                    // thread.
                    mActivity.repository.trendingRepository.Comments(Integer.parseInt(movieid),mActivity.settingsManager.getSettings().apiToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentsHandler(mActivity,noCommentView,total,addCommentBtn,editText,movieid,comments_list));
                    mActivity.commentsAdapter.deleteListener = new com.applovin.impl.adview.c0_2();
                    alertDialog.show();
                    alertDialog.getWindow().setAttributes(wlp);
                    alertDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(alertDialog,3));
                    alertDialog.show();
                    alertDialog.getWindow().setAttributes(wlp);
                }
                else
                {
                    // The text is empty because the visible content is the custom view added
                    // below.
                    Snackbar snackbar = Snackbar.make(mActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View snackView = mActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setBackgroundColor(Color.TRANSPARENT);
                    snackbar.getView().setPadding(0, 0, 0, 0);
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new MediaClickListener(1,mActivity,snackbar));
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // Inserting at index 0 puts the custom view before the snackbar's own
                    // children.
                    snackbarLayout.addView(snackView, 0);
                    snackbar.show();
                }
        }
    }

}
