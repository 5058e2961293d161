/*
 * Fills the home screen's sections from one CommentsResponse delivered through RxJava. onNext
 * walks the sections in a fixed order. For each section it prepares the RecyclerView, gives the
 * adapter held on the fragment the response's list and the fragment's services, and refreshes it.
 * It then shows or hides the header and list based on a settings flag, the list's emptiness or the
 * adapter's item count. Category rows are rebuilt as fresh views per category, and the featured
 * slider gets a snap helper, a dot indicator and optional auto-scroll; all state lives on the
 * fragment, and onError only resets its loading flag.
 */
package app.home;

import app.playback.MediaAdapter;
import app.playback.MediaAdapter3;
import app.playback.MediaAdapter4;

import app.databinding.ListItemBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.dialog.NavigationClickListener;
import app.ui.dialog.SettingsClickListener;

import io.reactivex.rxjava3.core.Observer;

import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state besides the fragment, and every step reads and writes the fragment's binding,
 * adapters and settings. It must therefore only be driven while the fragment is attached, because
 * requireActivity and requireContext throw IllegalStateException otherwise.
 */
public final class HomeContentObserver implements Observer {

    public final HomeFragment fragment;

    public HomeContentObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted item must be a CommentsResponse; because Observer is used raw, any other
        // item fails this cast with a ClassCastException before any view changes.
        CommentsResponse response = (CommentsResponse) o;
        // Sets the fragment's loading flag to true at the start of each delivery; onError is the
        // only shown place that sets it back to false.
        fragment.bindingStateHolder.loadingState.set(Boolean.TRUE);
        // Each section configures its RecyclerView with its adapter before checking settings, so
        // the list is prepared even when the section ends up hidden.
        AppUtils.setupRecyclerView(fragment.binding.collectionsRecycler, fragment.requireActivity(), fragment.streamingHomeAdapter);
        // Collections, networks, languages, upcoming and pinned share one rule: the section shows
        // only when its setting equals exactly 1 and the response list is non-empty. A setting of
        // 0 or any other value, or an empty list, hides both header and list, and the adapter
        // keeps its old items because it is only updated in the shown branch.
        if (fragment.settingsManager.getSettings().getEnableCollections() == 1) {
            if (!response.getCollections().isEmpty()) {
                // The response's list object is assigned to the adapter directly, so the adapter
                // and the response share the same list.
                fragment.streamingHomeAdapter.collections = response.getCollections();
                fragment.streamingHomeAdapter.context = fragment.requireActivity();
                fragment.streamingHomeAdapter.notifyDataSetChanged();
                fragment.binding.collectionsHeader.setVisibility(View.VISIBLE);
                fragment.binding.collectionsRecycler.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.collectionsHeader.setVisibility(View.GONE);
                fragment.binding.collectionsRecycler.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.collectionsHeader.setVisibility(View.GONE);
            fragment.binding.collectionsRecycler.setVisibility(View.GONE);
        }

        AppUtils.setupRecyclerView(fragment.binding.networksRecycler, fragment.requireActivity(), fragment.castAdapter);
        if (fragment.settingsManager.getSettings().getEnableNetworks() == 1) {
            if (!response.getNetworks().isEmpty()) {
                fragment.castAdapter.networks = response.getNetworks();
                fragment.castAdapter.context = fragment.requireActivity();
                fragment.castAdapter.notifyDataSetChanged();
                fragment.binding.networksHeader.setVisibility(View.VISIBLE);
                fragment.binding.networksRecycler.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.networksHeader.setVisibility(View.GONE);
                fragment.binding.networksRecycler.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.networksHeader.setVisibility(View.GONE);
            fragment.binding.networksRecycler.setVisibility(View.GONE);
        }

        AppUtils.setupRecyclerView(fragment.binding.languagesRecycler, fragment.requireActivity(), fragment.movieAdapter);
        if (fragment.settingsManager.getSettings().getEnableLanguages() == 1) {
            if (!response.getLanguages().isEmpty()) {
                fragment.movieAdapter.items = response.getLanguages();
                fragment.movieAdapter.context = fragment.requireActivity();
                fragment.movieAdapter.notifyDataSetChanged();
                fragment.binding.languagesHeader.setVisibility(View.VISIBLE);
                fragment.binding.languagesRecycler.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.languagesHeader.setVisibility(View.GONE);
                fragment.binding.languagesRecycler.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.languagesHeader.setVisibility(View.GONE);
            fragment.binding.languagesRecycler.setVisibility(View.GONE);
        }

        // Cast also prepares its list first, but the section is gated by the cast source setting
        // rather than an enable flag.
        AppUtils.setupRecyclerView(fragment.binding.castRecycler, fragment.requireActivity(), fragment.searchPresenter);
        // Cast is shown only for a non-null cast source other than exactly "IMDB"; equals is
        // case-sensitive, so "imdb" would pass. Unlike the sections above, the list is set even
        // when empty, and visibility comes from the adapter's item count afterwards.
        if (fragment.settingsManager.getSettings().getCastSource() != null && !fragment.settingsManager.getSettings().getCastSource().equals("IMDB")) {
            fragment.searchPresenter.castList = response.getCasters();
            fragment.searchPresenter.context = fragment.requireActivity();
            fragment.searchPresenter.notifyDataSetChanged();
            if (fragment.searchPresenter.getItemCount() == 0) {
                fragment.binding.castHeader.setVisibility(View.GONE);
                fragment.binding.castRecycler.setVisibility(View.GONE);
            } else {
                fragment.binding.castHeader.setVisibility(View.VISIBLE);
                fragment.binding.castRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.binding.castHeader.setVisibility(View.GONE);
            fragment.binding.castRecycler.setVisibility(View.GONE);
        }

        // Anime episodes need enableAnime == 1, while the animes row further down hides only when
        // the same setting is 0. A value such as 2 therefore hides this section but still fills
        // that row.
        AppUtils.setupRecyclerView(fragment.binding.animeEpisodesRecycler, fragment.requireActivity(), fragment.seriesPresenter);
        if (fragment.settingsManager.getSettings().getEnableAnime() == 1) {
            fragment.seriesPresenter.episodes = response.getLatestAnimeEpisodes();
            fragment.seriesPresenter.context = fragment.requireActivity();
            fragment.seriesPresenter.settingsManager = fragment.settingsManager;
            // The episodes adapter gets the fragment's shared services along with its list; both
            // repository fields below receive the same genresRepository instance.
            fragment.seriesPresenter.mediaLibrary = fragment.homeRepository;
            fragment.seriesPresenter.actionListener = fragment.userProvider;
            fragment.seriesPresenter.tokenManager = fragment.genreProvider;
            fragment.seriesPresenter.mediaRepository = fragment.genresRepository;
            fragment.seriesPresenter.animeRepository = fragment.genresRepository;
            fragment.seriesPresenter.notifyDataSetChanged();
            // Visibility follows the adapter's item count after the new list is set, not the
            // response list itself.
            if (fragment.seriesPresenter.getItemCount() == 0) {
                fragment.binding.animeEpisodesHeader.setVisibility(View.GONE);
                fragment.binding.animeEpisodesRecycler.setVisibility(View.GONE);
            } else {
                fragment.binding.animeEpisodesHeader.setVisibility(View.VISIBLE);
                fragment.binding.animeEpisodesRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.binding.animeEpisodesHeader.setVisibility(View.GONE);
            fragment.binding.animeEpisodesRecycler.setVisibility(View.GONE);
        }


        AppUtils.setupRecyclerView(fragment.binding.upcomingRecycler, fragment.requireActivity(), fragment.upcomingAdapter);
        // Upcoming and pinned follow the setting-and-non-empty rule described above; only upcoming
        // is also handed the settings manager.
        if (fragment.settingsManager.getSettings().getEnableUpcoming() == 1) {
            if (!response.getUpcoming().isEmpty()) {
                fragment.upcomingAdapter.items = response.getUpcoming();
                fragment.upcomingAdapter.settingsManager = fragment.settingsManager;
                fragment.upcomingAdapter.notifyDataSetChanged();
                fragment.binding.upcomingRecycler.setVisibility(View.VISIBLE);
                fragment.binding.upcomingHeader.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.upcomingRecycler.setVisibility(View.GONE);
                fragment.binding.upcomingHeader.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.upcomingRecycler.setVisibility(View.GONE);
            fragment.binding.upcomingHeader.setVisibility(View.GONE);
        }

        AppUtils.setupRecyclerView(fragment.binding.pinnedRecycler, fragment.requireActivity(), fragment.featuredRow);
        if (fragment.settingsManager.getSettings().getEnablePinned() == 1) {
            if (!response.getPinned().isEmpty()) {
                fragment.featuredRow.items = response.getPinned();
                fragment.featuredRow.notifyDataSetChanged();
                fragment.binding.pinnedRecycler.setVisibility(View.VISIBLE);
                fragment.binding.pinnedHeader.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.pinnedRecycler.setVisibility(View.GONE);
                fragment.binding.pinnedHeader.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.pinnedRecycler.setVisibility(View.GONE);
            fragment.binding.pinnedHeader.setVisibility(View.GONE);
        }

        // With a setting other than 1, all three category containers are hidden. With 1, the
        // movie, series and anime maps are rebuilt independently, and a null map hides only its
        // own container; the non-null branch changes only the children and leaves the container's
        // visibility as it was.
        if (fragment.settingsManager.getSettings().getEnableCategoryRows() == 1) {
            if (response.getMovieRows() != null) {
                // Clearing the adapter map, the shared rowBindings map and the container's
                // children first makes each delivery start from empty rather than appending to
                // rows from a previous one.
                fragment.movieRowAdapters.clear();
                fragment.rowBindings.clear();
                fragment.binding.movieRowsContainer.removeAllViews();
                // Rows are added in the map's own iteration order, and each entry adds two
                // children, the title row then its RecyclerView; a map with 3 categories leaves 6
                // children in the container.
                Iterator<Map.Entry<String, List<Media>>> entrySet = response.getMovieRows().entrySet().iterator();
                while (entrySet.hasNext()) {
                    Map.Entry<String, List<Media>> movie = entrySet.next();
                    String category = movie.getKey();
                    List<Media> movieList = movie.getValue();

                    // With attachToRoot false, inflate returns the title row itself, with layout
                    // params generated for the container. The row is added explicitly once its
                    // text and click listener are set.
                    View viewRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.movieRowsContainer, false);
                    TextView textTitle = viewRow.findViewById(R.id.row_title);
                    TextView buttonSeeAll = viewRow.findViewById(R.id.contentall);

                    // The see-all listener is built with this row's category string, so each row's
                    // button carries its own category.
                    buttonSeeAll.setOnClickListener(new NavigationClickListener(1, fragment, category));

                    textTitle.setText(category);
                    fragment.binding.movieRowsContainer.addView(viewRow);

                    // A new RecyclerView is built per category and stored in the fragment field,
                    // so after the loop that field holds only the last category's list.
                    fragment.movieRowRecycler = new RecyclerView(fragment.requireContext());
                    // Full width and wrap-content height make each horizontal strip only as tall
                    // as its items.
                    fragment.movieRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.movieRowRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.movieRowRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));

                    fragment.binding.movieRowsContainer.addView(fragment.movieRowRecycler);
                    // The map was cleared above and map keys are distinct, so this lookup finds no
                    // adapter. Each category therefore gets a new adapter, set on its new
                    // RecyclerView.
                    MediaAdapter3 adapter = (MediaAdapter3) fragment.movieRowAdapters.get(category);
                    if (adapter == null) {
                        // Create new adapter if not present for this category
                        adapter = new MediaAdapter3(fragment.userRepository, fragment.settingsManager);
                        fragment.movieRowAdapters.put(category, adapter);

                        // Set adapter to the new RecyclerView
                        fragment.movieRowRecycler.setAdapter(adapter);
                        ListItemBinding binding = (ListItemBinding) fragment.rowBindings.get(category);
                    }
                    // These assignments run whether or not the adapter was just created: it gets
                    // the category's media list and the activity as context, then refreshes.
                    adapter.medias = movieList;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.movieRowsContainer.setVisibility(View.GONE);
            }

            // Series rows repeat the movie-row steps with MediaAdapter, and a MediaClickListener
            // carries the category for the see-all button.
            if (response.getSerieRows() != null) {
                fragment.serieRowAdapters.clear();
                fragment.rowBindings.clear();
                fragment.binding.serieRowsContainer.removeAllViews();
                Iterator<Map.Entry<String, List<Media>>> entrySet = response.getSerieRows().entrySet().iterator();
                while (entrySet.hasNext()) {
                    Map.Entry<String, List<Media>> movie = entrySet.next();
                    String category = movie.getKey();
                    List<Media> movieList = movie.getValue();

                    View viewRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.serieRowsContainer, false);
                    TextView textTitle = viewRow.findViewById(R.id.row_title);
                    TextView buttonSeeAll = viewRow.findViewById(R.id.contentall);

                    textTitle.setText(category);
                    buttonSeeAll.setOnClickListener(new MediaClickListener(0, fragment, category));

                    fragment.binding.serieRowsContainer.addView(viewRow);

                    fragment.serieRowRecycler = new RecyclerView(fragment.requireContext());
                    fragment.serieRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.serieRowRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.serieRowRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));

                    fragment.binding.serieRowsContainer.addView(fragment.serieRowRecycler);
                    MediaAdapter adapter = (MediaAdapter) fragment.serieRowAdapters.get(category);
                    if (adapter == null) {
                        // Create new adapter if not present for this category
                        adapter = new MediaAdapter(fragment.userRepository, fragment.settingsManager);
                        fragment.serieRowAdapters.put(category, adapter);

                        // Set adapter to the new RecyclerView
                        fragment.serieRowRecycler.setAdapter(adapter);
                        ListItemBinding binding = (ListItemBinding) fragment.rowBindings.get(category);
                    }
                    adapter.medias = movieList;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.serieRowsContainer.setVisibility(View.GONE);
            }

            // Anime rows repeat the same steps with MediaAdapter4, whose list field is mediaList
            // rather than medias, and a SettingsClickListener for see-all.
            if (response.getAnimeRows() != null) {
                fragment.animeRowAdapters.clear();
                fragment.rowBindings.clear();
                fragment.binding.animeRowsContainer.removeAllViews();

                Iterator<Map.Entry<String, List<Media>>> entrySet = response.getAnimeRows().entrySet().iterator();

                while (entrySet.hasNext()) {
                    Map.Entry<String, List<Media>> movie = entrySet.next();
                    String category = movie.getKey();
                    List<Media> movieList = movie.getValue();

                    View viewRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.animeRowsContainer, false);
                    TextView textTitle = viewRow.findViewById(R.id.row_title);
                    TextView buttonSeeAll = viewRow.findViewById(R.id.contentall);

                    textTitle.setText(category);
                    buttonSeeAll.setOnClickListener(new SettingsClickListener(1, fragment, category));

                    fragment.binding.animeRowsContainer.addView(viewRow);

                    fragment.animeRowRecycler = new RecyclerView(fragment.requireContext());
                    fragment.animeRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.animeRowRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.animeRowRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.animeRowsContainer.addView(fragment.animeRowRecycler);

                    MediaAdapter4 adapter = (MediaAdapter4) fragment.animeRowAdapters.get(category);
                    if (adapter == null) {
                        // Create new adapter if not present for this category
                        adapter = new MediaAdapter4(fragment.userRepository, fragment.settingsManager);
                        fragment.animeRowAdapters.put(category, adapter);

                        // Set adapter to the new RecyclerView
                        fragment.animeRowRecycler.setAdapter(adapter);
                        ListItemBinding binding = (ListItemBinding) fragment.rowBindings.get(category);
                    }
                    adapter.mediaList = movieList;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.animeRowsContainer.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.movieRowsContainer.setVisibility(View.GONE);
            fragment.binding.serieRowsContainer.setVisibility(View.GONE);
            fragment.binding.animeRowsContainer.setVisibility(View.GONE);
        }

        // Trending, recommended, popular, latest, kids, popular series, latest series, new
        // releases and top ten are bound with no setting check, and their visibility is not
        // changed here.
        AppUtils.setupRecyclerView(fragment.binding.trendingRecycler, fragment.requireActivity(), fragment.trendingRow);
        fragment.trendingRow.items = response.getTrending();
        fragment.trendingRow.notifyDataSetChanged();

        // Latest episodes have no setting check; header and list are shown or hidden from the
        // adapter's item count once the new list and services are set.
        AppUtils.setupRecyclerView(fragment.binding.latestEpisodesRecycler, fragment.requireActivity(), fragment.searchAdapter);
        fragment.searchAdapter.episodes = response.getLatestEpisodes();
        fragment.searchAdapter.context = fragment.requireActivity();
        fragment.searchAdapter.appConfig = fragment.settingsManager;
        fragment.searchAdapter.dataRepository = fragment.homeRepository;
        fragment.searchAdapter.userSession = fragment.userProvider;
        fragment.searchAdapter.preferences = fragment.genreProvider;
        fragment.searchAdapter.notifyDataSetChanged();
        if (fragment.searchAdapter.getItemCount() == 0) {
            fragment.binding.latestEpisodesHeader.setVisibility(View.GONE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
        } else {
            fragment.binding.latestEpisodesHeader.setVisibility(View.VISIBLE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.VISIBLE);
        }

        AppUtils.setupRecyclerView(fragment.binding.recommendedRecycler, fragment.requireActivity(), fragment.recommendedRow);
        fragment.recommendedRow.items = response.getRecommended();
        fragment.recommendedRow.notifyDataSetChanged();

        // Snap helper for the featured slider
        final SnapHelper snapHelper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the recycler already
        // has a different OnFlingListener, such as the one a previous delivery's helper installed.
        // Clearing it first lets this run on each delivery.
        fragment.binding.featuredRecycler.setOnFlingListener(null);         // Remove snap effect before attachToRecyclerView(...)
        snapHelper.attachToRecyclerView(fragment.binding.featuredRecycler);

        // Attach the indicator to the featured slider
        CircleIndicator2 indicator = fragment.binding.featuredIndicator;
        RecyclerView featuredRecycler = fragment.binding.featuredRecycler;
        // The indicator takes the recycler and snap helper, draws one dot per item (none while
        // there is no adapter) with the snapped item's dot selected, and follows scrolling; a
        // repeated attach replaces its scroll listener rather than adding a second one.
        indicator.attachToRecyclerView(featuredRecycler, snapHelper);
        // This first createIndicators draws dots for whatever the banner adapter held before this
        // delivery. The second call, after the new list is bound, redraws them for the filtered
        // count with the first dot selected.
        fragment.binding.featuredIndicator.createIndicators(fragment.bannerAdapter.getItemCount(), 0);

        // Featured slider adapter
        fragment.binding.featuredRecycler.setAdapter(fragment.bannerAdapter);

        // When hideStreamingInFeatured is 1, featured items of type "Streaming" are removed.
        // Removal goes through the iterator, which avoids a ConcurrentModificationException, and
        // edits the response's own list. Example: 5 items with 2 of type Streaming and the setting
        // at 1 leave 3 items and 3 dots.
        List<Featured> featuredList = response.getFeatured();
        Iterator<Featured> featuredIterator = featuredList.iterator();
        while (featuredIterator.hasNext()) {
            if (featuredIterator.next().getType().equals("Streaming") && fragment.settingsManager.getSettings().getHideStreamingInFeatured() == 1) {
                featuredIterator.remove();
            }
        }
        // The banner adapter gets the filtered list and the fragment's shared services before its
        // refresh. The indicator redraw and the auto-scroll check below read its item count, so
        // they must come after.
        fragment.bannerAdapter.featuredList = featuredList;
        fragment.bannerAdapter.context = fragment.requireActivity();
        fragment.bannerAdapter.preferences = fragment.sharedPrefs;
        fragment.bannerAdapter.mediaLibrary = fragment.homeRepository;
        fragment.bannerAdapter.actionListener = fragment.userProvider;
        fragment.bannerAdapter.settingsManager = fragment.settingsManager;
        fragment.bannerAdapter.tokenManager = fragment.genreProvider;
        fragment.bannerAdapter.mediaRepository = fragment.genresRepository;
        fragment.bannerAdapter.authRepository = fragment.authRepository;
        fragment.bannerAdapter.homeFragment = fragment.self;
        fragment.bannerAdapter.profileManager = fragment.adProvider;
        fragment.bannerAdapter.notifyDataSetChanged();
        fragment.binding.featuredIndicator.createIndicators(fragment.bannerAdapter.getItemCount(), 0);
        fragment.trailerShown = true;
        // The content is revealed once the slider is bound; the streaming section and the
        // remaining rows below are filled after this point in the same call.
        fragment.binding.homeContent.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE); // Hiding progressbar after appling the views
        // The loaded rows live in the scroll view, which stays hidden behind the progress layout until now.
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressLayout.setVisibility(View.GONE);

        // Auto-scroll needs the setting at exactly 1 and at least 2 banner items after filtering.
        // With 0 or 1 item there is no other page to move to, so no restart, animator or scroll
        // listener is set up.
        if (fragment.settingsManager.getSettings().getSliderAutoScroll() == 1 && fragment.bannerAdapter.getItemCount() > 1) {
            fragment.restartAutoScroll();

            // The fade animator replaces the slider's item animator only on the auto-scroll path.
            FadeItemAnimator viewPagerAnimation = new FadeItemAnimator();
            fragment.binding.featuredRecycler.setItemAnimator(viewPagerAnimation);

            fragment.binding.featuredRecycler.addOnScrollListener(new HomeScrollListener(fragment));

        }

        // The streaming-disabled flag wins over enableLatestStreaming. With streamingDisabled at
        // 1, the section is hidden and its list is not even set up, whatever the other flag says.
        if (fragment.settingsManager.getSettings().getStreamingDisabled() == 1) {
            fragment.binding.streamingHeader.setVisibility(View.GONE);
            fragment.binding.streamingRecycler.setVisibility(View.GONE);
        } else {
            AppUtils.setupRecyclerView(fragment.binding.streamingRecycler, fragment.requireActivity(), fragment.latestStreamingAdapter);
            // When enabled, visibility follows the adapter's item count after the new list is set.
            if (fragment.settingsManager.getSettings().getEnableLatestStreaming() == 1) {
                fragment.latestStreamingAdapter.items = response.getLatestStreaming();
                fragment.latestStreamingAdapter.context = fragment.requireActivity();
                fragment.latestStreamingAdapter.notifyDataSetChanged();
                if (fragment.latestStreamingAdapter.getItemCount() == 0) {
                    fragment.binding.streamingHeader.setVisibility(View.GONE);
                    fragment.binding.streamingRecycler.setVisibility(View.GONE);
                } else {
                    fragment.binding.streamingHeader.setVisibility(View.VISIBLE);
                    fragment.binding.streamingRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.streamingHeader.setVisibility(View.GONE);
                fragment.binding.streamingRecycler.setVisibility(View.GONE);
            }
        }

        AppUtils.setupRecyclerView(fragment.binding.popularRecycler, fragment.requireActivity(), fragment.popularRow);
        fragment.popularRow.items = response.getPopular();
        fragment.popularRow.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.latestRecycler, fragment.requireActivity(), fragment.latestAdapter);
        fragment.latestAdapter.latestList = response.getLatest();
        fragment.latestAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.kidsRecycler, fragment.requireActivity(), fragment.kidsRow);
        fragment.kidsRow.items = response.getKids();
        fragment.kidsRow.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.popularSeriesRecycler, fragment.requireActivity(), fragment.seriesRow);
        fragment.seriesRow.items = response.getPopularSeries();
        fragment.seriesRow.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.latestSeriesRecycler, fragment.requireActivity(), fragment.docuRow);
        fragment.docuRow.items = response.getLatestSeries();
        fragment.docuRow.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.animesRecycler, fragment.requireActivity(), fragment.upcomingRow);
        // Only a value of exactly 0 hides the animes row; any other value fills it, and its
        // visibility is not set in that branch.
        if (fragment.settingsManager.getSettings().getEnableAnime() == 0) {
            fragment.binding.animesRecycler.setVisibility(View.GONE);
            fragment.binding.animesHeader.setVisibility(View.GONE);
        } else {
            fragment.upcomingRow.items = response.getAnimes();
            fragment.upcomingRow.notifyDataSetChanged();
        }

        AppUtils.setupRecyclerView(fragment.binding.thisWeekRecycler, fragment.requireActivity(), fragment.ratedRow);
        fragment.ratedRow.items = response.getThisWeek();
        fragment.ratedRow.notifyDataSetChanged();
        // This row is hidden when the adapter ends up empty, but a non-empty list does not set it
        // visible here, so it keeps whatever visibility it had.
        if (fragment.ratedRow.getItemCount() == 0) {
            fragment.binding.thisWeekRecycler.setVisibility(View.GONE);
            fragment.binding.thisWeekHeader.setVisibility(View.GONE);
        }

        AppUtils.setupRecyclerView(fragment.binding.newReleasesRecycler, fragment.requireActivity(), fragment.newReleasesRow);
        fragment.newReleasesRow.items = response.getNewReleases();
        fragment.newReleasesRow.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.topTenRecycler, fragment.requireActivity(), fragment.topMoviesRow);
        fragment.topMoviesRow.items = response.getTopTen();
        fragment.topMoviesRow.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable t) {
        // Only the loading flag is reset; sections keep whatever an earlier delivery bound, and
        // the progress views are left as they were.
        fragment.bindingStateHolder.loadingState.set(Boolean.FALSE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
