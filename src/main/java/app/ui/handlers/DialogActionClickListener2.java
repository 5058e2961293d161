/*
 * Handles a button click in a media dialog. Kind 0 deletes the given favorite anime in the
 * background and dismisses the dialog. Any other kind opens the media's first video link from a
 * details tab and hides the dialog. owner is cast according to kind, so it must be a favorites
 * view holder for kind 0 and a details tab holder for any other kind.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui2.AppUtils;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import app.streaming.StreamingHost.PlayerHost.DetailsTabHolder;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.Media;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;
    public final Dialog dialog;

    public DialogActionClickListener2(final @NonNull Object owner, final @NonNull Media media, final Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (this.kind){
            case 0: {
                FavoritesAdapter.FavoriteViewHolder favoriteViewHolder = (FavoritesAdapter.FavoriteViewHolder) this.owner;
                Animes animes = (Animes)media;
                {
                    CompositeDisposable compositeDisposable = favoriteViewHolder.adapter.disposables;
                    // DeferredActionTask.run performs the delete. Wrapping it in
                    // CompletableFromAction and subscribing on the io scheduler keeps it off the
                    // main thread. Adding the Disposable to the adapter's shared set lets it be
                    // cancelled together with the adapter's other work.
                    DeferredActionTask action = new DeferredActionTask(0, favoriteViewHolder, animes);
                    CompletableFromAction actionDisposable = new CompletableFromAction(action);
                    Disposable disposable = actionDisposable.subscribeOn(Schedulers.io()).subscribe();
                    compositeDisposable.add(disposable);
                }
                // The dialog closes at once, without waiting for the delete to finish.
                dialog.dismiss();
                break;
            }
            default: {
                DetailsTabHolder detailsTabHolder = (DetailsTabHolder) this.owner;
                Media media_ = (Media)this.media;
                List<MediaLink> castContainerLinkList = media_.getVideos();
                AppComponent navigator = detailsTabHolder.host.host.appComponent;
                // Only the first video link is opened. An empty video list makes get(0) throw
                // IndexOutOfBoundsException.
                MediaLink castContainerLink = castContainerLinkList.get(0);
                String url = castContainerLink.getLink();
                Context context = detailsTabHolder.host.host.context;
                AppUtils.openLink(context, url, media_);
                // hide only hides the dialog, whereas kind 0 dismisses it.
                dialog.hide();
            }
        }

    }
}
