/*
 * Dispatches clicks from several screens on an action code, casting owner and extra as each case
 * requires. Action 0 empties the app cache directory. Action 1 chooses how a history item may be
 * played: direct play, an ad countdown dialog, a subscribe dialog or a premium notice. Action 2
 * moves from a snackbar to the login screen. Action 3 toggles remote favorites or a local
 * watchlist on the details screen. Any other code loads a featured item's localized media for
 * playback. Background work runs on the RxJava IO scheduler, and observers or callbacks handle the
 * results.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.p0_2;

import app.bundle.BundleAdapter;
import app.home.HomeFragment;
import app.playback.MediaAdapter2;
import app.playback.MediaPlayObserver;
import app.playback.sources.SourceDismissListener;
import app.streaming.AdCountdownTimer;
import app.streaming.RewardedAdClickListener;
import app.streaming.SettingsCommentsClickListener;
import app.streaming.StreamingHost;
import app.tasks.ModelTask;
import app.ui2.DialogHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import com.google.android.material.snackbar.Snackbar;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object extra;

    /**
     * Pairs expected per action: 0 takes a SettingsActivity and a Dialog, 1 a
     * StreamingHost.PlayerHost and a History, 2 a Snackbar and an Activity, 3 an
     * AnimeDetailsActivity and a Media, and any other code a MediaAdapter2.MediaViewHolder and a
     * Featured.
     */
    public MediaActionClickListener(int action, Object owner, Object extra) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final SettingsActivity settingsActivity = (SettingsActivity) owner;
                try {
                    // Deletion errors are only logged. The toast and the dismiss below still run
                    // even if some cached files remain.
                    SettingsActivity.deleteRecursively(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    Timber.d("Error Deleting : %s", e.getMessage());
                }
                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) extra).dismiss();
                break;

            case 1:
                StreamingHost.PlayerHost caller = (StreamingHost.PlayerHost) owner;
                StreamingHost streamingHost = caller.host;
                // When streaming is disabled in the remote settings, the click does nothing and
                // shows no message.
                if (streamingHost.appComponent.getSettings().getStreamingDisabled() == 1) {
                    return;
                }

                // Login gate. Without a token under a login requirement, a download message is
                // shown and none of the play branches run.
                if (streamingHost.appComponent.getSettings().getLoginRequired() == 1 &&
                        streamingHost.registerViewModel.get().getToken() == null) {
                    Toast.makeText(streamingHost.context,
                            R.string.you_must_be_logged_in_to_download_the_stream,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The branches are tried in order and the first match wins. Example: with
                    // webview delay 0, watch-ads 0 and premium 0, the first three tests fail and
                    // the fourth calls caller.play. With premium 1 and g0_2.c not 1, and no
                    // webview delay, the play branches are skipped and the premium dialog is
                    // shown.
                    History history = (History) extra;
                    if (history.getPremium() == 1 &&
                            g0_2.c(streamingHost.authManager) == 1) {
                        streamingHost.registerViewModel.get();
                        caller.play(history);
                    } else if (streamingHost.appComponent.getSettings().getWebviewDelay() == 1) {
                        Dialog dialog = com.facebook.g_2.d(streamingHost.context, 1, R.layout.episode_webview, false);
                        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
                        BundleAdapter.copyWindowAttributes(dialog, lp);
                        // Width and height of -1 are WindowManager MATCH_PARENT, so the dialog
                        // fills the screen and is anchored to the bottom.
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = -1;
                        lp.height = -1;
                        // The started timer is kept in streamingHost.countdownTimer, replacing any
                        // timer already held there.
                        streamingHost.countdownTimer = new AdCountdownTimer(dialog, history, caller).start();
                        dialog.show();
                        // The adjusted params are applied to the window only after show().
                        dialog.getWindow().setAttributes(lp);
                    } else if (streamingHost.appComponent.getSettings().getWatchAdsToUnlock() == 1 &&
                            history.getPremium() != 1 &&
                            g0_2.c(streamingHost.authManager) == 0) {
                        HomeFragment fragment = (HomeFragment) streamingHost.homeFragment;
                        // Stops the home fragment's auto-scroll callbacks before the subscribe
                        // dialog opens. homeFragment must be a HomeFragment, or this cast fails.
                        fragment.autoScrollHandler.removeCallbacks(fragment.autoScrollTask);
                        Dialog dialog = new Dialog(streamingHost.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                        // setContentView, or Android throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        // Back presses cannot cancel this dialog, so the user leaves through one
                        // of the three buttons wired below.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams lp = p0_2.b(dialog.getWindow(), 0);
                        BundleAdapter.copyWindowAttributes(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = -1;
                        lp.height = -1;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new RewardedAdClickListener(caller, history, dialog, 0));
                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new SettingsCommentsClickListener(0, caller, dialog));
                        dialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new SourceDismissListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else if (streamingHost.appComponent.getSettings().getWatchAdsToUnlock() == 0 &&
                            history.getPremium() == 0) {
                        caller.play(history);
                    } else if (g0_2.c(streamingHost.authManager) == 1 &&
                            history.getPremium() == 0) {
                        caller.play(history);
                    } else {
                        DialogHelper.showPremiumDialog(streamingHost.context);
                    }
                }
                break;

            case 2:
                ((Snackbar) owner).dismiss();
                Activity signInDialog = (Activity) extra;
                signInDialog.startActivity(new Intent(signInDialog, LoginActivity.class));
                signInDialog.finish();
                break;

            case 3:
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;

                // The remote favorites path is used only when favorites are enabled and the user
                // has a token. Otherwise the local watchlist is toggled.
                if (activity.settingsProvider.get().getFavoritesEnabled() == 1 &&
                        activity.userProvider.get().getToken() != null) {
                    Media currentMovie = (Media) extra;

                    if (activity.isFavorite) {
                        // The request runs on IO while isFavorite and the icon flip at once,
                        // without waiting for the server result that the callback receives.
                        com.adjust.sdk.network.a_2.d(activity.mediaViewModel.repository.removeFavorite(currentMovie.getId())
                                        .subscribeOn(Schedulers.io()))
                                .subscribe(new AnimeDetailsActivity.RemoveFavoriteCallback(activity));

                        activity.isFavorite = false;
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        com.adjust.sdk.network.a_2.d(activity.mediaViewModel.repository.addFavorite(currentMovie.getId())
                                        .subscribeOn(Schedulers.io()))
                                .subscribe(new AnimeDetailsActivity.AddFavoriteCallback(activity));

                        activity.isFavorite = true;
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }

                } else {
                    Animes currentAnime = activity.currentAnime;
                    // The anime id is parsed as an int, so a non-numeric id throws
                    // NumberFormatException here.
                    if (activity.mediaLibrary.mediaFilter.isInWatchlist(Integer.parseInt(currentAnime.getId()))) {
                        Timber.Tree logger = Timber.Forest;
                        logger.i(activity.getString(R.string.remove_watch_list));

                        AnimeViewModel viewModel = activity.viewModel;
                        Animes anime = currentAnime;
                        logger.i("Anime Removed From Watchlist");
                        // ModelTask action 3 runs inside a Completable on IO. Its Disposable is
                        // added to the view model's disposables.
                        ModelTask newTask = new ModelTask(3, viewModel, anime);
                        Disposable disposable = new CompletableFromAction(newTask)
                                .subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(disposable);

                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + currentAnime.getName(), Toast.LENGTH_SHORT).show();
                        // Only the removal path updates watchlistAdapter. The add path below
                        // changes the icon and toast but not the adapter.
                        activity.watchlistAdapter.remove(currentAnime);
                    } else {
                        Timber.Tree logger = Timber.Forest;
                        logger.i(activity.getString(R.string.remove_watch_list));

                        AnimeViewModel viewModel = activity.viewModel;
                        Animes anime = currentAnime;
                        logger.i("Anime Added To Watchlist");
                        // Adding runs as a Completable on IO, like the removal path, with its
                        // Disposable kept in the same view model collection.
                        com.facebook.login.d_2 newTask = new com.facebook.login.d_2(viewModel, anime);
                        Disposable disposable = new CompletableFromAction(newTask)
                                .subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(disposable);

                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + currentAnime.getName(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) owner;
                MediaAdapter2 adapter = holder.adapter;
                // The featured id is turned into a String and paired with the language from the
                // settings. MediaPlayObserver receives the fetched result.
                com.adjust.sdk.network.a_2.d(adapter.mediaLibrary.trendingRepository.fetchLocalized(String.valueOf(((Featured) extra).getFeaturedId()), adapter.settings.getSettings().getLanguage())
                                .subscribeOn(Schedulers.io()))
                        .subscribe(new MediaPlayObserver(holder));
                break;
        }
    }
}
