/*
 * Handles the overflow menu of one episode row in a season list, branching on the chosen menu item
 * id. Play opens a bottom dialog with the episode's details, rating, artwork and resume progress,
 * and hands its play button to VlcOptionListener. Report opens a dialog that forwards the typed
 * text and a composed title to ClickActionListener. Comments checks for an access token. If one is
 * present, it fetches the episode's comments off the main thread and binds them in a dialog
 * through CommentsSubscriber; if not, it shows a toast. Every branch reads its context, settings,
 * repository and account data from the MediaListFragment that owns the row.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.BundleAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.applovin.impl.v10;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.assinatura.DialogDismissListener;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import comments.CommentsAdapter;
import com.norviro.norviro.data.model.episode.Episode;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui.listeners.ButtonClickListener;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import app.ui2.GlideRequestManager;

public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row actions of the list entry that opened the menu; its fragment field supplies the shared
     * context and services.
     */
    public final MediaListFragment.ListItemActions holder;
    public final Episode episode;
    /**
     * Adapter position of the episode row, forwarded to the play listener.
     */
    public final int position;

    public EpisodeMenuItemListener(MediaListFragment.ListItemActions itemActions, Episode episode, int position) {
        this.holder = itemActions;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaListFragment.ListItemActions itemHolder = this.holder;
        int itemId2 = menuItem.getItemId();
        Episode episode2 = this.episode;
        MediaListFragment listFragment = itemHolder.fragment;
        // Passed as the last constructor argument of VlcOptionListener.
        int i = 0;
        if (itemId2 == R.id.play_menu) {
            Dialog bottomDialog = new Dialog(listFragment.context);
            WindowManager.LayoutParams param = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(bottomDialog, 1, R.layout.dialog_mini_play, false), 0);
            BundleAdapter.copyWindowAttributes(bottomDialog, param);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
            // anchored to the bottom edge.
            param.gravity = 80;
            param.width = -1;
            param.height = -1;
            TextView releaseY = (TextView) bottomDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview = (TextView) bottomDialog.findViewById(R.id.text_overview_label);
            RatingBar ratingbar = (AppCompatRatingBar) bottomDialog.findViewById(R.id.rating_bar);
            TextView rate_text = (TextView) bottomDialog.findViewById(R.id.view_movie_rating);
            ImageView poster = (ImageView) bottomDialog.findViewById(R.id.next_cover_media);
            ProgressBar resumeprogressBar = (ProgressBar) bottomDialog.findViewById(R.id.resume_progress_bar);
            TextView updateresumeTitle = (TextView) bottomDialog.findViewById(R.id.epResumeTitle);
            TextView maccessSeaon = (TextView) bottomDialog.findViewById(R.id.mseason);
            TextView updateTimePLay = (TextView) bottomDialog.findViewById(R.id.timeRemaning);
            LinearLayout resumeProgressLay = (LinearLayout) bottomDialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = (LinearLayout) bottomDialog.findViewById(R.id.resumeLinear);
            Button play = (Button) bottomDialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) bottomDialog.findViewById(R.id.episodeDownload)).setOnClickListener(new ButtonClickListener(itemHolder, 1));
            play.setOnClickListener(new VlcOptionListener(itemHolder, episode2, this.position, bottomDialog, i));
            // With resume disabled (value 1), the row's own resume views are hidden and no resume
            // lookup is made, so the dialog's progress views keep their layout defaults.
            if (listFragment.settingsManager.getSettings().getResumeDisabled() == 1) {
                itemHolder.binding.resumeProgressLayout.setVisibility(8);
                itemHolder.binding.resumeInfoLayout.setVisibility(8);
            } else if (listFragment.preferences.getBoolean("main_account", false)) {
                listFragment.repository.resumeDao.getResume(episode2.getId()).observe((SerieDetailsActivity) listFragment.context, new ResumeProgressObserver(itemHolder, episode2, resumeprogressBar, resumeProgressLay, updateTimePLay, resumeLinear));
            } else {
                // The owner id is the active profile's id when profile selection is 1, and the
                // user's id otherwise; the lookup is observed with the activity as lifecycle
                // owner, which requires the context to be a SerieDetailsActivity.
                listFragment.repository.resumeDao.getResumeForProfile(episode2.getId(), (listFragment.settingsManager.getSettings().getProfileSelection() == 1 ? listFragment.authManager.getProfile().getProfileId() : listFragment.authManager.getUser().getUserId()).intValue()).observe((SerieDetailsActivity) listFragment.context, new ResumeProgressObserver(itemHolder, episode2, resumeprogressBar, resumeProgressLay, updateTimePLay, resumeLinear));
            }
            releaseY.setText(episode2.getName());
            // The vote average is a string on a 10-point scale and is halved for the rating bar,
            // so "8.4" gives 4.2 stars; a non-numeric value makes parseFloat throw
            // NumberFormatException.
            ratingbar.setRating(Float.parseFloat(episode2.getVoteAverage()) / 2.0f);
            rate_text.setText(String.valueOf(episode2.getVoteAverage()));
            updateresumeTitle.setText(episode2.getName());
            maccessSeaon.setText("Temporadas: " + listFragment.seasonNumber);
            releaseY.setText(episode2.getName());
            overview.setText(episode2.getOverview());
            ((GlideRequestManager) Glide.with(listFragment.context)).load(episode2.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(poster);
            View bt_close = bottomDialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DialogDismissListener(bottomDialog, 1));
            // The window attributes are applied after show(), once the dialog's window exists with
            // its content set.
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(param);
        } else if (itemId2 == R.id.report_menu) {
            Dialog reportDialog = new Dialog(listFragment.context);
            WindowManager.LayoutParams param2 = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(reportDialog, 1, R.layout.dialog_report, false), 0);
            BundleAdapter.copyWindowAttributes(reportDialog, param2);
            param2.gravity = 80;
            param2.width = -1;
            param2.height = -1;
            EditText report = reportDialog.findViewById(R.id.et_post);
            TextView movietitle = (TextView) reportDialog.findViewById(R.id.movietitle);
            ImageView movie_poster = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
            // With series "Show", season 2, episode 5 and name "Pilot", this yields "Show : S02E5
            // : Pilot"; "S0" is a literal prefix, so season 12 gives "S012".
            String reportTitle = listFragment.serieName + " : S0" + listFragment.seasonNumber + "E" + episode2.getEpisodeNumber() + " : " + episode2.getName();
            movietitle.setText(reportTitle);
            AppUtils.loadImage(listFragment.context, episode2.getStillPath(), movie_poster);
            reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener3(reportDialog, 0));
            // The report button receives the input field itself rather than its text, so the text
            // is read when the button is tapped.
            reportDialog.findViewById(R.id.view_report).setOnClickListener(new ClickActionListener(itemHolder, report, reportTitle, reportDialog, 0));
            reportDialog.show();
            reportDialog.getWindow().setAttributes(param2);
            reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(reportDialog, 0));
            reportDialog.show();
            reportDialog.getWindow().setAttributes(param2);
        } else if (itemId2 == R.id.episode_comments) {
            // An access token that is not null counts as being logged in.
            boolean userLoged = listFragment.tokenManager.getToken().getAccessToken() != null;
            Context themeWrapper4 = listFragment.context;
            if (userLoged) {
                Integer epsiode_id = episode2.getId();
                // A fresh adapter replaces the fragment's shared commentsAdapter each time the
                // comments dialog opens.
                listFragment.commentsAdapter = new CommentsAdapter();
                Dialog dialog = com.facebook.g_2.d(themeWrapper4, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams param3 = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog, param3);
                param3.width = -1;
                param3.height = -1;
                param3.gravity = 80;
                TextView comment_total = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton submitComment = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText comment_message = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout nocomment_view = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                RecyclerView rv_comments = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                rv_comments.setHasFixedSize(true);
                rv_comments.setNestedScrollingEnabled(false);
                // A vertical list with a one-column spacing decoration of 0 dp.
                rv_comments.setLayoutManager(new LinearLayoutManager(themeWrapper4, LinearLayoutManager.VERTICAL, false));
                rv_comments.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(themeWrapper4, 0)));
                // The adapter's loadMoreListener is built from the fragment and the episode id.
                listFragment.commentsAdapter.loadMoreListener = new v10(listFragment, epsiode_id);
                // The request runs on the io scheduler and delivers to the main thread, where
                // CommentsSubscriber fills the list, the count, the empty view and the submit
                // controls.
                listFragment.repository.api.getEpisodeComments(epsiode_id, listFragment.settingsManager.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsSubscriber(listFragment, rv_comments, nocomment_view, comment_total, submitComment, comment_message, epsiode_id));
                dialog.show();
                dialog.getWindow().setAttributes(param3);
                View bt_close2 = dialog.findViewById(R.id.bt_close);
                bt_close2.setOnClickListener(new CancelClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(param3);
            } else {
                Toast.makeText(themeWrapper4, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, including ids that match no branch, so the click always
        // counts as consumed.
        return true;
    }
}
