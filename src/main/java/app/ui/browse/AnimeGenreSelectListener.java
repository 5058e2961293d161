package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.paging.GenreItemsPager;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;

/**
 * Spinner listener for the anime genre tab of GenresFragment. Each selection swaps the empty view
 * for the list, titles it with the genre name and reloads items for that genre.
 */
public final class AnimeGenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment owner;
    /** The picked genre's animes, as the grid observes them. */
    private LiveData<PagedList<Media>> titles;

    public AnimeGenreSelectListener(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresFragment fragment = this.owner;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        Genre obj = (Genre) parent.getItemAtPosition(position);
        // The spinner repeats its selection when it is laid out again: the genre listed stays.
        if (titles != null && String.valueOf(obj.getId()).equals(fragment.viewModel.genreId.getValue())) return;
        int genreId = obj.getId();
        String name = obj.getName();
        fragment.binding.selectedTitle.setText(name);
        // The previous pick's list stops being observed before the genre changes, or it fetches
        // the new genre once more.
        if (titles != null) titles.removeObservers(fragment.getViewLifecycleOwner());
        // The id is stored as a string because genreId holds strings. The pager below is built
        // with the "anime" type and keyed on this value.
        fragment.viewModel.genreId.setValue(String.valueOf(genreId));
        (titles = Transformations.switchMap(fragment.viewModel.genreId, new GenreItemsPager(fragment.viewModel, "anime")))
                .observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
