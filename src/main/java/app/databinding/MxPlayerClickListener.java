/*
 * Holds typed, final references to the views of the fragment_home layout and its included toolbar,
 * and offers the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.fragment_home. MxPlayerClickListenerImpl looks each view up once and passes it into the
 * protected constructor, which only stores the references, so the fields never change after
 * construction. Callers then work on the views directly; the layout has no binding variables to
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.norviro.norviro.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for fragment_home.xml: the views its callers use.
 */
public abstract class MxPlayerClickListener extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final TextView allMore;
    @NonNull
    public final TextView animeEpisodesHeader;
    @NonNull
    public final RecyclerView animeEpisodesRecycler;
    @NonNull
    public final LinearLayout animeRowsContainer;
    @NonNull
    public final TextView animesHeader;
    @NonNull
    public final TextView animesMore;
    @NonNull
    public final RecyclerView animesRecycler;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView castHeader;
    @NonNull
    public final TextView castMore;
    @NonNull
    public final RecyclerView castRecycler;
    @NonNull
    public final TextView collectionsHeader;
    @NonNull
    public final RecyclerView collectionsRecycler;
    /**
     * The Impl fills this from slot 0 of its mapped array, which is the inflated root, so it is
     * the same object getRoot() returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView extraList;
    @NonNull
    public final TextView extraMore;
    @NonNull
    public final TextView extraTitle;
    /**
     * featuredIndicator and sliderIndicator receive one object from the Impl, so state set through
     * either name shows on both.
     */
    @NonNull
    public final CircleIndicator2 featuredIndicator;
    @NonNull
    public final RecyclerView featuredRecycler;
    /**
     * Receives the same RecyclerView as featuredRecycler and sliderRecyclerView, so a layout
     * manager or adapter set through any of the three names replaces what was set through the
     * others.
     */
    @NonNull
    public final RecyclerView featuredRecyclerView;
    @NonNull
    public final Button filterButton;
    @NonNull
    public final TextView genresMore;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView historyMore;
    @NonNull
    public final LinearLayout homeContent;
    @NonNull
    public final TextView kidsMore;
    @NonNull
    public final RecyclerView kidsRecycler;
    @NonNull
    public final TextView languagesHeader;
    @NonNull
    public final RecyclerView languagesRecycler;
    @NonNull
    public final TextView latestEpisodesHeader;
    @NonNull
    public final RecyclerView latestEpisodesRecycler;
    @NonNull
    public final TextView latestMore;
    @NonNull
    public final RecyclerView latestRecycler;
    @NonNull
    public final LinearLayout latestSection;
    @NonNull
    public final RecyclerView latestSeriesRecycler;
    @NonNull
    public final TextView liveMore;
    @NonNull
    public final LinearLayout movieRowsContainer;
    @NonNull
    public final TextView moviesMore;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final SmartMaterialSpinner networkSpinner;
    @NonNull
    public final TextView networksHeader;
    @NonNull
    public final RecyclerView networksRecycler;
    @NonNull
    public final RecyclerView newReleasesRecycler;
    @NonNull
    public final TextView newestMore;
    @NonNull
    public final Button noticeButton;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView pinnedHeader;
    @NonNull
    public final TextView pinnedMore;
    @NonNull
    public final RecyclerView pinnedRecycler;
    @NonNull
    public final TextView popularMore;
    @NonNull
    public final RecyclerView popularRecycler;
    @NonNull
    public final RecyclerView popularSeriesRecycler;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView recommendedMore;
    @NonNull
    public final RecyclerView recommendedRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView searchMore;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView secondaryTitle;
    @NonNull
    public final LinearLayout serieRowsContainer;
    @NonNull
    public final TextView seriesMore;
    @NonNull
    public final CircleIndicator2 sliderIndicator;
    @NonNull
    public final RecyclerView sliderRecyclerView;
    @NonNull
    public final TextView streamingHeader;
    @NonNull
    public final TextView streamingMore;
    @NonNull
    public final RecyclerView streamingRecycler;
    @NonNull
    public final TextView subscribeMore;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView thisWeekHeader;
    @NonNull
    public final RecyclerView thisWeekRecycler;
    @NonNull
    public final TextView topMore;
    @NonNull
    public final RecyclerView topTenRecycler;
    @NonNull
    public final TextView trendingMore;
    @NonNull
    public final RecyclerView trendingRecycler;
    @NonNull
    public final TextView upcomingHeader;
    @NonNull
    public final TextView upcomingMore;
    @NonNull
    public final RecyclerView upcomingRecycler;
    /**
     * The included toolbar's own binding, built from slot 82 in the Impl; the toolbar's views are
     * reached through it rather than as fields here.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;
    /**
     * Not a separate include: the constructor assigns it the same binding as toolbarLayout, so the
     * two names are interchangeable.
     */
    @NonNull
    public final MainToolbarBinding toolbar;

    /**
     * Arguments are matched to fields by position, and the Impl passes them in exactly this order;
     * swapping two arguments of the same type, such as two TextViews, still compiles and silently
     * swaps the fields. _localFieldCount sizes the superclass's table of observed fields, and the
     * Impl passes 0 because nothing in the layout is observed.
     */
    protected MxPlayerClickListener(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, TextView allMore, TextView animeEpisodesHeader, RecyclerView animeEpisodesRecycler, LinearLayout animeRowsContainer, TextView animesHeader, TextView animesMore, RecyclerView animesRecycler, AppBarLayout appBar, TextView castHeader, TextView castMore, RecyclerView castRecycler, TextView collectionsHeader, RecyclerView collectionsRecycler, DrawerLayout drawerLayout, LinearLayout emptyView, RecyclerView extraList, TextView extraMore, TextView extraTitle, CircleIndicator2 featuredIndicator, RecyclerView featuredRecycler, RecyclerView featuredRecyclerView, Button filterButton, TextView genresMore, ImageView headerImage, TextView historyMore, LinearLayout homeContent, TextView kidsMore, RecyclerView kidsRecycler, TextView languagesHeader, RecyclerView languagesRecycler, TextView latestEpisodesHeader, RecyclerView latestEpisodesRecycler, TextView latestMore, RecyclerView latestRecycler, LinearLayout latestSection, RecyclerView latestSeriesRecycler, TextView liveMore, LinearLayout movieRowsContainer, TextView moviesMore, LinearLayout nativeAdContainer, NavigationView navigationView, SmartMaterialSpinner networkSpinner, TextView networksHeader, RecyclerView networksRecycler, RecyclerView newReleasesRecycler, TextView newestMore, Button noticeButton, LinearLayout noticeLayout, TextView noticeText, TextView pinnedHeader, TextView pinnedMore, RecyclerView pinnedRecycler, TextView popularMore, RecyclerView popularRecycler, RecyclerView popularSeriesRecycler, ProgressBar progressBar, LinearLayout progressLayout, TextView recommendedMore, RecyclerView recommendedRecycler, NestedScrollView scrollView, TextView searchMore, RecyclerView secondaryList, TextView secondaryTitle, LinearLayout serieRowsContainer, TextView seriesMore, CircleIndicator2 sliderIndicator, RecyclerView sliderRecyclerView, TextView streamingHeader, TextView streamingMore, RecyclerView streamingRecycler, TextView subscribeMore, SwipeRefreshLayout swipeRefresh, TextView thisWeekHeader, RecyclerView thisWeekRecycler, TextView topMore, RecyclerView topTenRecycler, TextView trendingMore, RecyclerView trendingRecycler, TextView upcomingHeader, TextView upcomingMore, RecyclerView upcomingRecycler, MainToolbarBinding toolbarLayout) {
        // The superclass keeps the root that getRoot() later returns and the binding component
        // used for this instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.allMore = allMore;
        this.animeEpisodesHeader = animeEpisodesHeader;
        this.animeEpisodesRecycler = animeEpisodesRecycler;
        this.animeRowsContainer = animeRowsContainer;
        this.animesHeader = animesHeader;
        this.animesMore = animesMore;
        this.animesRecycler = animesRecycler;
        this.appBar = appBar;
        this.castHeader = castHeader;
        this.castMore = castMore;
        this.castRecycler = castRecycler;
        this.collectionsHeader = collectionsHeader;
        this.collectionsRecycler = collectionsRecycler;
        this.drawerLayout = drawerLayout;
        this.emptyView = emptyView;
        this.extraList = extraList;
        this.extraMore = extraMore;
        this.extraTitle = extraTitle;
        this.featuredIndicator = featuredIndicator;
        this.featuredRecycler = featuredRecycler;
        this.featuredRecyclerView = featuredRecyclerView;
        this.filterButton = filterButton;
        this.genresMore = genresMore;
        this.headerImage = headerImage;
        this.historyMore = historyMore;
        this.homeContent = homeContent;
        this.kidsMore = kidsMore;
        this.kidsRecycler = kidsRecycler;
        this.languagesHeader = languagesHeader;
        this.languagesRecycler = languagesRecycler;
        this.latestEpisodesHeader = latestEpisodesHeader;
        this.latestEpisodesRecycler = latestEpisodesRecycler;
        this.latestMore = latestMore;
        this.latestRecycler = latestRecycler;
        this.latestSection = latestSection;
        this.latestSeriesRecycler = latestSeriesRecycler;
        this.liveMore = liveMore;
        this.movieRowsContainer = movieRowsContainer;
        this.moviesMore = moviesMore;
        this.nativeAdContainer = nativeAdContainer;
        this.navigationView = navigationView;
        this.networkSpinner = networkSpinner;
        this.networksHeader = networksHeader;
        this.networksRecycler = networksRecycler;
        this.newReleasesRecycler = newReleasesRecycler;
        this.newestMore = newestMore;
        this.noticeButton = noticeButton;
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
        this.pinnedHeader = pinnedHeader;
        this.pinnedMore = pinnedMore;
        this.pinnedRecycler = pinnedRecycler;
        this.popularMore = popularMore;
        this.popularRecycler = popularRecycler;
        this.popularSeriesRecycler = popularSeriesRecycler;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.recommendedMore = recommendedMore;
        this.recommendedRecycler = recommendedRecycler;
        this.scrollView = scrollView;
        this.searchMore = searchMore;
        this.secondaryList = secondaryList;
        this.secondaryTitle = secondaryTitle;
        this.serieRowsContainer = serieRowsContainer;
        this.seriesMore = seriesMore;
        this.sliderIndicator = sliderIndicator;
        this.sliderRecyclerView = sliderRecyclerView;
        this.streamingHeader = streamingHeader;
        this.streamingMore = streamingMore;
        this.streamingRecycler = streamingRecycler;
        this.subscribeMore = subscribeMore;
        this.swipeRefresh = swipeRefresh;
        this.thisWeekHeader = thisWeekHeader;
        this.thisWeekRecycler = thisWeekRecycler;
        this.topMore = topMore;
        this.topTenRecycler = topTenRecycler;
        this.trendingMore = trendingMore;
        this.trendingRecycler = trendingRecycler;
        this.upcomingHeader = upcomingHeader;
        this.upcomingMore = upcomingMore;
        this.upcomingRecycler = upcomingRecycler;
        this.toolbarLayout = toolbarLayout;
        // There is no parameter for toolbar, so it always takes the toolbarLayout argument and a
        // caller cannot give it a different binding.
        this.toolbar = toolbarLayout;
    }

    /**
     * Uses the default component from DataBindingUtil, null when none was set. With attachToRoot
     * true the inflated tree is added to root; with false, root only supplies layout parameters
     * and the caller adds the view itself later.
     */
    @NonNull
    public static MxPlayerClickListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here: inflateInternal inflates R.layout.fragment_home and returns
     * the binding built for that root, typed by the explicit type argument instead of a cast;
     * component is passed on as given and may be null.
     */
    @NonNull
    public static MxPlayerClickListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MxPlayerClickListener>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Passes no parent and false, so the returned root is unattached and its XML layout_
     * attributes are dropped; adding it later gives it the parent's default layout parameters.
     */
    @NonNull
    public static MxPlayerClickListener inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For a view already inflated from fragment_home by other means, such as setContentView; uses
     * the default component like the inflate overloads.
     */
    public static MxPlayerClickListener bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root inflated from fragment_home; the cast narrows the general binding
     * type that ViewDataBinding.bind returns.
     */
    public static MxPlayerClickListener bind(@NonNull View view, @Nullable Object component) {
        return (MxPlayerClickListener) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
