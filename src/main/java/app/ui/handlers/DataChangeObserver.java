/*
 * Applies LiveData changes for three screens, chosen by kind. Kind 0 gives a favourites list to a
 * FavoritesAdapter. Kind 1 shows or hides the resume bar of a SerieDetailsActivity from a History
 * entry. Any other kind submits a PagedList to a GenresSortFragment and toggles its no-results
 * layout. extra holds the kind's companion value: the adapter, the series Media, or the search
 * label String.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.databinding.FragmentBinding;
import app.listeners.HistoryResumeObserver;
import app.listeners.ResumeObserver;
import app.listeners.ResumeProgressObserver4;
import app.listeners.WatchClickListener;
import app.media.viewmodel.MediaLibrary;
import androidx.paging.PagedList;
import app.model.PagedListDiffer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.browse.GenreItemSelectListener;
import app.ui.browse.GenresSortFragment;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Objects;

public final class DataChangeObserver implements Observer {
    /**
     * 0 and 1 select the first two branches; any other value selects the genre branch.
     */
    public final int kind;

    public final Object target;

    public final Object extra;

    public DataChangeObserver(int i, Object obj, Object extra) {
        this.kind = i;
        this.target = obj;
        this.extra = extra;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List animes = (List) value;
                FavouriteMoviesFragment favoriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                FragmentActivity requireActivity = favoriteMoviesFragment.requireActivity();
                FavoritesAdapter adapter = (FavoritesAdapter) this.extra;
                // The adapter gets no diff, so notifyDataSetChanged redraws every row with the new
                // list.
                adapter.animes = animes;
                adapter.context = requireActivity;
                adapter.notifyDataSetChanged();
                favoriteMoviesFragment.binding.recyclerView.setAdapter(adapter);
                FragmentBinding fragmentFavoritesBinding = favoriteMoviesFragment.binding;
                // The empty view is attached after the data is set, so it reflects the new list
                // size.
                fragmentFavoritesBinding.recyclerView.setEmptyView(fragmentFavoritesBinding.emptyView);
                return;
            case 1:
                History historyWatchMediaProgress = (History) value;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                // A null entry means no watch progress; the resume bar is hidden at the end.
                if (historyWatchMediaProgress != null) {
                    serieDetailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    serieDetailsActivity.binding.resumeTitle.setText(historyWatchMediaProgress.getTitle());
                    // The local database is used only in resume mode 1 with a known episode;
                    // otherwise progress is fetched from the API.
                    if (serieDetailsActivity.settings.getSettings().getResumeMode() == 1 && historyWatchMediaProgress.episodeId != null) {
                        // With the main_account flag, resume data is looked up by episode alone.
                        if (serieDetailsActivity.preferences.getBoolean("main_account", false)) {
                            MediaLibrary mediaLibrary = serieDetailsActivity.repository;
                            // parseInt throws NumberFormatException if episodeId is not numeric.
                            int parseInt3 = Integer.parseInt(historyWatchMediaProgress.episodeId);
                            mediaLibrary.genreDao.getResume(parseInt3).observe(serieDetailsActivity, new ResumeObserver(serieDetailsActivity, historyWatchMediaProgress));
                        } else {
                            // Profile mode 1 keys resume data by profile id. Any other mode keys it
                            // by user id (0 for a guest), as the player saves it.
                            Integer startFromValue = serieDetailsActivity.settings.getSettings().getProfileSelection() == 1 ? serieDetailsActivity.callback.getProfile().getId() : serieDetailsActivity.callback.getUser().getUserId();
                            MediaLibrary mediaLibrary2 = serieDetailsActivity.repository;
                            mediaLibrary2.genreDao.getResumeForProfile(Integer.parseInt(historyWatchMediaProgress.episodeId), startFromValue).observe(serieDetailsActivity, new HistoryResumeObserver(serieDetailsActivity, historyWatchMediaProgress));
                        }
                    } else {
                        MediaLibrary mediaLibrary3 = serieDetailsActivity.repository;
                        // The request runs on a new thread, and ResumeProgressObserver4 gets the
                        // result on the main thread.
                        mediaLibrary3.apiService.getEpisodeResume(String.valueOf(historyWatchMediaProgress.episodeId), serieDetailsActivity.settings.getSettings().apiToken).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver4(serieDetailsActivity, historyWatchMediaProgress));
                    }
                    // The watch button is rebuilt on each change, so it always plays from the
                    // newest History entry.
                    serieDetailsActivity.binding.watchButton.setOnClickListener(new WatchClickListener(serieDetailsActivity, (Media) this.extra, historyWatchMediaProgress, 0));
                    return;
                }
                serieDetailsActivity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            default:
                PagedList<?> cStateResource = (PagedList<?>) value;
                GenreItemSelectListener genreItemSelectListener = (GenreItemSelectListener) this.target;
                // A null list leaves the adapter and the no-results layout unchanged.
                if (cStateResource != null) {
                    GenresSortFragment genresSortFragment = genreItemSelectListener.fragment;
                    genresSortFragment.getAdapter().submitList(cStateResource);
                    PagedListDiffer differ = genresSortFragment.getAdapter().differ;
                    // The differ's snapshot is read first, and currentList only when there is no
                    // snapshot. If both are null, requireNonNull throws NullPointerException.
                    AbstractCollection currentList = differ.snapshot;
                    if (currentList == null) {
                        currentList = differ.currentList;
                    }
                    Objects.requireNonNull(currentList);
                    if (currentList.isEmpty()) {
                        genresSortFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                        // With extra "Drama", the text reads "No Results found for Drama".
                        genresSortFragment.binding.noResultsText.setText("No Results found for " + ((String) this.extra));
                        return;
                    }
                    genresSortFragment.binding.noResultsLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

}
