package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui2.AppUtils;
import di.AppComponent;
import media.MediaLink;
import app.streaming.StreamingHost.PlayerHost.DetailsTabHolder;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

/**
 * kind 0 expects owner to be a FavoritesAdapter.FavoriteViewHolder; any other kind expects a
 * DetailsTabHolder.
 */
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
                    nq.a_2 compositeDisposable = favoriteViewHolder.adapter.disposables;
                    // The deletion is wrapped in DeferredActionTask kind 0, whose run() deletes
                    // the anime. The resulting disposable is kept in the adapter's disposables.
                    DeferredActionTask action = new DeferredActionTask(0, favoriteViewHolder, animes);
                    tq.a_2 actionDisposable = new tq.a_2(action);
                    nq.b_2 disposable = actionDisposable.d(er.a_2.b).a();
                    compositeDisposable.a(disposable);
                }
                // The dialog closes at once, without waiting for the deletion to finish.
                dialog.dismiss();
                break;
            }
            default: {
                DetailsTabHolder detailsTabHolder = (DetailsTabHolder) this.owner;
                Media media_ = (Media)this.media;
                List<MediaLink> castContainerLinkList = media_.getLinks();
                AppComponent navigator = detailsTabHolder.host.streamingHost.navigator;
                // Only the first link is opened. An empty link list throws
                // IndexOutOfBoundsException.
                MediaLink castContainerLink = castContainerLinkList.get(0);
                String url = castContainerLink.getLink();
                Context context = detailsTabHolder.host.streamingHost.context;
                AppUtils.openLink(context, url, media_);
                // hide() keeps the dialog attached to its window, so it can be shown again.
                dialog.hide();
            }
        }

    }
}
