/*
 * RxJava observer for a tapped item in the player's movie list. It judges whether the item can
 * play from the first episode of its first season, then applies ordered premium,
 * watch-ads-to-unlock and g0_2.c checks like MediaClickObserver. The result is startStream on the
 * view holder, a watch-to-unlock dialog, a toast or a notice dialog. Errors and completion are
 * ignored.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import app.ui.callbacks.MovieDialogDismissListener;

import org.jetbrains.annotations.NotNull;

import app.ui2.DialogHelper;
import app.bundle.BundleAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaPlayObserver implements Observer {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder owner;
    public final Media media;

    public MediaPlayObserver(PlayerMoviesAdapter.PlayerMovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    @Override
    public void onNext(@NotNull Object o) {
        Media item = (Media) o;
        // Requires at least one season holding at least one episode; List.get(0) on an empty list
        // throws IndexOutOfBoundsException.
        if (item.getSeasons().get(0).getEpisodes().get(0).getEnableStream() != 1) {
            Toast.makeText(owner.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null link list passes this check and falls through to the premium checks; only a
        // non-null empty list shows the no-stream dialog.
        if (item.getSeasons().get(0).getEpisodes().get(0).getLinks() != null
                && item.getSeasons().get(0).getEpisodes().get(0).getLinks().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
            return;
        }
        // The first match wins: premium 1 with g0_2.c 1 streams before any ad logic runs, and the
        // token read here is discarded.
        if (item.getPremium() == 1 && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1) {
            owner.adapter.tokenManager.getToken();
            PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(owner, item);
            return;
        }
        if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                && media.getPremium() != 1
                && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 0) {
            final Dialog ad = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(ad, 1, R.layout.watch_to_unlock, false), 0);
            BundleAdapter.copyWindowAttributes(ad, lp);
            // -2 is WRAP_CONTENT; these attributes are applied to the window after show().
            lp.width = -2;
            lp.height = -2;
            ad.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new InterstitialShowClickListener(owner, item, ad, 0));
            ad.findViewById(R.id.text_view_go_pro).setOnClickListener(new MovieGoProClickListener(owner, ad));
            ad.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(ad, 1));
            ad.show();
            ad.getWindow().setAttributes(lp);
        } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
            PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(owner, item);
        } else if (androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1 && item.getPremium() == 0) {
            PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(owner, item);
        } else {
            // Reached, for example, with premium 1 and g0_2.c 0, because no branch above matches.
            DialogHelper.showPremiumDialog(owner.adapter.context);
        }
    }

    /**
     * Unlike MediaClickObserver, an error here shows nothing to the user.
     */
    @Override
    public void onError(@NotNull Throwable throwable) { }

    @Override
    public void onComplete() { }
}
