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
import androidx.recyclerview.widget.z_2;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.featureds.Featured;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

/**
 * Fills every home section from one response. Most sections follow one pattern: set up the
 * recycler, check a settings flag where 1 enables and any other value hides, assign the list, then
 * show or hide the header and recycler together. Steps that clear or remove before adding keep a
 * repeated call from stacking rows or listeners.
 */
public final class HomeContentObserver implements Observer {

    public final HomeFragment fragment;

    public HomeContentObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNext(@NotNull Object o) {
        CommentsResponse response = (CommentsResponse) o;
        // loadingState gets TRUE once a response arrives and FALSE in onError.
        fragment.bindingStateHolder.loadingState.r(Boolean.TRUE);
        // The recycler is set up before the flag check, so it has its adapter even while hidden.
        AppUtils.setupRecyclerView(fragment.binding.collectionsRecycler, fragment.requireActivity(), fragment.collectionsAdapter);
        // Only the value 1 enables collections. An empty list also hides the section, so a header
        // never shows above an empty row.
        if (fragment.settingsManager.getSettings().getEnableCollections() == 1) {
            if (!response.getCollections().isEmpty()) {
                fragment.collectionsAdapter.collections = response.getCollections();
                fragment.collectionsAdapter.context = fragment.requireActivity();
                fragment.collectionsAdapter.notifyDataSetChanged();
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

        // Same rule as collections: flag 1 and a non-empty list show the section.
        AppUtils.setupRecyclerView(fragment.binding.networksRecycler, fragment.requireActivity(), fragment.networksAdapter);
        if (fragment.settingsManager.getSettings().getEnableNetworks() == 1) {
            if (!response.getNetworks().isEmpty()) {
                fragment.networksAdapter.networks = response.getNetworks();
                fragment.networksAdapter.context = fragment.requireActivity();
                fragment.networksAdapter.notifyDataSetChanged();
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

        // Same rule as collections, for languages.
        AppUtils.setupRecyclerView(fragment.binding.languagesRecycler, fragment.requireActivity(), fragment.languagesAdapter);
        if (fragment.settingsManager.getSettings().getEnableLanguages() == 1) {
            if (!response.getLanguages().isEmpty()) {
                fragment.languagesAdapter.languages = response.getLanguages();
                fragment.languagesAdapter.context = fragment.requireActivity();
                fragment.languagesAdapter.notifyDataSetChanged();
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

        AppUtils.setupRecyclerView(fragment.binding.castRecycler, fragment.requireActivity(), fragment.castAdapter);
        // Cast shows only when a cast source is set and is not exactly "IMDB"; a null source hides
        // it.
        if (fragment.settingsManager.getSettings().getCastSource() != null && !fragment.settingsManager.getSettings().getCastSource().equals("IMDB")) {
            fragment.castAdapter.castList = response.getCasters();
            fragment.castAdapter.context = fragment.requireActivity();
            fragment.castAdapter.notifyDataSetChanged();
            // The count is read after the new list is assigned, so visibility follows this
            // response's cast.
            if (fragment.castAdapter.getItemCount() == 0) {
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

        AppUtils.setupRecyclerView(fragment.binding.animeEpisodesRecycler, fragment.requireActivity(), fragment.animeEpisodeAdapter);
        // Anime episodes show only for flag 1 and a non-empty adapter after the update.
        if (fragment.settingsManager.getSettings().getEnableAnime() == 1) {
            fragment.animeEpisodeAdapter.episodes = response.getLatestAnimeEpisodes();
            fragment.animeEpisodeAdapter.context = fragment.requireActivity();
            // Collaborators are assigned before notifyDataSetChanged so rows bound by the refresh
            // already have them.
            fragment.animeEpisodeAdapter.settingsManager = fragment.settingsManager;
            fragment.animeEpisodeAdapter.mediaLibrary = fragment.mediaLibrary;
            fragment.animeEpisodeAdapter.actionListener = fragment.actionListener;
            fragment.animeEpisodeAdapter.tokenManager = fragment.tokenManager;
            fragment.animeEpisodeAdapter.mediaRepository = fragment.mediaRepository;
            fragment.animeEpisodeAdapter.notifyDataSetChanged();
            if (fragment.animeEpisodeAdapter.getItemCount() == 0) {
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
        // Same rule as collections; upcoming and pinned get no context here.
        if (fragment.settingsManager.getSettings().getEnableUpcoming() == 1) {
            if (!response.getUpcoming().isEmpty()) {
                fragment.upcomingAdapter.upcomingList = response.getUpcoming();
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

        AppUtils.setupRecyclerView(fragment.binding.pinnedRecycler, fragment.requireActivity(), fragment.pinnedAdapter);
        // Same rule as collections, for pinned items.
        if (fragment.settingsManager.getSettings().getEnablePinned() == 1) {
            if (!response.getPinned().isEmpty()) {
                fragment.pinnedAdapter.pinnedList = response.getPinned();
                fragment.pinnedAdapter.notifyDataSetChanged();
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

        // Flag 1 enables all three category row groups; any other value hides the movie, series
        // and anime containers together.
        if (fragment.settingsManager.getSettings().getEnableCategoryRows() == 1) {
            // A null map hides only the movie container; an empty map leaves it visible with no
            // rows.
            if (response.getMovieRows() != null) {
                // Adapters, stored bindings and child views are cleared first, so the rows are
                // rebuilt rather than added to the last set.
                fragment.movieRowAdapters.clear();
                fragment.rowBindings.clear();
                fragment.binding.movieRowsContainer.removeAllViews();
                // Rows appear in the map's iteration order, each as a title view followed by its
                // own horizontal recycler.
                Iterator<Map.Entry<String, List<Media>>> entrySet = response.getMovieRows().entrySet().iterator();
                while (entrySet.hasNext()) {
                    Map.Entry<String, List<Media>> movie = entrySet.next();
                    String category = movie.getKey();
                    List<Media> movieList = movie.getValue();

                    // attachToRoot is false because the view is added to the container explicitly
                    // below.
                    View viewRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.row_homecontent_title, fragment.binding.movieRowsContainer, false);
                    TextView textTitle = viewRow.findViewById(R.id.row_title);
                    TextView buttonSeeAll = viewRow.findViewById(R.id.contentall);

                    // The row's category key is passed to the See all listener.
                    buttonSeeAll.setOnClickListener(new NavigationClickListener(1, fragment, category));

                    textTitle.setText(category);
                    fragment.binding.movieRowsContainer.addView(viewRow);

                    // A new recycler is made per category; the fragment field keeps only the last
                    // one.
                    fragment.movieRowRecycler = new RecyclerView(fragment.requireContext());
                    // Full width and content height, so each row takes only the height its items
                    // need.
                    fragment.movieRowRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.movieRowRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    fragment.movieRowRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));

                    fragment.binding.movieRowsContainer.addView(fragment.movieRowRecycler);
                    MediaAdapter3 adapter = (MediaAdapter3) fragment.movieRowAdapters.get(category);
                    // The map was cleared above and map keys are unique, so this lookup is always
                    // null here and every row gets a fresh adapter on its fresh recycler.
                    if (adapter == null) {
                        // Create new adapter if not present for this category
                        adapter = new MediaAdapter3(fragment.observableState, fragment.settingsManager);
                        fragment.movieRowAdapters.put(category, adapter);

                        // Set adapter to the new RecyclerView
                        fragment.movieRowRecycler.setAdapter(adapter);
                        ListItemBinding binding = (ListItemBinding) fragment.rowBindings.get(category);
                    }
                    // List and context are assigned on every pass before the refresh.
                    adapter.medias = movieList;
                    adapter.context = fragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Nothing in this method sets the container back to VISIBLE once hidden.
                fragment.binding.movieRowsContainer.setVisibility(View.GONE);
            }

            // Series rows repeat the movie steps with their own adapter map and container; the
            // shared bindings map is cleared again.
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
                        adapter = new MediaAdapter(fragment.observableState, fragment.settingsManager);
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

            // Anime rows repeat the same steps with their own adapter map and container.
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
                        adapter = new MediaAdapter4(fragment.observableState, fragment.settingsManager);
                        fragment.animeRowAdapters.put(category, adapter);

                        // Set adapter to the new RecyclerView
                        fragment.animeRowRecycler.setAdapter(adapter);
                        ListItemBinding binding = (ListItemBinding) fragment.rowBindings.get(category);
                    }
                    adapter.medias = movieList;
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

        // Trending has no flag or empty check, so its header and recycler keep whatever visibility
        // they had.
        AppUtils.setupRecyclerView(fragment.binding.trendingRecycler, fragment.requireActivity(), fragment.trendingAdapter);
        fragment.trendingAdapter.trendingList = response.getTrending();
        fragment.trendingAdapter.notifyDataSetChanged();

        // Latest episodes have no flag; visibility follows the adapter count after the new list is
        // assigned.
        AppUtils.setupRecyclerView(fragment.binding.latestEpisodesRecycler, fragment.requireActivity(), fragment.latestEpisodesAdapter);
        fragment.latestEpisodesAdapter.episodes = response.getLatestEpisodes();
        fragment.latestEpisodesAdapter.context = fragment.requireActivity();
        fragment.latestEpisodesAdapter.settingsManager = fragment.settingsManager;
        fragment.latestEpisodesAdapter.mediaLibrary = fragment.mediaLibrary;
        fragment.latestEpisodesAdapter.actionListener = fragment.actionListener;
        fragment.latestEpisodesAdapter.tokenManager = fragment.tokenManager;
        fragment.latestEpisodesAdapter.notifyDataSetChanged();
        if (fragment.latestEpisodesAdapter.getItemCount() == 0) {
            fragment.binding.latestEpisodesHeader.setVisibility(View.GONE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
        } else {
            fragment.binding.latestEpisodesHeader.setVisibility(View.VISIBLE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.VISIBLE);
        }

        // Recommended, like trending, has no flag or empty check.
        AppUtils.setupRecyclerView(fragment.binding.recommendedRecycler, fragment.requireActivity(), fragment.recommendedAdapter);
        fragment.recommendedAdapter.recommendedList = response.getRecommended();
        fragment.recommendedAdapter.notifyDataSetChanged();

        // Snap helper for the featured slider
        final SnapHelper snapHelper = new z_2();
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the recycler already
        // has an OnFlingListener, so one left from an earlier attach is cleared first.
        fragment.binding.featuredRecycler.setOnFlingListener(null);         // Remove snap effect before attachToRecyclerView(...)
        snapHelper.attachToRecyclerView(fragment.binding.featuredRecycler);

        // Attach the indicator to the featured slider
        CircleIndicator2 indicator = fragment.binding.featuredIndicator;
        RecyclerView featuredRecycler = fragment.binding.featuredRecycler;
        indicator.m = featuredRecycler;
        indicator.n = snapHelper;
        indicator.l = -1;
        RecyclerView.Adapter<?> featuredRecyclerAdapter = featuredRecycler.getAdapter();
        // With no adapter yet the count is 0; the snap position stays -1 unless a layout manager
        // and a snapped child view both exist.
        int indicatorCount = featuredRecyclerAdapter == null ? 0 : featuredRecyclerAdapter.getItemCount();
        int snapPosition = -1;
        RecyclerView.LayoutManager layoutManager = indicator.m.getLayoutManager();
        if (layoutManager != null) {
            View snapView = indicator.n.findSnapView(layoutManager);
            if (snapView != null) {
                snapPosition = layoutManager.getPosition(snapView);
            }
        }
        indicator.a(indicatorCount, snapPosition);
        RecyclerView.OnScrollListener indicatorScrollListener = indicator.o;
        // Removing before adding keeps the same listener from being registered twice, since
        // addOnScrollListener does not check for duplicates.
        featuredRecycler.removeOnScrollListener(indicatorScrollListener);
        featuredRecycler.addOnScrollListener(indicatorScrollListener);
        // The featured adapter still holds the previous list here; the new list is assigned below.
        fragment.binding.featuredIndicator.a(fragment.featuredAdapter.getItemCount(), 0);

        // Featured slider adapter
        fragment.binding.featuredRecycler.setAdapter(fragment.featuredAdapter);

        // Items of type "Streaming" are dropped only when hideStreamingInFeatured is 1. Removal
        // goes through the iterator; removing from the list during the loop would throw
        // ConcurrentModificationException.
        List<Featured> featuredList = response.getFeatured();
        Iterator<Featured> featuredIterator = featuredList.iterator();
        while (featuredIterator.hasNext()) {
            if (featuredIterator.next().getType().equals("Streaming") && fragment.settingsManager.getSettings().getHideStreamingInFeatured() == 1) {
                featuredIterator.remove();
            }
        }
        // All collaborators are assigned before notifyDataSetChanged so the refresh binds with
        // them.
        fragment.featuredAdapter.featuredList = featuredList;
        fragment.featuredAdapter.context = fragment.requireActivity();
        fragment.featuredAdapter.preferences = fragment.preferences;
        fragment.featuredAdapter.mediaLibrary = fragment.mediaLibrary;
        fragment.featuredAdapter.actionListener = fragment.actionListener;
        fragment.featuredAdapter.settingsManager = fragment.settingsManager;
        fragment.featuredAdapter.tokenManager = fragment.tokenManager;
        fragment.featuredAdapter.mediaRepository = fragment.mediaRepository;
        fragment.featuredAdapter.authRepository = fragment.authRepository;
        fragment.featuredAdapter.homeFragment = fragment.homeFragment;
        fragment.featuredAdapter.profileManager = fragment.profileManager;
        fragment.featuredAdapter.notifyDataSetChanged();
        // contentLoaded is set only here, after the sections above are filled; onError leaves it
        // unchanged.
        fragment.contentLoaded = true;
        fragment.binding.homeContent.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE); // Hiding progressbar after appling the views

        // Auto-slide needs the flag at 1 and at least two featured items, counted after the
        // filtering above; one item has nothing to slide to.
        if (fragment.settingsManager.getSettings().getSliderAutoScroll() == 1 && fragment.featuredAdapter.getItemCount() > 1) {
            fragment.startAutoSlide();

            BannerItemAnimator viewPagerAnimation = new BannerItemAnimator();
            fragment.binding.featuredRecycler.setItemAnimator(viewPagerAnimation);

            fragment.binding.featuredRecycler.addOnScrollListener(new BannerScrollListener(fragment));

        }

        // A streamingDisabled value of 1 hides streaming whatever enableLatestStreaming says, and
        // skips recycler setup.
        if (fragment.settingsManager.getSettings().getStreamingDisabled() == 1) {
            fragment.binding.streamingHeader.setVisibility(View.GONE);
            fragment.binding.streamingRecycler.setVisibility(View.GONE);
        } else {
            AppUtils.setupRecyclerView(fragment.binding.streamingRecycler, fragment.requireActivity(), fragment.streamingAdapter);
            // Otherwise latest streaming still needs its own flag at 1 and a non-empty adapter.
            if (fragment.settingsManager.getSettings().getEnableLatestStreaming() == 1) {
                fragment.streamingAdapter.streamingList = response.getLatestStreaming();
                fragment.streamingAdapter.context = fragment.requireActivity();
                fragment.streamingAdapter.notifyDataSetChanged();
                if (fragment.streamingAdapter.getItemCount() == 0) {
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

        // Popular, latest, kids and both series sections have no flag or empty check; their
        // visibility is not changed here.
        AppUtils.setupRecyclerView(fragment.binding.popularRecycler, fragment.requireActivity(), fragment.popularAdapter);
        fragment.popularAdapter.popularList = response.getPopular();
        fragment.popularAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.latestRecycler, fragment.requireActivity(), fragment.latestAdapter);
        fragment.latestAdapter.latestList = response.getLatest();
        fragment.latestAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.kidsRecycler, fragment.requireActivity(), fragment.kidsAdapter);
        fragment.kidsAdapter.kidsList = response.getKids();
        fragment.kidsAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.popularSeriesRecycler, fragment.requireActivity(), fragment.popularSeriesAdapter);
        fragment.popularSeriesAdapter.popularSeriesList = response.getPopularSeries();
        fragment.popularSeriesAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.latestSeriesRecycler, fragment.requireActivity(), fragment.latestSeriesAdapter);
        fragment.latestSeriesAdapter.latestSeriesList = response.getLatestSeries();
        fragment.latestSeriesAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.animesRecycler, fragment.requireActivity(), fragment.animesAdapter);
        // Only 0 hides this row, while anime episodes above need exactly 1; a value of 2 shows
        // animes but hides anime episodes.
        if (fragment.settingsManager.getSettings().getEnableAnime() == 0) {
            fragment.binding.animesRecycler.setVisibility(View.GONE);
            fragment.binding.animesHeader.setVisibility(View.GONE);
        } else {
            fragment.animesAdapter.animesList = response.getAnimes();
            fragment.animesAdapter.notifyDataSetChanged();
        }

        AppUtils.setupRecyclerView(fragment.binding.thisWeekRecycler, fragment.requireActivity(), fragment.thisWeekAdapter);
        fragment.thisWeekAdapter.thisWeekList = response.getThisWeek();
        fragment.thisWeekAdapter.notifyDataSetChanged();
        // Only the empty case changes visibility; otherwise the header and recycler keep their
        // previous state.
        if (fragment.thisWeekAdapter.getItemCount() == 0) {
            fragment.binding.thisWeekRecycler.setVisibility(View.GONE);
            fragment.binding.thisWeekHeader.setVisibility(View.GONE);
        }

        // New releases and top ten have no flag or empty check.
        AppUtils.setupRecyclerView(fragment.binding.newReleasesRecycler, fragment.requireActivity(), fragment.newReleasesAdapter);
        fragment.newReleasesAdapter.newReleasesList = response.getNewReleases();
        fragment.newReleasesAdapter.notifyDataSetChanged();

        AppUtils.setupRecyclerView(fragment.binding.topTenRecycler, fragment.requireActivity(), fragment.topTenAdapter);
        fragment.topTenAdapter.topTenList = response.getTopTen();
        fragment.topTenAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable t) {
        // Only the loading state is reset; the progress bar and content visibility keep their
        // previous state.
        fragment.bindingStateHolder.loadingState.r(Boolean.FALSE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
