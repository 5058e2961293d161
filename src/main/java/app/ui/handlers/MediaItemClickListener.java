/*
 * Click listener for two kinds of row. Kind 0, on a favorites row, fetches the anime's details on
 * the io scheduler. It then opens the details screen on the main thread through
 * AnimeDetailsNavObserver. Any other kind, on a subtitle-adapter row holding a MediaLink, opens an
 * embed page, resolves a supported host first, or loads the link straight into the running player.
 * holder and item are cast per kind, so they must match the kind.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppConstants;
import app.ui.dialog.QualityPickerCallback;
import app.ui.dialog.SubtitleAdapter2;
import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import controller.PlayerController;
import resolver.CastHelper;
import app.ui2.NetworkUtils;
import app.media.viewmodel.MediaSearcher;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public MediaItemClickListener(final @NonNull RecyclerView.ViewHolder holder, final @NonNull Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        switch (this.kind) {
            case 0: {
                FavoritesAdapter.FavoriteViewHolder viewHolder = (FavoritesAdapter.FavoriteViewHolder) this.holder;
                Animes animes = (Animes) item;
                MediaSearcher mediaSearcher = viewHolder.adapter.viewModel;
                // String.valueOf turns a null id into the text "null" rather than throwing.
                String idItem = animes.getId();
                // Errors reach AnimeDetailsNavObserver.onError, which does nothing, so a failed
                // lookup opens no screen.
                mediaSearcher.repository.getAnimeDetails(String.valueOf(idItem)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsNavObserver(viewHolder));
                break;
            }
            default: {
                SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder = (SubtitleAdapter2.SubtitleViewHolder) holder;
                MediaLink link = (MediaLink) item;
                SubtitleAdapter2 adapter = subtitleViewHolder.owner;
                // The branches are tested in order. An embed value of 1 wins even when supported
                // hosts is also 1.
                if (link.getEmbed() == 1) {
                    String url = link.getLink();
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    adapter.context.startActivity(intent);
                } else if (link.getSupportedHosts() == 1) {
                    // The link is resolved first; the callback receives the result
                    CastHelper resolver = new CastHelper(adapter.context);
                    // The server key is copied to the static apiKey only when it is non-null and
                    // the resolver key is not reported empty. Otherwise apiKey keeps whatever
                    // value it last held, and being static it is shared by every CastHelper.
                    if (adapter.playerHost.getSettings().getServerKey() != null
                            && !NetworkUtils.isResolverKeyEmpty(adapter.playerHost)) {
                        CastHelper.apiKey = adapter.playerHost.getSettings().getServerKey();
                    }
                    CastHelper.baseUrl = AppConstants.BASE_URL;
                    resolver.callback = new QualityPickerCallback(subtitleViewHolder, link);
                    resolver.resolve(link.getLink());
                } else {
                    // In this last branch the link plays directly. Media type, id, title, number
                    // and cover come from the player activity's controller, so adapter.context
                    // must be that player activity or the cast throws.
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                    String mediaTitle = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle();
                    String mediaNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaNumber());
                    // The model is also kept in adapter.languageInfo before it is loaded. It
                    // carries the link's URL, server, HLS flag, DRM UUID and DRM license URI, and
                    // the other slots are null or zero.
                    MediaIntentFactory mediaModel = adapter.languageInfo = MediaIntentFactory.create(mediaType, null, mediaTitle, mediaId,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCover(),
                            link.getLink(), mediaNumber, null, null, null, null, null, null, null, null, null, null,
                            link.getServer(), null, null, 0, 0, null, null, 0.0F, link.getHls(), link.getDrmUuid(),
                            link.getDrmLicenseUri());
                    ((EasyPlexMainPlayer) adapter.context).loadMedia(mediaModel);
                    ((EasyPlexMainPlayer) adapter.streamHelper).onMediaChanged();
                }
                break;
            }
        }

    }
}
