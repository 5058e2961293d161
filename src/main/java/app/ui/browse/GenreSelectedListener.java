package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.paging.GenreItemsPager;

import com.norviro.norviro.data.model.genres.Genre;

/**
 * Genre spinner listener for GenresListFragment. A selection shows the list, titles it with the
 * genre name and loads movie items keyed on the genre id.
 */
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresListFragment owner;
    /** The same screen as owner, as the page observer reaches it. */
    public final GenresListFragment fragment;
    /** The picked item's list, as the grid observes it. */
    private LiveData titles;

    public GenreSelectedListener(GenresListFragment owner) {
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresListFragment fragment = this.owner;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        Genre genero = (Genre) parent.getItemAtPosition(position);
        int i = genero.getId();
        String nomeGenero = genero.getName();
        fragment.binding.selectedTitle.setText(nomeGenero);
        // The previous pick's list stops being observed before the value changes, or it fetches
        // the new one once more.
        if (titles != null) titles.removeObservers(fragment.getViewLifecycleOwner());
        // The id is stored as a string because genreId holds strings. The pager below is built
        // with the "movie" type.
        fragment.viewModel.genreId.setValue(String.valueOf(i));
        (titles = Transformations.switchMap(fragment.viewModel.genreId, new GenreItemsPager(fragment.viewModel, "movie")))
                .observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.ActivityUpdateObserver(this, 4));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
