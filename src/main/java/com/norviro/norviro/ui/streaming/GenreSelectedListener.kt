package com.norviro.norviro.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.switchMap
import app.paging.StreamingGenresPager
import com.norviro.norviro.data.model.genres.Genre

class GenreSelectedListener(@JvmField val fragment: StreamingFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner repeats its selection when it is laid out again (once the selector shows
        // it): the genre listed stays listed, and the spinner stays open for a pick.
        val listed = fragment.genreChannels
        val picked = (parent.getItemAtPosition(position) as Genre).id.toString()
        if (listed != null && listed.hasObservers() && picked == fragment.viewModel.genreId.value) return
        // A pick hides the dropdown and restores the selector, undoing the fragment's click
        // handler.
        fragment.binding.genresSpinner.visibility = View.GONE
        fragment.binding.genreSelector.visibility = View.VISIBLE
        // Récupérer l'objet Genre correspondant à la position
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val genreName = selectedGenre.name
        fragment.binding.selectedGenreName.text = genreName

        // The previous pick's channels stop being observed before the genre changes, or they fetch
        // the new genre's pages once more.
        listed?.removeObservers(fragment.viewLifecycleOwner)
        // The view model keeps the id as a string, so id 28 is stored as "28".
        fragment.viewModel.genreId.value = genreId.toString()
        val pager = StreamingGenresPager(fragment.viewModel)

        val flow = fragment.viewModel.genreId.switchMap(pager)
        flow.observe(fragment.viewLifecycleOwner, SearchResultsObserver(this, genreName))
        fragment.genreChannels = flow

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
