package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.paging.GenreItemsPager;
import app.ui.handlers.DataChangeObserver;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;

/**
 * Genre spinner listener for GenresSortFragment. Each selection hides the empty view, shows the
 * genre name and reloads the series of that genre, paged by genre id; an empty page shows the
 * no-results text for the genre name. Only the last pick's list is observed.
 */
public final class GenreItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresSortFragment fragment;
    /** The picked genre's series, as the grid observes them. */
    private LiveData<PagedList<Media>> titles;

    public GenreItemSelectListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        // The spinner repeats its selection when it is laid out again: the genre listed stays.
        if (titles != null && String.valueOf(genre.getId()).equals(fragment.viewModel.genreId.getValue())) return;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        String genreName = genre.getName();
        fragment.binding.selectedTitle.setText(genreName);
        // The previous pick's list stops being observed before the genre changes: it would fetch
        // the new genre again and write its no-results text with the previous genre's name.
        if (titles != null) titles.removeObservers(fragment.getViewLifecycleOwner());
        // Stored as a string because genreId holds string ids. The "serie" pager below is keyed on
        // this value.
        fragment.viewModel.genreId.setValue(String.valueOf(genre.getId()));
        titles = Transformations.switchMap(fragment.viewModel.genreId, new GenreItemsPager(fragment.viewModel, "serie"));
        titles.observe(fragment.getViewLifecycleOwner(), new DataChangeObserver(2, this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
