/*
 * Holds the views of an episode row in the player (card, image, layout, name, number, overview,
 * poster, progress bar and text, rating, title and watch button) and the static ways to obtain the
 * binding for row_player_episodes. The constructor stores each of the twelve views. It then stores
 * the progress bar and progress text a second time under resumeProgressBar and timeRemaining, so
 * that code written against those names drives the same views. Inflate overloads end in
 * inflateInternal with that layout id, and bind overloads use ViewDataBinding.bind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for row_player_episodes.xml: the views its callers use.
 */
public abstract class RowPlayerEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final LinearLayout episodeLayout;
    @NonNull
    public final TextView episodeName;
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView ratingValue;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button watchButton;

    /** progressBar and progressText under the names the resume observer of the player reads. */
    @NonNull
    public final ProgressBar resumeProgressBar;

    /**
     * The same TextView as progressText. Text set through either field appears in the one view.
     */
    @NonNull
    public final TextView timeRemaining;

    /**
     * Takes the views in the order of the subclass's slot table, 1 to 12. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected RowPlayerEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView episodeImage, LinearLayout episodeLayout, TextView episodeName, TextView episodeNumber, TextView episodeOverview, ImageView poster, ProgressBar progressBar, TextView progressText, TextView ratingValue, TextView title, Button watchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.episodeImage = episodeImage;
        this.episodeLayout = episodeLayout;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeOverview = episodeOverview;
        this.poster = poster;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.ratingValue = ratingValue;
        this.title = title;
        this.watchButton = watchButton;
        // These fields are references to progressBar and progressText, not copies. Changing
        // progress or visibility through one name changes what the other shows.
        this.resumeProgressBar = progressBar;
        this.timeRemaining = progressText;
    }

    @NonNull
    public static RowPlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_player_episodes and returns the library's binding for it.
        return ViewDataBinding.<RowPlayerEpisodesBinding>inflateInternal(inflater, R.layout.row_player_episodes, root, attachToRoot, component);
    }

    @NonNull
    public static RowPlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. Adding the root to a list or container is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    public static RowPlayerEpisodesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowPlayerEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated row_player_episodes tree. The cast relies on the layout id
        // producing this type.
        return (RowPlayerEpisodesBinding) ViewDataBinding.bind(component, view, R.layout.row_player_episodes);
    }
}
