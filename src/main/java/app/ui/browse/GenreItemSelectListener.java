package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import app.paging.GenreItemsPager;
import app.ui.handlers.DataChangeObserver;

import com.norviro.norviro.data.model.genres.Genre;

/**
 * Genre spinner listener for GenresSortFragment. Each selection hides the empty view, shows the
 * genre name and reloads the series of that genre, paged by genre id; an empty page shows the
 * no-results text for the genre name.
 */
public final class GenreItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresSortFragment fragment;

    public GenreItemSelectListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        String genreName = genre.getName();
        fragment.binding.selectedTitle.setText(genreName);
        // Stored as a string because genreId holds string ids. The "serie" pager below is keyed on
        // this value.
        fragment.viewModel.genreId.setValue(String.valueOf(genre.getId()));
        Transformations.switchMap(fragment.viewModel.genreId, new GenreItemsPager(fragment.viewModel, "serie"))
                .observe(fragment.getViewLifecycleOwner(), new DataChangeObserver(2, this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
