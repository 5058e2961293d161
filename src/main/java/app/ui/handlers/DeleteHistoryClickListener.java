/*
 * Removes a Media item from the watching history after the user confirms. With online favourites
 * set to 1 and a token present, removal goes through the remote repository and
 * ToastSuccessObserver handles the result. Otherwise SubtitleDownloadCallback runs on a new thread
 * as the local action. Both branches close the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DeleteHistoryClickListener implements View.OnClickListener {

    public final FavoritesAdapter2.ItemViewHolder parent;
    public final Media media;
    public final Dialog dialog;

    public DeleteHistoryClickListener(FavoritesAdapter2.ItemViewHolder parent, Media media, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Both conditions must hold; a guest, or online favourites turned off, takes the local
        // branch.
        if (this.parent.outer.navigator.getSettings().getFavoriteOnline() == 1 && this.parent.outer.settings.getUser().getToken() != null)
        {
            String movieId = this.media.getId();
            // The removal request is subscribed on a new thread.
            com.adjust.sdk.network.a_2.d(this.parent.outer.mediaRepository.repository.removeFromHistory(movieId)
                    .subscribeOn(Schedulers.newThread()))
                    .subscribe(new ToastSuccessObserver(this.parent));
           dialog.dismiss();

            // CallbackTask kind 0 runs on the main thread 300 ms after the dialog is dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(new CallbackTask(this.parent,0), 300);
        }
        else
        {
            SubtitleDownloadCallback callback = new SubtitleDownloadCallback(this.parent,media);
            Disposable disposable = new CompletableFromAction(callback).subscribeOn(Schedulers.newThread()).subscribe();
            // The disposable is added to the adapter's set, so clearing that set cancels a
            // deletion that has not finished.
            this.parent.outer.disposables.add(disposable);
            dialog.dismiss();
        }
    }
}
