/*
 * RxJava observer that takes each emitted Media and decides how to start it. With direct play set
 * to 1, it either shows a Wi-Fi warning or starts playback right away. Otherwise a setting picks
 * the alternative video list or the main one. An empty list shows a no-stream dialog. A non-empty
 * one goes through a chain of checks on the premium flag, the watch-ads setting and `g0_2.c` of
 * the app context, which ends in launching the player, showing stream options or showing the
 * premium dialog. Subscription, errors and completion are ignored.
 */
package app.playback;

import com.norviro.norviro.data.local.entity.Media;

import app.playback.MediaAdapter2.MediaViewHolder;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;

public final class MediaPlayObserver implements Observer {
    public final MediaViewHolder owner;

    public MediaPlayObserver(MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        // Every emission must be a Media, or the cast throws.
        final Media movie = (Media) obj;

        if (owner.adapter.preferences.getSettings().getDirectPlay()
                == 1) {
            // A missing "wifi_check" preference reads as false. The warning appears only when the
            // check is on and the device is on a mobile connection.
            if (owner.adapter.sharedPrefs.getBoolean("wifi_check", false) &&
                    NetworkUtils.isMobileConnection(owner.adapter.context)) {
                DialogHelper.showWifiDialog(owner.adapter.context);
            } else {
                AppUtils.startPlayback(owner.adapter.context, movie.getTmdbId(),
                        movie.getTitle(), movie.getBackdropPath(), owner.adapter.preferences, movie.getReleaseDate());

            }

        } else {

            // the settings decide which video list of the media is used
            if (owner.adapter.preferences.getSettings().getAltVideoSource() == 1) {
                // A null list and an empty list both count as having no stream.
                if (movie.getAltVideos() == null ||
                        movie.getAltVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(owner.adapter.context);

                } else {

                    // The first matching check wins. For premium 1 with `g0_2.c` at 0, every check
                    // fails and the premium dialog is shown. For watch-ads 1, premium 0 and
                    // `g0_2.c` at 1, only the fourth check matches and the player launches.
                    if (movie.getPremium() ==
                            1 && androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 1) {

                        // The adapter's ad manager is cancelled before launching, but only on this
                        // first path.
                        owner.adapter.adManager.cancel();
                        owner.launchPlayer(movie);

                    } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 1 &&
                            movie.getPremium() !=
                                    1
                            && androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 0) {
                        // Any premium value other than 1 qualifies here. The "streaming" tag is
                        // passed on to the stream options.
                        MediaViewHolder.showStreamOptions(movie, "streaming", owner);

                    } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 0 &&
                            movie.getPremium() == 0) {
                        owner.launchPlayer(movie);

                    } else if (androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 1 &&
                            movie.getPremium() ==
                                    0) {
                        owner.launchPlayer(movie);
                    } else {
                        DialogHelper.showPremiumDialog(owner.adapter.context);

                    }


                }

            } else {

                // The same decision chain runs on the main video list, with the non-empty test
                // written first.
                if (movie.getVideos() != null &&
                        !movie.getVideos().isEmpty()) {

                    if (movie.getPremium() ==
                            1 && androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 1) {

                        // As in the alternative branch, only the premium path cancels the ad
                        // manager.
                        owner.adapter.adManager.cancel();
                        owner.launchPlayer(movie);

                    } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 1 &&
                            movie.getPremium() !=
                                    1
                            && androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 0) {
                        MediaViewHolder.showStreamOptions(movie, "streaming", owner);

                    } else if (owner.adapter.preferences.getSettings().getWatchAdsToUnlock() == 0 &&
                            movie.getPremium() == 0) {
                        owner.launchPlayer(movie);

                    } else if (androidx.fragment.app.g0_2.c(owner.adapter.appContext) == 1 &&
                            movie.getPremium() ==
                                    0) {
                        owner.launchPlayer(movie);
                    } else {
                        DialogHelper.showPremiumDialog(owner.adapter.context);

                    }


                } else {
                    DialogHelper.showNoStreamDialog(owner.adapter.context);

                }

            }
        }
    }

    /**
     * Errors are dropped, so a failed lookup shows nothing to the user.
     */
    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onComplete() {
    }
}
