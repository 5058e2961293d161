/*
 * Gives typed access to serie_details' views and holds a loose controller object, plus static
 * factories to build the binding. The constructor stores 29 views in final fields. overviewText
 * and genreText are left for later assignment, and mController is set only through setController.
 * The inflate overloads reach ViewDataBinding.inflateInternal with R.layout.serie_details, and the
 * bind overloads hand an existing view and that id to ViewDataBinding.bind and cast the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * Binding for serie_details.xml: the views its callers use.
 */
public abstract class SerieDetailsBinding extends ViewDataBinding {
    /**
     * Each of the 29 final view fields from here through watchButton is assigned once in the
     * constructor and never reassigned in this class.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * castRecyclerView, extraSectionList, recyclerViewEpisodes and relatedRecycler are
     * RecyclerViews; each shows nothing until a layout manager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout commentSection;
    @NonNull
    public final LinearLayout detailContent;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView extraSectionList;
    @NonNull
    public final TextView extraSectionTitle;
    @NonNull
    public final ImageView favoriteIcon;
    /**
     * loader and resumeProgressBar are both ProgressBars, told apart only by their ids.
     */
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ImageButton optionsButton;
    /**
     * Typed as a plain View, so any widget at this spot fits without a cast.
     */
    @NonNull
    public final View popupAnchor;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout sortButton;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final TextView timeRemaining;
    /**
     * This is the AppCompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts, not
     * android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView watchListIcon;
    @NonNull
    public final TextView commentCount;
    /**
     * A view field named root, passed separately from the _root that goes to the base class; it is
     * what getRoot() returns only if both arguments are the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView watchButton;
    /** The series' overview and its genre, as the details observer fills them (the Impl sets them). */
    @Nullable
    public TextView overviewText;
    /**
     * Both are non-final and not set by the constructor, so they stay null until assigned;
     * null-check before use.
     */
    @Nullable
    public TextView genreText;

    /** The screen's settings state, as the activity hands it over. */
    @Nullable
    protected Object mController;

    /**
     * Views arrive in field order. Several share a type (seven LinearLayouts, six TextViews, four
     * RecyclerViews), so swapping two of those would compile but wire the wrong views.
     */
    protected SerieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerContainer, RecyclerView castRecyclerView, ImageButton closeButton, LinearLayout commentSection, LinearLayout detailContent, LinearLayout emptyView, RecyclerView extraSectionList, TextView extraSectionTitle, ImageView favoriteIcon, ProgressBar loader, ImageButton optionsButton, View popupAnchor, RecyclerView recyclerViewEpisodes, RecyclerView relatedRecycler, TextView releaseYear, LinearLayout resumeLayout, ProgressBar resumeProgressBar, TextView resumeTitle, LinearLayout rootLayout, NestedScrollView scrollView, LinearLayout sortButton, ImageView sortIcon, TextView timeRemaining, Toolbar toolbar, TextView toolbarTitle, ImageView watchListIcon, TextView commentCount, ConstraintLayout root, ImageView watchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.castRecyclerView = castRecyclerView;
        this.closeButton = closeButton;
        this.commentSection = commentSection;
        this.detailContent = detailContent;
        this.emptyView = emptyView;
        this.extraSectionList = extraSectionList;
        this.extraSectionTitle = extraSectionTitle;
        this.favoriteIcon = favoriteIcon;
        this.loader = loader;
        this.optionsButton = optionsButton;
        this.popupAnchor = popupAnchor;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedRecycler = relatedRecycler;
        this.releaseYear = releaseYear;
        this.resumeLayout = resumeLayout;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeTitle = resumeTitle;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sortButton = sortButton;
        this.sortIcon = sortIcon;
        this.timeRemaining = timeRemaining;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.watchListIcon = watchListIcon;
        this.commentCount = commentCount;
        this.root = root;
        this.watchButton = watchButton;
    }

    @NonNull
    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public void setController(@Nullable Object value) {
        // No requestRebind or change notification follows this store.
        mController = value;
    }

    /**
     * Returns the last value given to setController, or null if it was never called.
     */
    @Nullable
    public Object getController() {
        return mController;
    }

    public static SerieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SerieDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SerieDetailsBinding>inflateInternal(inflater, R.layout.serie_details, root, attachToRoot, component);
    }

    @NonNull
    public static SerieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root comes back unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static SerieDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SerieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from serie_details.
        return (SerieDetailsBinding) ViewDataBinding.bind(component, view, R.layout.serie_details);
    }
}
