/*
 * Handles the popup menu of one episode row and picks a bottom dialog by menu item id: a mini play
 * dialog, a report dialog or an episode comments dialog. Each dialog is built from a layout and
 * given full-width, full-height, bottom-gravity window parameters. Its views are filled from the
 * Episode and from the controller of the row holder, which supplies the context, media library,
 * settings and user state. The comments branch also replaces the controller's comments adapter.
 * Any other item id does nothing, and every id returns true.
 */
package adlisteners;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.s10;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import app.bundle.BundleAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.callbacks.MovieDialogDismissListener;
import comments.CommentsAdapter;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui.handlers.DialogCloseListener;
import app.listeners.DismissDialogListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.streaming.DialogActionClickListener;
import adlisteners.PlayDialogClickListener;
import app.ui2.AppUtils;
import app.ui2.DialogCancelListener;
import app.ui2.GlideRequestManager;
import app.ui2.GridSpacingDecoration;
import com.bumptech.glide.Glide;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row holder; its controller field supplies the context, data access and shared adapter used
     * by every branch.
     */
    public final DetailsController.CommentAdapter holder;
    public final Episode item;
    /**
     * Adapter position of the episode, passed on to the download and play listeners.
     */
    public final int position;

    public MenuItemClickListener(final DetailsController.CommentAdapter holder, final Episode item, final int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final DetailsController.CommentAdapter viewHolder = this.holder;


        int itemId = menuItem.getItemId();
        final Episode episode = this.item;

        DetailsController controller = this.holder.controller;
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(controller.context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_mini_play, false), 0);

            BundleAdapter.copyWindowAttributes(dialog, params);

            // These overrides change only the params object; they take effect when setAttributes
            // runs after show().
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView resource = (TextView) dialog.findViewById(R.id.text_overview_label);

            AppCompatRatingBar rate = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView rateText = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) dialog.findViewById(R.id.next_cover_media);
            Button play_episode = (Button) dialog.findViewById(R.id.PlayButtonIcon);

            final ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView progressTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView leftProgress = dialog.findViewById(R.id.timeRemaning);
            LinearLayout reLinear = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resume = dialog.findViewById(R.id.resumeLinear);
            ImageView downButton = dialog.findViewById(R.id.episodeDownload);
            // The download and play listeners get the same holder, episode and position; the play
            // listener also gets the dialog.
            downButton.setOnClickListener(new DownloadClickListener(viewHolder, episode, position));

            play_episode.setOnClickListener(new PlayDialogClickListener(viewHolder, episode, position, dialog, 1));
            // Resume state is observed by episode id with the activity as lifecycle owner, so the
            // controller's context must be an AnimeDetailsActivity or the cast throws.
            final ResumeViewObserver resumeObserver = new ResumeViewObserver(viewHolder, episode, progressBar, reLinear, leftProgress, resume);
            this.holder.controller.mediaLibrary.resumeDao.getResume(episode.getId())
                    .observe((AnimeDetailsActivity) this.holder.controller.context, resumeObserver);


            released.setText(episode.getName());
            // The vote average is a string. parseFloat throws NumberFormatException on a
            // non-numeric value. For "8.4" the bar shows 4.2 while the text beside it shows 8.4.
            rate.setRating(Float.parseFloat(episode.getVoteAverage()) / 2);
            rateText.setText(String.valueOf(episode.getVoteAverage()));

            progressTitle.setText(episode.getName());
            released.setText(episode.getName());
            resource.setText(episode.getOverview());
            ((GlideRequestManager) Glide.with(controller.context)).load(episode.getStillPath())
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(poster);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
            dialog.show();
            // Params are applied only after show(), so the bottom gravity and full size reach the
            // displayed window.
            window.setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(controller.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_report, false), 0);

            Window window = dialog.getWindow();
            BundleAdapter.copyWindowAttributes(dialog, lp);

            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            EditText editText = (EditText) dialog.findViewById(R.id.et_post);
            final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
            final ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // For mediaName "Show", season 1 and episode 3 named "Pilot", this builds "Show :
            // S01E3 : Pilot"; the 0 before the season number is a literal.
            final String episodeName = controller.mediaName + " : S0" + controller.seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName();
            textView.setText(episodeName);
            String poster = episode.getStillPath();
            AppUtils.loadImage(controller.context, poster, imageView);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 1));
            // The report action receives the input field, the composed title and the dialog.
            dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener(viewHolder, editText, episodeName, dialog, 1));
            dialog.show();
            window.setAttributes(lp);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
            dialog.show();
            window.setAttributes(lp);
        } else if (itemId == R.id.episode_comments) {
            // A null user id skips the dialog entirely and shows only the login_to_comment toast.
            Integer ce = this.holder.controller.authManager.getUser().getId();
            Context context = controller.context;
            if (ce != null) {
                final Integer episodeId = episode.getId();
                // Each opening builds a new adapter and replaces the controller's shared one, so
                // comments bound for an earlier episode are not carried over.
                this.holder.controller.commentsAdapter = new CommentsAdapter();
                final Dialog dialog = com.facebook.g_2.d(context, 1, R.layout.dialog_comments, false);
                final WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);

                BundleAdapter.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;

                // The load-more hook is set before any page is bound; it receives the holder and
                // this episode's id.
                this.holder.controller.commentsAdapter.loadMoreListener = new s10(viewHolder, episodeId);

                final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);

                // The list is a vertical LinearLayoutManager with a one-column, 0 dp spacing
                // decoration; setHasFixedSize lets RecyclerView skip re-measuring its own bounds
                // when items change.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(context, 0)));

                final TextView numComment = (TextView) dialog.findViewById(R.id.comment_total);
                final FloatingActionButton floatingButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                final EditText editText = (EditText) dialog.findViewById(R.id.comment_message);

                LinearLayout imageView = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                // The first page is requested with the API token from the app settings. It runs on
                // an IO thread and is delivered on the main thread to CommentsBindObserver, which
                // receives every view it binds.
                this.holder.controller.mediaLibrary.apiService
                        .getEpisodeComments(episodeId, this.holder.controller.appComponent.getSettings().apiToken)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsBindObserver(viewHolder, recyclerView, imageView, numComment, floatingButton, editText, episodeId));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                Toast.makeText(context, context.getString(R.string.login_to_comment), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
