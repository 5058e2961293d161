/*
 * Reacts to each CastMember the view model posts by filling the name and biography, then wrapping
 * the known-for titles in an in-memory PositionalDataSource and building a PagedList from it with
 * the view model's paging config. That list is posted to castTitles, where the observer registered
 * just before hands it on, and the full title count goes to creditsCount.
 */
package pe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.casts.CastMember;
import com.norviro.norviro.ui.casts.CastDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.activities.ActivityDataObserver;

import java.util.Collections;
import java.util.List;

/**
 * Shows a cast member's details once they arrive: the loading view goes and the content comes,
 * with the titles they are known for in the titles list (handed over page by page through
 * ActivityDataObserver kind 3, which also shows their count). A null value (no answer yet) leaves
 * the loading view up.
 */
public final class CastDetailsObserver implements Observer<CastMember> {
    public final CastDetailsActivity activity;

    public CastDetailsObserver(CastDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CastMember castMember) {
        // Returns before any view is touched, so a null answer or a binding not yet set leaves the
        // screen as it was.
        if (castMember == null || activity.getBinding() == null) {
            return;
        }
        activity.getBinding().bodyLoading.setVisibility(View.GONE);
        activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.castName)).setText(castMember.getName());
        ((TextView) activity.findViewById(R.id.castBiography)).setText(castMember.getBiography());

        // A missing known-for list becomes an empty one, so the grid shows nothing and the count
        // reads 0.
        List<Media> titles = castMember.getKnownFor() != null ? castMember.getKnownFor() : Collections.emptyList();
        RecyclerView list = activity.findViewById(R.id.knownForList);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(activity.subscriptionHandler);
        activity.viewModel.castTitles.observe(activity, new ActivityDataObserver(activity, 3));
        // Both executors are the main thread, so page loads run synchronously there; the source
        // only slices a list already in memory.
        activity.viewModel.castTitles.setValue(new PagedList.Builder<>(new TitlesSource(titles), activity.viewModel.pagingConfig)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .build());
        activity.viewModel.creditsCount.setValue(String.valueOf(titles.size()));
    }

    /** The titles the answer carries, as pages of the list. */
    static final class TitlesSource extends PositionalDataSource<Media> {
        final List<Media> titles;

        TitlesSource(List<Media> titles) {
            this.titles = titles;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Media> callback) {
            int start = computeInitialLoadPosition(params, titles.size());
            // The size is the requested load size capped at what remains after start, e.g. 25
            // titles, start 0 and a request of 20 give 20; passing the total tells the list its
            // full size up front.
            int size = computeInitialLoadSize(params, start, titles.size());
            callback.onResult(titles.subList(start, start + size), start, titles.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Media> callback) {
            // The end is capped at the list size and the start at the end, so with 25 titles a
            // range from 20 of size 20 yields items 20 to 24, and a start past 25 yields an empty
            // list instead of an exception.
            int end = Math.min(titles.size(), params.startPosition + params.loadSize);
            callback.onResult(titles.subList(Math.min(params.startPosition, end), end));
        }
    }
}
