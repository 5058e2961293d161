/*
 * Handles clicks for several lists, dispatching on the kind given at construction. target and
 * extra are plain Objects cast per kind on each click, so a pair that does not fit its kind throws
 * ClassCastException. Kind 0 checks stream presence and access before calling
 * LiveTvAdapter.playMedia or showing a dialog. Kind 2 starts a screen picked by the Media type,
 * and every other kind sends the user to login.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;

import app.ui2.DialogHelper;

/**
 * Shared click handler. Kind 0 is a live TV row with a holder and a Media. Kind 2 is a title of a
 * paged grid (GenreAdapter and its Media). Any other kind takes a MovieDetailsActivity and a Snackbar.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public MediaClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LiveTvAdapter.LiveTvViewHolder adapter = (LiveTvAdapter.LiveTvViewHolder) target;
                int multiServers = adapter.getAdapter().settings.getSettings().getLivetvMultiServers();
                Media movie = (Media) extra;
                // With multiple servers the channel needs a non-empty videos list; otherwise it
                // needs a non-empty link. Either way, a missing stream shows the no-stream dialog.
                if (multiServers == 1) {
                    if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                        DialogHelper.showNoStreamDialog(adapter.getAdapter().context);
                        return;
                    }
                    // Access rules, tried in order. First, premium with g0_2.c(authState) of 1
                    // plays after getToken. Next, watch-ads-to-unlock on, not premium and a value
                    // of 0 shows the unlock dialog. Next, unlock off and not premium plays. Next,
                    // a value other than 1 or a premium other than 0 shows the premium dialog.
                    // What remains, a value of 1 with premium 0, plays. Example: premium 0, unlock
                    // 1 and value 1 fail the first four tests and play.
                    if (movie.getPremium() == 1 && androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) == 1) {
                        // getToken is requested only on this premium path, just before playMedia.
                        adapter.getAdapter().rewardHelper.getToken();
                        LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                    } else if (adapter.getAdapter().settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) == 0) {
                        adapter.showUnlockDialog(movie);
                    } else if (adapter.getAdapter().settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                    } else if (androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) != 1 || movie.getPremium() != 0) {
                        DialogHelper.showPremiumDialog(adapter.getAdapter().context);
                    } else {
                        LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                    }
                } else if (movie.getLink() == null || movie.getLink().isEmpty()) {
                    DialogHelper.showNoStreamDialog(adapter.getAdapter().context);
                } else if (movie.getPremium() == 1 && androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) == 1) {
                    adapter.getAdapter().rewardHelper.getToken();
                    LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                } else if (adapter.getAdapter().settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) == 0) {
                    adapter.showUnlockDialog(movie);
                } else if (adapter.getAdapter().settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                    LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                } else if (androidx.fragment.app.g0_2.c(adapter.getAdapter().authState) != 1 || movie.getPremium() != 0) {
                    DialogHelper.showPremiumDialog(adapter.getAdapter().context);
                } else {
                    LiveTvAdapter.playMedia(adapter.getAdapter(), movie);
                }
                return;

            case 2:
                // A title in a paged grid (GenreAdapter): its details screen by its type, the body
                // that app.home.MediaClickListener runs for the browse lists' titles. A live
                // channel (the Live TV lists) opens its channel screen, as the home's Live TV rows
                // open it (OpenStreamingDetailsListener, GenresAdapterClickListener).
                if ("streaming".equals(((Media) extra).getType())) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when the view's context is not an
                    // Activity.
                    view.getContext().startActivity(new Intent(view.getContext(), StreamingetailsActivity.class)
                            .putExtra("movie", (Media) extra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                // The Upcoming extra is made by writing the Media to JSON with Gson and reading it
                // back as Upcoming, so only fields whose JSON names match carry over.
                if ("upcoming".equals(((Media) extra).getType())) {
                    // A coming title of the Upcoming list (AppUtils.startListActivity): its screen,
                    // which loads the title by its id.
                    view.getContext().startActivity(new Intent(view.getContext(), com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity.class)
                            .putExtra("movie", new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(extra),
                                    com.norviro.norviro.data.model.upcoming.Upcoming.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                // Any other type, a null type included, goes to app.home.MediaClickListener with
                // kind 1 and the same target and extra.
                new app.home.MediaClickListener(1, target, extra).onClick(view);
                return;

            default:
                // Here target must be a MovieDetailsActivity and extra a Snackbar. The snackbar is
                // dismissed and login starts, and finish() takes the details screen off the back
                // stack, so returning from login does not land on it.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                ((Snackbar) extra).dismiss();
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, LoginActivity.class));
                movieDetailsActivity.finish();
                break;
        }
    }
}
