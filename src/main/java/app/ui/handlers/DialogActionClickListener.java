/*
 * One click handler serves five actions, chosen by actionType, and casts target and data to the
 * types that action expects. Case 0 opens a confirm dialog for removing a series from a history
 * list. Case 1 toggles a series' watchlist or online favorite state on the series details screen.
 * Case 2 plays or resolves a chosen media link in the player. Case 3 forwards to
 * MediaClickHandler.handleClick, and any other value clears the watch history from the home
 * screen. Pairing an actionType with the wrong target or data types fails with ClassCastException
 * at click time, not at construction.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.adjust.sdk.network.a_2;
import com.amazon.aps.ads.util.adview.d_2;
import com.applovin.impl.SerieTask;
import com.criteo.publisher.RepositoryTask;
import com.inmobi.media.MediaAsset;
import com.inmobi.media.MediaClickHandler;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel;
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel;

import app.bundle.BundleAdapter;
import app.home.HomeFragment;
import app.listeners.FavoriteAddedObserver;
import app.listeners.FavoriteRemovedObserver;
import app.media.viewmodel.MediaLibrary;
import app.ui.dialog.QualitySourceListener;
import app.ui.dialog.MediaListAdapter;
import app.ui2.AppConstants;
import app.ui2.AppUtils;

import app.ui2.NetworkUtils;

import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.links.MediaLink;
import resolver.CastHelper;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.fragment.app.p0_2;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value
     * runs the clear-history branch.
     */
    public final int actionType;
    /**
     * Must match actionType: HistoryViewHolder for 0, SerieDetailsActivity for 1,
     * SubtitleViewHolder for 2, MediaClickHandler for 3, HomeFragment otherwise.
     */
    public final Object target;
    /**
     * Series for 0, Media for 1 (read only on the online favorites path), MediaLink for 2,
     * MediaAsset for 3, and the Dialog to dismiss otherwise.
     */
    public final Object data;

    public DialogActionClickListener(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0:
                SeriesHistoryAdapter.HistoryViewHolder historyViewHolder = (SeriesHistoryAdapter.HistoryViewHolder) target;
                // The dialog is built on the history adapter's context. The layout params returned
                // by p0_2.b are the ones edited below and reapplied after each show().
                Dialog dialog = new Dialog(historyViewHolder.adapter.context);
                WindowManager.LayoutParams layoutParams = p0_2.b(d_2.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is pinned to the
                // bottom and spans the whole window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView messageView = (TextView) dialog.findViewById(R.id.text_overview_label);
                Series series = (Series) data;
                titleView.setText(series.getTitle());
                // Builds the message as localized prefix, one space, title, then the
                // from_your_lists string with no space before it. Any gap before that last part
                // must come from the string resource itself.
                messageView.setText(historyViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getTitle() + historyViewHolder.adapter.context.getString(R.string.from_your_lists));
                // Only the delete button changes data. Cancel and close get plain dismiss
                // listeners, whose type 0 does not alter what they do.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteFromHistoryListener(historyViewHolder, series, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCancelListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                // The local path runs unless getFavoriteOnline() is exactly 1 and adManager's
                // current value is non-null. For example, favoriteOnline 0 always toggles the
                // local watchlist, whatever adManager holds.
                if (serieDetailsActivity.settings.getSettings().getFavoriteOnline() != 1 || serieDetailsActivity.adManager.getCurrent().getValue() == null) {
                    Series currentSeries = serieDetailsActivity.series;
                    MediaLibrary mediaLibrary = serieDetailsActivity.repository;
                    // The String id is parsed as an int, so a non-numeric id throws
                    // NumberFormatException here. Whether the local series DAO already has it
                    // decides remove versus add.
                    if (mediaLibrary.seriesDaoHelper.hasSerie(Integer.parseInt(currentSeries.getId()))) {
                        Timber.Forest.d("Removed From Watchlist", new Object[0]);
                        serieDetailsActivity.serieDetailViewModel.removeFromWatchlist(currentSeries);
                        serieDetailsActivity.getBinding().favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + currentSeries.getTitle());
                        serieDetailsActivity.serieDetailViewModel.removeFromWatchlist(currentSeries);
                        return;
                    }
                    Timber.Forest.d("Added To Watchlist", new Object[0]);
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.serieDetailViewModel;
                    Timber.Forest.d("Serie Added To Watchlist");
                    // The insert runs as SerieTask on io, with its subscription held in the view
                    // model's compositeDisposable. The icon and toast change at once, before the
                    // insert finishes.
                    serieDetailViewModel.compositeDisposable.add(new CompletableFromAction(new SerieTask(serieDetailViewModel, currentSeries)).subscribeOn(Schedulers.io()).subscribe());
                    serieDetailsActivity.getBinding().favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + currentSeries.getTitle());
                    return;
                }
                // In online mode the activity's initialized flag stands for "is a favorite": true
                // sends a remove request, false an add. The flag and icon are flipped as soon as
                // the request is started, not when the observer gets the answer.
                if (serieDetailsActivity.isInitializedFlag()) {
                    a_2.d(serieDetailsActivity.cache.repository.removeFavoriteSerie(((Media) data).getId()).subscribeOn(Schedulers.io())).subscribe(new FavoriteRemovedObserver(serieDetailsActivity));
                    serieDetailsActivity.setInitializedFlag(false);
                    serieDetailsActivity.getBinding().favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
                a_2.d(serieDetailsActivity.cache.repository.addFavoriteSerie(((Media) data).getId()).subscribeOn(Schedulers.io())).subscribe(new FavoriteAddedObserver(serieDetailsActivity));
                serieDetailsActivity.setInitializedFlag(true);
                serieDetailsActivity.getBinding().favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                return;
            case 2:
                MediaListAdapter.SubtitleViewHolder mediaViewHolder = (MediaListAdapter.SubtitleViewHolder) target;
                MediaLink mediaLink = (MediaLink) data;
                // A link is played one of three ways. With embed == 1 it opens in EmbedActivity
                // under the "link" extra. Otherwise, with supportedHosts == 1, it goes through
                // CastHelper to be resolved. Anything else is played directly in the current
                // player.
                if (mediaLink.getEmbed() == 1) {
                    String link = mediaLink.getLink();
                    Intent intent = new Intent(mediaViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    mediaViewHolder.adapter.context.startActivity(intent);
                    return;
                }
                if (mediaLink.getSupportedHosts() == 1) {
                    CastHelper castHelper = new CastHelper(mediaViewHolder.adapter.context);
                    // CastHelper.apiKey and baseUrl are static, so they are shared by every
                    // CastHelper. apiKey is only replaced when a server key exists and
                    // NetworkUtils.isEmpty is false, otherwise the earlier value stays. baseUrl is
                    // reset to SERVER_URL on every such click.
                    if (mediaViewHolder.adapter.dialogHelper.getSettings().getServerKey() != null && !NetworkUtils.isEmpty(mediaViewHolder.adapter.dialogHelper)) {
                        CastHelper.apiKey = mediaViewHolder.adapter.dialogHelper.getSettings().getServerKey();
                    }
                    CastHelper.baseUrl = AppConstants.SERVER_URL;
                    // QualitySourceListener receives the resolve result for this holder and link;
                    // resolve is given the raw link.
                    castHelper.callback = new QualitySourceListener(mediaViewHolder, mediaLink);
                    castHelper.resolve(mediaLink.getLink());
                    return;
                }
                MediaListAdapter mediaListAdapter = mediaViewHolder.adapter;
                // The adapter's context must be the player activity. Every field of the new params
                // is copied from its current PlayerConfig except the URL and language, which come
                // from the clicked link.
                String videoId = ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getVideoId();
                String mediaType = ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getMediaType();
                String mediaName = ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getMediaName();
                String mediaSubtitle = ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getMediaSubtitle();
                String episodeId = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getEpisodeId());
                // The built params are stored on the adapter before playMedia is called. The
                // callbacks object, also cast to the player activity, then hides the controls.
                mediaListAdapter.params = MediaIntentFactory.create(videoId, mediaType, mediaSubtitle, mediaName,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getPosterPath(),
                        mediaLink.getLink(), episodeId, null, null, null, null, null, null, null, null, null,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getHls(),
                        mediaLink.getLang(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getSeasonNumber(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getEpisodeNumber(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).seasonPosition.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).episodePosition.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getPremium(), null,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).currentQuality.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getAutoNext(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).getSkipIntro(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerConfig()).playbackMode.value);
                ((EasyPlexMainPlayer) mediaListAdapter.context).playMedia(mediaListAdapter.params);
                ((EasyPlexMainPlayer) mediaListAdapter.callbacks).hideControls();
                return;
            case 3:
                // Passes the target handler, the asset and the clicked view to the static
                // handleClick.
                MediaClickHandler.handleClick((MediaClickHandler) target, (MediaAsset) data, view);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                // History is cleared in two steps: clearWatchHistory on the view model, then
                // RepositoryTask(repository, 1) on io, held in compositeDisposable.
                homeFragment.moviesListViewModel.clearWatchHistory();
                MoviesListViewModel moviesListViewModel = homeFragment.moviesListViewModel;
                Timber.Forest.d("Resume has been cleared...", new Object[0]);
                MediaLibrary moviesRepository = moviesListViewModel.repository;
                // The toast and the dismissal of the data dialog happen right away, not after the
                // io task completes.
                moviesListViewModel.compositeDisposable.add(new CompletableFromAction(new RepositoryTask(moviesRepository, 1)).subscribeOn(Schedulers.io()).subscribe());
                AppUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.history_cleared));
                ((Dialog) data).dismiss();
                return;
        }
    }
}
