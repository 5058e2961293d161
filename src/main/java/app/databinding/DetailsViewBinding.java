/*
 * Exposes the movie details layout's views as final fields, holds one untyped variable, and
 * creates or attaches that binding. A subclass maps the views and passes them to the protected
 * constructor in its declared order; the constructor only stores them. setSettingsState is left to
 * the subclass, which writes mSettingsState, and getSettingsState reads it back. Every inflate
 * overload ends in inflateInternal with R.layout.item_movie_detail, and both bind overloads end in
 * ViewDataBinding.bind with that id. Overloads without a component use DataBindingUtil's default
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norviro.norviro.R;

/**
 * Binding for item_movie_detail.xml: the views its callers use.
 */
public abstract class DetailsViewBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * Under DetailsViewBindingImpl this field and castRecycler reach the same object, so an
     * adapter set through one is what the other returns.
     */
    @NonNull
    public final RecyclerView castRecycler;
    @NonNull
    public final RecyclerView castRecyclerView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View certificationDivider;
    @NonNull
    public final LinearLayout certificationLayout;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final ImageView customBannerImage;
    @NonNull
    public final LinearLayout customBannerLayout;
    @NonNull
    public final Button detailsButton;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView emptyRelated;
    @NonNull
    public final ImageView favoriteButton;
    /**
     * Under DetailsViewBindingImpl this aliases favoriteButton, so an image set through either
     * field is what the other shows.
     */
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout favoriteLayout;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final Button infoButton;
    @NonNull
    public final LinearLayout itemDetailContainer;
    @NonNull
    public final Button mediaActionButton;
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final FloatingActionButton playFab;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final LinearLayout relatedLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final Button resumeButton;
    @NonNull
    public final TextView resumeIndicator;
    @NonNull
    public final TextView resumeLabel;
    @NonNull
    public final TextView resumePlaceholder;
    @NonNull
    public final ProgressBar resumeProgress;
    @NonNull
    public final ProgressBar resumeProgressLoading;
    /**
     * DetailsViewBindingImpl passes slot 0, the layout's own root, so this is the same view
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView secondaryBackdrop;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final Button streamingButton;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button trailerButton;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView resumeMovieName;
    @NonNull
    public final LinearLayout resumePlay;
    @NonNull
    public final ProgressBar resumeProgressBar;
    /**
     * Holds the last value passed to setSettingsState unchanged, and is null until then; it is
     * typed Object, so readers must cast it themselves.
     */
    @Nullable
    protected Object mSettingsState;

    /**
     * Several adjacent parameters share a type, for example the TextView run resumeIndicator,
     * resumeLabel and resumePlaceholder. A shifted argument still compiles but stores a view under
     * the wrong field. _localFieldCount goes straight to ViewDataBinding.
     */
    protected DetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout actionsContainer, LinearLayout adContainer, AppBarLayout appBarLayout, ImageView backdropImage, LinearLayout bannerContainer, RecyclerView castRecycler, RecyclerView castRecyclerView, View certificationDivider, LinearLayout certificationLayout, TextView certificationText, TextView commentsCount, LinearLayout commentsLayout, ImageView customBannerImage, LinearLayout customBannerLayout, Button detailsButton, Button dialogButton, ImageView downloadIcon, TextView emptyRelated, ImageView favoriteButton, ImageView favoriteIcon, LinearLayout favoriteLayout, TextView genreText, Button infoButton, LinearLayout itemDetailContainer, Button mediaActionButton, LinearLayout nativeAdContainer, TextView overviewText, FloatingActionButton playFab, TextView premiumBadge, ProgressBar progressBar, TextView ratingText, LinearLayout relatedLayout, RecyclerView relatedList, TextView releaseYear, Button resumeButton, TextView resumeIndicator, TextView resumeLabel, TextView resumePlaceholder, ProgressBar resumeProgress, ProgressBar resumeProgressLoading, LinearLayout rootLayout, NestedScrollView scrollView, ImageView secondaryBackdrop, LinearLayout shareLayout, Button streamingButton, TextView timeRemaining, TextView titleText, Toolbar toolbar, Button trailerButton, TextView viewsText, RatingBar ratingBar, TextView resumeMovieName, LinearLayout resumePlay, ProgressBar resumeProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionsContainer = actionsContainer;
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.backdropImage = backdropImage;
        this.bannerContainer = bannerContainer;
        this.castRecycler = castRecycler;
        this.castRecyclerView = castRecyclerView;
        this.certificationDivider = certificationDivider;
        this.certificationLayout = certificationLayout;
        this.certificationText = certificationText;
        this.commentsCount = commentsCount;
        this.commentsLayout = commentsLayout;
        this.customBannerImage = customBannerImage;
        this.customBannerLayout = customBannerLayout;
        this.detailsButton = detailsButton;
        this.dialogButton = dialogButton;
        this.downloadIcon = downloadIcon;
        this.emptyRelated = emptyRelated;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.favoriteLayout = favoriteLayout;
        this.genreText = genreText;
        this.infoButton = infoButton;
        this.itemDetailContainer = itemDetailContainer;
        this.mediaActionButton = mediaActionButton;
        this.nativeAdContainer = nativeAdContainer;
        this.overviewText = overviewText;
        this.playFab = playFab;
        this.premiumBadge = premiumBadge;
        this.progressBar = progressBar;
        this.ratingText = ratingText;
        this.relatedLayout = relatedLayout;
        this.relatedList = relatedList;
        this.releaseYear = releaseYear;
        this.resumeButton = resumeButton;
        this.resumeIndicator = resumeIndicator;
        this.resumeLabel = resumeLabel;
        this.resumePlaceholder = resumePlaceholder;
        this.resumeProgress = resumeProgress;
        this.resumeProgressLoading = resumeProgressLoading;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.secondaryBackdrop = secondaryBackdrop;
        this.shareLayout = shareLayout;
        this.streamingButton = streamingButton;
        this.timeRemaining = timeRemaining;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.trailerButton = trailerButton;
        this.viewsText = viewsText;
        this.ratingBar = ratingBar;
        this.resumeMovieName = resumeMovieName;
        this.resumePlay = resumePlay;
        this.resumeProgressBar = resumeProgressBar;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setSettingsState(@Nullable Object value);

    /**
     * Returns the stored reference itself, or null if setSettingsState has not been called.
     */
    @Nullable
    public Object getSettingsState() {
        return mSettingsState;
    }

    @NonNull
    public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<DetailsViewBinding>inflateInternal(inflater, R.layout.item_movie_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller gets a detached tree and must add it to a
        // hierarchy to show it.
        return inflate(inflater, null, false);
    }

    public static DetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_movie_detail layout; the binding
        // of any other layout would fail it.
        return (DetailsViewBinding) ViewDataBinding.bind(component, view, R.layout.item_movie_detail);
    }
}
