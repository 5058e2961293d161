/*
 * Decides how to start playback for each Media item emitted to this RxJava observer. Only onNext
 * acts; the completion, error and subscription callbacks are empty. Every decision reads its
 * settings, auth state, preferences and context from the adapter of the owning view holder. The
 * checks run in a fixed order: login, stream mode, embed mode, an empty link list, premium access,
 * the webview delay, ad unlock and then direct play. The first path that matches starts playback,
 * shows a dialog or shows a toast, and ends the handling.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import app.bundle.BundleAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;
import app.text.UrlBuilder;
import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

public final class PlayerObserver implements Observer {
    /**
     * The holder whose adapter supplies all the state that onNext consults.
     */
    public final MediaAdapter2.MediaViewHolder owner;

    /** The featured row's holder when the row is one (the wait before a play, WebViewTimer, plays through it). */
    public final MediaPlaybackController.MediaClickHandler handler;

    public PlayerObserver(MediaAdapter2.MediaViewHolder mediaViewHolder) {
        this.owner = mediaViewHolder;
        // Set to null unless the holder is also a MediaClickHandler.
        this.handler = mediaViewHolder instanceof MediaPlaybackController.MediaClickHandler ? (MediaPlaybackController.MediaClickHandler) mediaViewHolder : null;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable e) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(@NotNull Object obj) {
        // Any emitted value that is not a Media throws ClassCastException here.
        Media media = (Media) obj;

        MediaAdapter2.MediaViewHolder holder = this.owner;
        MediaAdapter2 adapter = holder.adapter;

        // A login requirement stops every later path when no user is signed in.
        if (adapter.settings.getSettings().getLoginRequired() == 1 && adapter.authManager.getUser() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
        } else {
            // Stream mode is checked before embed mode, so streaming wins when both flags are 1.
            if (adapter.settings.getSettings().getStreamMode() == 1) {
                // The "wifi_check" preference defaults to false, so the mobile-data dialog appears
                // only after the user has turned it on.
                if (adapter.preferences.getBoolean("wifi_check", false)) {
                    if (NetworkUtils.isOnMobileData(adapter.context)) {
                        DialogHelper.showWifiDialog(adapter.context);
                        return;
                    }
                }
                AppUtils.startStreaming(adapter.context, media.getLink(), media.getName(), media.getPosterPath(), adapter.settings, media.getStreamType());
                return;

            } else if (adapter.settings.getSettings().getEmbedMode() == 1) {
                // Requires at least one season with at least one episode, because only index 0 of
                // each list is read.
                String url = UrlBuilder.build("https://vidsrc.xyz/embed/", "tv?imdb=" + media.getImdbId() + "&season=" + media.getSeasons().get(0).getSeasonNumber() + "&episode=" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                Object[] objArr = new Object[0];

                Timber.e(url, objArr);

                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", url);
                adapter.context.startActivity(intent);

            } else if (media.getSeasons().get(0).getEpisodes().get(0).getLinks() != null && media.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
                DialogHelper.showNoStreamDialog(adapter.context);
            } else {

                // Premium media goes straight to playAnime when the check on authManager returns
                // 1.
                if (media.getPremium() == 1 && androidx.fragment.app.g0_2.c(adapter.authManager) == 1) {
                    adapter.authManager.getUser();
                    holder.playAnime(media);
                    return;
                }

                if (adapter.settings.getSettings().getWebviewDelay() == 1) {
                    Dialog dialog = new Dialog(adapter.context);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the episode webview
                    // dialog fills the screen.
                    WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.episode_webview, false), 0);
                    BundleAdapter.copyWindowAttributes(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    // The started timer is kept on the adapter, and it receives this observer so
                    // it can continue the flow.
                    adapter.timer = new WebViewTimer(this, dialog, media).start();

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    return;
                }

                // Non-premium media with ad unlock enabled shows a rewarded ad when the check
                // returns 0, and RewardCallback maps the "anime" type to playAnime.
                if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1) {
                    if (androidx.fragment.app.g0_2.c(adapter.authManager) == 0) {
                        MediaAdapter2.MediaViewHolder.showRewardedAd(media, "anime", holder);
                        return;
                    }
                }

                // With ad unlock off, free media plays at once. With it on, free media reaches the
                // branch below only when the check returns 1.
                if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    holder.playAnime(media);
                    return;

                } else if (androidx.fragment.app.g0_2.c(adapter.authManager) == 1 && media.getPremium() == 0) {
                    holder.playAnime(media);
                    return;
                }

                // Reached when, for example, premium is 1 and the check is not 1, or premium is 0
                // with ad unlock off and a check that is not 1.
                DialogHelper.showPremiumDialog(adapter.context);
            }
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
