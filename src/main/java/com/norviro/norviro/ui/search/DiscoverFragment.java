/*
 * Builds the genre bar and a three-column grid that shares one injected adapter. onCreateView
 * shows a spinner, creates a fragment-scoped GenresViewModel, observes its two LiveData streams
 * with the view lifecycle and starts loading. The static onGenresChanged receives the fragment and
 * the loaded genres. It hides the spinner, rebuilds one tagged button per genre and clicks the
 * first. handleViewClick marks the clicked button selected and writes the genre id into the view
 * model's query LiveData. Both static methods read the view fields that onCreateView sets, so they
 * must only run after it.
 */
package com.norviro.norviro.ui.search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.di.Injectable;
import com.norviro.norviro.ui.viewmodels.GenresViewModel;

import java.util.List;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaSearcher;
import app.playback.GenreAdapter;
import app.ui2.ObservableState;

/**
 * The discover section of the main screen: the genres the backend lists, one button each, and a
 * grid of the titles of the chosen genre, paged. The first genre is chosen once the list arrives.
 */
public class DiscoverFragment extends Fragment implements Injectable {

    // Filled by DiscoverFragment_MembersInjector.
    public ObservableState loadingStateController;
    public RegisterViewModel2 tokenManager;
    public SharedPreferences preferences;
    public ActionListener authManager;
    public AppComponent settingsManager;
    public MediaLibrary mediaRepository;
    public MediaSearcher animeRepository;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * This one instance is both the grid's adapter and the target of SearchDataObserver, so every
     * genre's pages land in the same list.
     */
    public GenreAdapter byGenreAdapter;

    /**
     * These are set in onCreateView and read by the static helpers, so they are null before the
     * view exists.
     */
    public GenresViewModel genresViewModel;
    public LinearLayout genresLayout;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discover, container, false);
        genresLayout = root.findViewById(R.id.genresLayout);
        progressBar = root.findViewById(R.id.progressBar);
        recyclerView = root.findViewById(R.id.recyclerView);
        // Three columns, so a page of 20 titles fills six full rows and two cells of a seventh.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.setAdapter(byGenreAdapter);

        // The owner is the fragment while the observers use the view lifecycle, so the view model
        // outlives a recreated view and old observers detach with their view.
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        // The grid follows the chosen genre: each new query replaces the paged list.
        genresViewModel.getGenresList().observe(getViewLifecycleOwner(), new SearchDataObserver(byGenreAdapter, 0));
        genresViewModel.getGenresLiveData().observe(getViewLifecycleOwner(), new SearchLoginObserver(this, 0));
        // The spinner stays visible until onGenresChanged hides it.
        progressBar.setVisibility(View.VISIBLE);
        genresViewModel.loadGenres();
        return root;
    }

    /**
     * Puts one button per genre in the genre bar and chooses the first one.
     */
    public static void onGenresChanged(DiscoverFragment fragment, GenresByID genresByID) {
        // The spinner is hidden even when the genre list is null.
        fragment.progressBar.setVisibility(View.GONE);
        LinearLayout bar = fragment.genresLayout;
        // Old buttons are cleared so that a repeated delivery does not add the genres twice.
        bar.removeAllViews();
        List<Genre> genres = genresByID.getGenres();
        // With no list, the bar stays empty, no genre is chosen and the grid keeps its content.
        if (genres == null) {
            return;
        }
        for (Genre genre : genres) {
            TextView button = new TextView(fragment.requireActivity());
            button.setText(genre.getName());
            // The tag carries the Genre, which handleViewClick reads back.
            button.setTag(genre);
            // 8 dp converted to pixels, so a density of 2.0 gives 16 px of padding on each side.
            int padding = (int) (8 * fragment.getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new SearchClickListener(fragment, 0));
            bar.addView(button);
        }
        // An empty list leaves nothing selected and sends no query.
        if (bar.getChildCount() > 0) {
            handleViewClick(fragment, bar.getChildAt(0));
        }
    }

    /**
     * A genre button was clicked: it becomes the selected one and the grid pages its titles.
     */
    public static void handleViewClick(DiscoverFragment fragment, View view) {
        // The view must be one of the genre buttons, since any other tag fails this cast.
        Genre genre = (Genre) view.getTag();
        LinearLayout bar = fragment.genresLayout;
        // After this loop only the clicked button is selected.
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(bar.getChildAt(i) == view);
        }
        // The id is sent as text, so genre 28 becomes the query "28".
        fragment.genresViewModel.getQueryLiveData().setValue(String.valueOf(genre.getId()));
    }
}
