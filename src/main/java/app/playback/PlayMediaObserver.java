/*
 * Decides how to play a Media item emitted by an RxJava stream, using app settings, preferences, a
 * value derived from the user session, and the item's premium flag. The checks run in a fixed
 * order: external player choice with an optional mobile-network check, then embed mode, then an
 * empty-link check, then two direct-play branches, and finally a timed webview dialog, a rewarded
 * ad, direct play or the premium dialog. Only onNext does any work.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

public final class PlayMediaObserver implements Observer {
    public final MediaClickHandler owner;

    public PlayMediaObserver(MediaClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object m) {
        Media media = (Media) m;
        MediaClickHandler clickHandler = owner;
        MediaPlaybackController controller = clickHandler.controller;

        // Player choice 1 launches through AppUtils.launchMedia. When the wifi_check preference is
        // on and isMobileNetwork returns true, the Wi-Fi dialog appears instead.
        if (controller.settings.getSettings().getPlayerChoice() == 1) {
            if (controller.preferences.getBoolean("wifi_check", false)) {
                if (NetworkUtils.isMobileNetwork(controller.context)) {
                    DialogHelper.showWifiDialog(controller.context);
                } else {
                    AppUtils.launchMedia(controller.context, media.getId(), media.getName(), media.getPosterPath(), clickHandler.controller.settings, media.getBackdropPath());
                }
            } else {
                AppUtils.launchMedia(controller.context, media.getId(), media.getName(), media.getPosterPath(), clickHandler.controller.settings, media.getBackdropPath());
            }

        } else if (controller.settings.getSettings().getVidsrcEmbed() == 1) {
            // The embed address joins the IMDb id with the number of the first season and the
            // number of its first episode as query parameters.
            String fullUrl = a2.a_2.e("https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + media.getSeasons().get(0).getSeasonNumber() + "&episode=" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            Timber.e(fullUrl);
            Intent embedIntent = new Intent(controller.context, EmbedActivity.class);
            embedIntent.putExtra("link", fullUrl);
            controller.context.startActivity(embedIntent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getLinks() != null && media.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
            DialogHelper.showNoStreamDialog(controller.context);

        } else if (media.getPremium() == 1 && androidx.fragment.app.g0_2.c(controller.userSession) == 1) {
            controller.adManager.disable();
            clickHandler.loadStream(media);
        } else if (media.getPremium() == 0 && androidx.fragment.app.g0_2.c(controller.userSession) == 1) {
            controller.adManager.disable();
            clickHandler.loadStream(media);
        } else {
            // A webview delay of 1 shows a non-cancelable, untitled, full-size dialog anchored at
            // the bottom, and stores a started StreamCountdownTimer, holding the dialog and media,
            // in controller.countdownTimer.
            if (controller.settings.getSettings().getWebviewDelay() == 1) {
                final Dialog dialog = new Dialog(controller.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(window, 0);
                a7.b_2.e(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                controller.countdownTimer = new StreamCountdownTimer(this, dialog, media).start();
                dialog.show();
                // The bottom gravity and match-parent size are applied to the window only after
                // show().
                dialog.getWindow().setAttributes(layoutParams);
            } else if (controller.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.fragment.app.g0_2.c(controller.userSession) == 0) {
                MediaClickHandler.showRewardedAd(media, "serie", clickHandler);
            } else if (controller.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                clickHandler.loadStream(media);
            } else if (androidx.fragment.app.g0_2.c(controller.userSession) == 1 && media.getPremium() == 0) {
                clickHandler.loadStream(media);
            } else {
                DialogHelper.showPremiumDialog(controller.context);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
