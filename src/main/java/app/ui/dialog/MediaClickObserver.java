/*
 * RxJava observer that decides what happens when a movie row is tapped. Each emitted Media passes
 * ordered checks on its stream flag, its video list, its premium flag, the watch-ads-to-unlock
 * setting and g0_2.c of the auth manager. The result is playback through PlayerMoviesAdapter2, a
 * watch-to-unlock dialog, a toast or a notice dialog. The first matching check wins, so the order
 * of the checks decides the result.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.DialogDismissListener;
import app.ui.clicks.DialogActionListener;
import app.ui2.DialogHelper;
import app.bundle.BundleAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaClickObserver implements Observer {
    public final PlayerMoviesAdapter2.MovieViewHolder owner;

    public MediaClickObserver(PlayerMoviesAdapter2.MovieViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) { }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // Only a stream flag of exactly 1 continues; 0 or any other value shows the toast.
        if (media.getEnableStream() != 1) {
            Toast.makeText(owner.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        if (media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(owner.adapter.context);
            return;
        }
        // This check runs before any ad check, so premium media with g0_2.c equal to 1 plays at
        // once. The result of the token read is discarded.
        if (media.getPremium() == 1 && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1) {
            owner.adapter.tokenManager.getToken();
            PlayerMoviesAdapter2.playMedia(owner.adapter, media);
            return;
        }
        // Example: watch-ads 1, premium 0 and g0_2.c 0 open the dialog. A premium value of 2 also
        // lands here, because the test is premium != 1.
        if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                && media.getPremium() != 1
                && androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 0) {
            final Dialog ad = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(ad, 1, R.layout.watch_to_unlock, false), 0);
            BundleAdapter.copyWindowAttributes(ad, lp);
            // -2 is WRAP_CONTENT, so the dialog sizes to its layout; these attributes reach the
            // window only after show().
            lp.width = -2;
            lp.height = -2;
            ad.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(owner, media, ad, 2));
            ad.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(1, owner, ad));
            ad.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(ad, 1));
            ad.show();
            ad.getWindow().setAttributes(lp);
            return;
        }
        if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            PlayerMoviesAdapter2.playMedia(owner.adapter, media);
            return;
        }
        // Example: watch-ads 1, premium 0 and g0_2.c 1 skip both earlier branches and play here.
        if (androidx.fragment.app.g0_2.c(owner.adapter.authManager) == 1 && media.getPremium() == 0) {
            PlayerMoviesAdapter2.playMedia(owner.adapter, media);
            return;
        }
        // Reached, for example, by premium 1 with g0_2.c 0, since no branch above matches that
        // pair.
        DialogHelper.showPremiumDialog(owner.adapter.context);
    }

    @Override
    public void onError(Throwable throwable) {
        // Any upstream error is treated like a missing stream and shows the same dialog.
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public void onComplete() { }
}
