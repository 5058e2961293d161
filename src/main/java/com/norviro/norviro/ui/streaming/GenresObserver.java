/*
 * Fills the genre spinner once the genre list arrives. A non-empty list shows the results list,
 * loads the genres, selects the first one and then attaches a GenreSelectedListener. An empty list
 * shows the empty view and hides the loader.
 */
package com.norviro.norviro.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object list) {
        GenresByID result = (GenresByID) list;
        final StreamingFragment fa = fragment;
        fa.getClass();
        if (!result.getGenres().isEmpty()) {
            fa.binding.resultsList.setVisibility(View.VISIBLE);
            fa.binding.genreSpinner.setItem(result.getGenres());
            fa.binding.genreSpinner.setSelection(0);
            // The listener is attached only after setSelection(0), so it is not yet registered
            // when the first entry is selected.
            fa.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fa));
        } else {
            fa.binding.emptyView.setVisibility(View.VISIBLE);
            // The loader is hidden only in this branch; the non-empty branch leaves it as it is.
            fa.binding.loader.setVisibility(View.GONE);
        }
    }
}
