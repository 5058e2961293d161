package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.paging.GenreItemsPager;
import app.ui.listeners.ProfileObserver;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;

/**
 * Genre spinner listener for GenresGridFragment. Each selection hides the empty view, shows the
 * genre name and reloads movie items paged by genre id.
 */
public final class MovieGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresGridFragment owner;
    /** The picked genre's movies, as the grid observes them. */
    private LiveData<PagedList<Media>> titles;

    public MovieGenreSpinnerListener(GenresGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresGridFragment fragment = owner;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        // The spinner repeats its selection when it is laid out again: the genre listed stays.
        if (titles != null && String.valueOf(genre.getId()).equals(fragment.viewModel.genreId.getValue())) return;
        int genreId = genre.getId();
        String genreName = genre.getName();
        fragment.binding.selectedTitle.setText(genreName);
        // The previous pick's list stops being observed before the genre changes, or it fetches
        // the new genre once more.
        if (titles != null) titles.removeObservers(fragment.getViewLifecycleOwner());
        // Stored as a string because genreId holds string ids. The "movie" pager below is keyed on
        // this value.
        fragment.viewModel.genreId.setValue(String.valueOf(genreId));
        (titles = Transformations.switchMap(fragment.viewModel.genreId, new GenreItemsPager(fragment.viewModel, "movie")))
                .observe(fragment.getViewLifecycleOwner(), new ProfileObserver(this, 6));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
