/*
 * Holds typed references to the views of item_anime_detail and a settingsState variable stored
 * untyped. The fields are filled in four ways. Constructor arguments supply the sixteen mapped
 * views, nativeAdContainer repeats adContainer, favoriteImage comes from findViewById on the root,
 * and the six nullable fields are set by the Impl after this constructor returns. inflate and bind
 * reach ItemAnimeDetailBindingImpl through the layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * Binding for item_anime_detail.xml: the views its callers use.
 */
public abstract class ItemAnimeDetailBinding extends ViewDataBinding {
    /**
     * The constructor also assigns this same view to nativeAdContainer, so the two names always
     * reach one object.
     */
    @NonNull
    public final LinearLayout adContainer;
    /** The ad container (adContainer), as the native ad listener fills it. */
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView commentsButton;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final LinearLayout commentsSection;
    /**
     * A separate view from recyclerViewEpisodes; each comes from its own layout id.
     */
    @NonNull
    public final RecyclerView episodesRecyclerView;
    @NonNull
    public final LinearLayout itemDetailContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final Button resumePlay;
    @NonNull
    public final LinearLayout resumePlayLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final TextView timeRemaining;
    /** The favourite button's icon (favoriteIcon in the layout). */
    @NonNull
    public final ImageView favoriteImage;
    /** The anime's name, year, overview, genre and related titles, as the details observer fills them (the Impl sets them). */
    @Nullable
    public TextView titleText;
    @Nullable
    public TextView releaseYear;
    @Nullable
    public TextView overviewText;
    @Nullable
    public TextView genreText;
    /**
     * Set, like emptyRelated below, only by the Impl, and remains null while the parent
     * constructor runs.
     */
    @Nullable
    public RecyclerView relatedRecycler;
    @Nullable
    public TextView emptyRelated;
    /**
     * Written by the Impl's setSettingsState and read back by getSettingsState; it is null until
     * set.
     */
    @Nullable
    protected Object mSettingsState;

    /**
     * The parameters cover only the sixteen mapped views. nativeAdContainer, favoriteImage and the
     * six nullable fields are assigned outside this list.
     */
    protected ItemAnimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, RecyclerView castRecyclerView, ImageButton closeButton, TextView commentsButton, TextView commentsCount, LinearLayout commentsSection, RecyclerView episodesRecyclerView, LinearLayout itemDetailContainer, ProgressBar progressBar, RecyclerView recyclerViewEpisodes, LinearLayout resumeLayout, Button resumePlay, LinearLayout resumePlayLayout, ProgressBar resumeProgressBar, TextView resumeTitle, TextView timeRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.nativeAdContainer = adContainer;
        this.castRecyclerView = castRecyclerView;
        this.closeButton = closeButton;
        this.commentsButton = commentsButton;
        this.commentsCount = commentsCount;
        this.commentsSection = commentsSection;
        this.episodesRecyclerView = episodesRecyclerView;
        this.itemDetailContainer = itemDetailContainer;
        this.progressBar = progressBar;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.resumeLayout = resumeLayout;
        this.resumePlay = resumePlay;
        this.resumePlayLayout = resumePlayLayout;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeTitle = resumeTitle;
        this.timeRemaining = timeRemaining;
        // favoriteIcon has no slot in the Impl's id table, so this lookup is the only way the
        // field is filled; findViewById returns null when the root holds no view with that id.
        this.favoriteImage = _root.findViewById(R.id.favoriteIcon);
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setSettingsState(@Nullable Object value);

    @Nullable
    public Object getSettingsState() {
        return mSettingsState;
    }

    @NonNull
    public static ItemAnimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAnimeDetailBinding>inflateInternal(inflater, R.layout.item_anime_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ItemAnimeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from item_anime_detail, because the layout id selects the
        // binding class.
        return (ItemAnimeDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_anime_detail);
    }
}
