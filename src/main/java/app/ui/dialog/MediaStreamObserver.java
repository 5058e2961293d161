/*
 * Receives the media fetched by a stream click and decides what happens next. Outcomes are a toast
 * or no-stream dialog when nothing can play, direct playback, a watch-to-unlock dialog, or the
 * premium dialog. Only the first episode of the first season is inspected. Subscription, errors
 * and completion are ignored, so a failed fetch shows nothing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

import app.bundle.BundleAdapter;
import app.listeners.DismissClickListener;
import app.ui.callbacks.SettingsClickListener;
import app.ui2.DialogHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import com.norviro.norviro.data.model.episode.Episode;

public final class MediaStreamObserver implements Observer {
    public final PlaybackController.MediaViewHolder clickHandler;


    public MediaStreamObserver(PlaybackController.MediaViewHolder clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media streamData = (Media) o;

        int streamStatus = streamData.getSeasons().get(0).getEpisodes().get(0).getEnableStream();
        PlaybackController.MediaViewHolder streamHandler = this.clickHandler;

        if (streamStatus != 1) {  // Stream not available
            Toast.makeText(streamHandler.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }

        Episode episode = streamData.getSeasons().get(0).getEpisodes().get(0);
        // An empty link list shows the no-stream dialog instead of any of the playback paths
        // below.
        List<?> sources = episode.getLinks();
        if (sources.isEmpty()) {  // No sources available
            DialogHelper.showNoStreamDialog(streamHandler.outer.context);
            return;
        }

        // Branches are checked in order and the first match wins. For example, premium 1 with
        // g0_2.c(settings) returning 1 plays directly before the watch-ads setting is read.
        if (streamData.getPremium() == 1 && androidx.fragment.app.g0_2.c(streamHandler.outer.settings) == 1) {

            streamHandler.outer.adsConfig.getUserSession();
            PlaybackController.playMedia(streamHandler.outer, streamData);

        } else if (streamHandler.outer.prefs.getSettings().getWatchAdsToUnlock() == 1 &&
                streamData.getPremium() != 1 && androidx.fragment.app.g0_2.c(streamHandler.outer.settings) == 0) {
            // The unlock dialog is used only when the watch-ads setting is 1, the media is not
            // premium 1, and g0_2.c returns 0.
            Dialog dialog = new Dialog(streamHandler.outer.context);
            int layoutId = R.layout.watch_to_unlock;
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, layoutId, false), 0);
            BundleAdapter.copyWindowAttributes(dialog, layoutParams);
            // -2 is WRAP_CONTENT for both sides, so the dialog takes the size of its layout.
            layoutParams.width = -2;
            layoutParams.height = -2;

            View playContainer = dialog.findViewById(R.id.view_watch_ads_to_play);
            // The watch-ad button goes to WatchToUnlockClickListener, which starts an ad and
            // dismisses this dialog.
            playContainer.setOnClickListener(new WatchToUnlockClickListener(streamHandler, streamData, dialog));

            View goProContainer = dialog.findViewById(R.id.text_view_go_pro);
            goProContainer.setOnClickListener(new SettingsClickListener(1, streamHandler, dialog));

            View closeButton = dialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new DismissClickListener(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (streamHandler.outer.prefs.getSettings().getWatchAdsToUnlock() == 0 && streamData.getPremium() == 0) {
            PlaybackController.playMedia(streamHandler.outer, streamData);
        } else if (androidx.fragment.app.g0_2.c(streamHandler.outer.settings) == 1 && streamData.getPremium() == 0) {
            PlaybackController.playMedia(streamHandler.outer, streamData);
        } else {
            DialogHelper.showPremiumDialog(streamHandler.outer.context);
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
