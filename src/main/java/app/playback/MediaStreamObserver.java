/*
 * Observes the load of a Media item and chooses how to play it. Stream mode 1 skips all other
 * checks and either warns about mobile data or opens the stream source. Otherwise streaming must
 * be enabled. Embed mode opens the embed activity by IMDb id. When videos are present, the premium
 * flag, the value of g0_2.c for the auth manager, the player choice and the watch-ads setting
 * choose between direct play, a timed web view dialog, an options popup and the no-stream dialog.
 * Errors, and media without videos, show the no-stream episode dialog.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;
import app.window.WindowHelper;

public final class MediaStreamObserver implements Observer {
    public final MediaAdapter2.MediaViewHolder owner;

    public MediaStreamObserver(MediaAdapter2.MediaViewHolder mediaViewHolder) {
        this.owner = mediaViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogHelper.showNoStreamEpisodeDialog(this.owner.adapter.context);
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        MediaAdapter2.MediaViewHolder mediaViewHolder = this.owner;
        if (mediaViewHolder.adapter.settings.getSettings().getStreamMode() == 1) {
            // The Wi-Fi dialog appears only when the "wifi_check" preference is on and the
            // device is on mobile data. With the preference off it always opens the stream source.
            if (mediaViewHolder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(mediaViewHolder.adapter.context)) {
                DialogHelper.showWifiDialog(mediaViewHolder.adapter.context);
                return;
            } else {
                AppUtils.openStreamSource(mediaViewHolder.adapter.context, media.getPosterPath(), media.getBackdropPath(), media.getOverview(), mediaViewHolder.adapter.settings, media.getRuntime());
                return;
            }
        }
        if (media.getEnableStream() != 1) {
            Toast.makeText(mediaViewHolder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, 0).show();
        } else if (mediaViewHolder.adapter.settings.getSettings().getEmbedMode() == 1) {
            // The embed link is a fixed base followed by the media's IMDb id. String concatenation
            // turns a null id into the text "null" in the link.
            String embedLink = "https://vidsrc.xyz/embed/movie/" + media.getImdbId();
            Intent intent = new Intent(mediaViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", embedLink);
            mediaViewHolder.adapter.context.startActivity(intent);
        } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Together, the first two branches play the media whenever g0_2.c returns 1 and
            // premium is 1 or 0, hiding the loader first. Premium values other than 0 and 1 fall
            // through.
            if (media.getPremium() == 1 && androidx.fragment.app.g0_2.c(mediaViewHolder.adapter.authManager) == 1) {
                mediaViewHolder.adapter.loader.hideLoader();
                mediaViewHolder.playMedia(media);
            } else if (media.getPremium() == 0 && androidx.fragment.app.g0_2.c(mediaViewHolder.adapter.authManager) == 1) {
                mediaViewHolder.adapter.loader.hideLoader();
                mediaViewHolder.playMedia(media);
            } else if (mediaViewHolder.adapter.settings.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(mediaViewHolder.adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.episode_webview, false), 0);
                WindowHelper.copyAttributes(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                mediaViewHolder.adapter.timer = new AdWebViewTimer(this, dialog, media).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (mediaViewHolder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.fragment.app.g0_2.c(mediaViewHolder.adapter.authManager) == 0) {
                MediaAdapter2.MediaViewHolder.showOptionsPopup(media, "movie", mediaViewHolder);
            } else if (mediaViewHolder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                mediaViewHolder.playMedia(media);
            } else if (androidx.fragment.app.g0_2.c(mediaViewHolder.adapter.authManager) == 1 && media.getPremium() == 0) {
                mediaViewHolder.playMedia(media);
            } else {
                DialogHelper.showNoStreamDialog(mediaViewHolder.adapter.context);
            }
        } else {
            DialogHelper.showNoStreamEpisodeDialog(mediaViewHolder.adapter.context);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
