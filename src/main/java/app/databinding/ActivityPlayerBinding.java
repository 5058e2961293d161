/*
 * Builds the player screen's view tree in code rather than from a layout file, and exposes each
 * view as a field for the player and its listeners. The constructor creates every view and nests
 * each panel's controls inside a hidden vertical LinearLayout made by panel. It then stacks the
 * web views, ad containers, overlays, panels and controls layer into one root FrameLayout in array
 * order, so later entries draw above earlier ones. The bottom sheet goes last, inside its own
 * CoordinatorLayout. relatedPanel, episodesPanel and optionsPanel alias existing layouts, and
 * playerView stays null until the screen assigns it.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.AdViewProvider;

/**
 * Binding of the player screen: the views the player and its listeners use. The screen is built
 * in code: a frame holding the ad web views and ad container, the title overlay, the next-episode
 * bar and the panels (subtitles, related, episodes, options, media info, details, genres) that
 * start hidden, and the bottom sheet.
 */
public class ActivityPlayerBinding {

    /** The view group ads are shown over. */
    public static class AdViewContainer extends FrameLayout implements AdViewProvider {
        public AdViewContainer(Context context) {
            super(context);
        }

        @Override
        public ViewGroup getAdViewGroup() {
            // Returns itself, so ads are placed directly into this frame; the ad code reaches it
            // through the AdViewProvider interface.
            return this;
        }
    }

    @NonNull public final FrameLayout root;
    @NonNull public final WebView webView;
    @NonNull public final WebView embedWebView;
    @NonNull public final AdViewContainer adViewContainer;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout adBannerView;
    @NonNull public final LinearLayout titleOverlay;
    @NonNull public final TextView mediaTitle;
    @NonNull public final LinearLayout nextEpisodeLayout;
    @NonNull public final Button nextButton;
    @NonNull public final LinearLayout subtitlesLayout;
    @NonNull public final RecyclerView subtitlesList;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView subtitlesClose;
    @NonNull public final LinearLayout relatedLayout;
    @NonNull public final LinearLayout relatedPanel;
    @NonNull public final RecyclerView relatedList;
    @NonNull public final ImageView relatedClose;
    @NonNull public final ImageView relatedBack;
    @NonNull public final RecyclerView castList;
    @NonNull public final LinearLayout episodesLayout;
    @NonNull public final LinearLayout episodesPanel;
    @NonNull public final ImageView episodesClose;
    @NonNull public final ImageView episodesBack;
    @NonNull public final RecyclerView episodesList;
    @NonNull public final LinearLayout optionsLayout;
    @NonNull public final ImageView optionsClose;
    @NonNull public final ImageView optionsBack;
    @NonNull public final Button optionsRetry;
    @NonNull public final Button optionsCancel;
    @NonNull public final LinearLayout mediaInfoLayout;
    @NonNull public final ImageView mediaInfoClose;
    @NonNull public final LinearLayout detailsLayout;
    @NonNull public final ImageView detailsClose;
    @NonNull public final ImageView detailsBack;
    @NonNull public final LinearLayout genresLayout;
    @NonNull public final ImageView genresClose;
    @NonNull public final Button genresAction;
    @NonNull public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.norviro.norviro.data.model.genres.Genre> genreSpinner;
    /** The titles of the genre picked in the genres panel. */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final LinearLayout bottomSheet;
    /** The name of the genre picked in the genres panel (movies and episodes). */
    @NonNull public final TextView genreText;
    /** The name of the genre picked in the genres panel for seasons. */
    @NonNull public final TextView seasonGenreText;
    /** The options panel: the options layout under the name its close listener reads. */
    @NonNull public final LinearLayout optionsPanel;
    /** The stream links of the item, in the media info panel. */
    @NonNull public final RecyclerView linksRecycler;
    /** The live TV channels panel. */
    @NonNull public final LinearLayout channelsPanel;
    /** The layer of the player's controls. */
    @NonNull public final FrameLayout controlsView;
    /** The controls shown over the player (bound to its controller), once the screen has made them. */
    public controlview.PlayerControlView playerView;

    private ActivityPlayerBinding(Context context) {
        // Every view shares the one context. Only the next button gets an id here, so none of the
        // other views can be found with findViewById.
        root = new FrameLayout(context);
        webView = new WebView(context);
        embedWebView = new WebView(context);
        adViewContainer = new AdViewContainer(context);
        adContainer = new FrameLayout(context);
        adBannerView = new FrameLayout(context);
        titleOverlay = new LinearLayout(context);
        mediaTitle = new TextView(context);
        // The title text is the overlay's only child. The overlay is not hidden and keeps
        // LinearLayout's default horizontal orientation.
        titleOverlay.addView(mediaTitle);
        nextEpisodeLayout = panel(context);
        nextButton = new Button(context);
        // generateViewId returns an id that cannot clash with resource ids, which lets the button
        // take part in id-based lookups and state saving.
        nextButton.setId(View.generateViewId());
        nextEpisodeLayout.addView(nextButton);
        subtitlesLayout = panel(context);
        // add returns its argument, so each child is attached and stored in one step. Children
        // stack top to bottom in call order, e.g. close icon, then the text, then the list.
        subtitlesClose = add(subtitlesLayout, new ImageView(context));
        subtitleText = add(subtitlesLayout, new TextView(context));
        subtitlesList = add(subtitlesLayout, new RecyclerView(context));
        relatedLayout = panel(context);
        // relatedPanel is the same object as relatedLayout, so showing or hiding the view through
        // either name affects one view.
        relatedPanel = relatedLayout;
        relatedBack = add(relatedLayout, new ImageView(context));
        relatedClose = add(relatedLayout, new ImageView(context));
        relatedList = add(relatedLayout, new RecyclerView(context));
        episodesLayout = panel(context);
        // episodesPanel is the same object as episodesLayout.
        episodesPanel = episodesLayout;
        episodesBack = add(episodesLayout, new ImageView(context));
        episodesClose = add(episodesLayout, new ImageView(context));
        episodesList = add(episodesLayout, new RecyclerView(context));
        optionsLayout = panel(context);
        optionsBack = add(optionsLayout, new ImageView(context));
        optionsClose = add(optionsLayout, new ImageView(context));
        optionsRetry = add(optionsLayout, new Button(context));
        optionsCancel = add(optionsLayout, new Button(context));
        mediaInfoLayout = panel(context);
        mediaInfoClose = add(mediaInfoLayout, new ImageView(context));
        // castList belongs to the media info panel, below its close icon; linksRecycler joins the
        // same panel further down.
        castList = add(mediaInfoLayout, new RecyclerView(context));
        detailsLayout = panel(context);
        detailsBack = add(detailsLayout, new ImageView(context));
        detailsClose = add(detailsLayout, new ImageView(context));
        genresLayout = panel(context);
        genresClose = add(genresLayout, new ImageView(context));
        genresAction = add(genresLayout, new Button(context));
        // The spinner follows the action button in the genres panel; its items are Genre objects.
        genreSpinner = add(genresLayout, new com.chivorn.smartmaterialspinner.SmartMaterialSpinner<>(context));
        genreText = add(genresLayout, new TextView(context));
        seasonGenreText = add(genresLayout, new TextView(context));
        recyclerView = add(genresLayout, new RecyclerView(context));
        // optionsPanel is the same object as optionsLayout, so either name reaches one panel.
        optionsPanel = optionsLayout;
        // Added after castList, so the links list sits below the cast list in the media info
        // panel.
        linksRecycler = add(mediaInfoLayout, new RecyclerView(context));
        // The channels panel is created hidden and gets no children here.
        channelsPanel = panel(context);
        // The controls layer is an empty, visible frame; the player's controls go inside it.
        controlsView = new FrameLayout(context);
        bottomSheet = new LinearLayout(context);
        // The sheet is not hidden by panel; its children stack vertically.
        bottomSheet.setOrientation(LinearLayout.VERTICAL);

        // Order matters: a FrameLayout draws later children above earlier ones, so the web views
        // lie at the bottom and the controls layer lies above every panel.
        View[] children = {webView, embedWebView, adViewContainer, adContainer, adBannerView, titleOverlay,
                nextEpisodeLayout, subtitlesLayout, relatedLayout, episodesLayout, optionsLayout, mediaInfoLayout,
                detailsLayout, genresLayout, channelsPanel, controlsView};
        for (View child : children) {
            // addView without params gives FrameLayout's default MATCH_PARENT width and height, so
            // each layer fills the root. A view that already has a parent would make this throw
            // IllegalStateException.
            root.addView(child);
        }
        // The bottom sheet behaviour needs its view inside a coordinator layout.
        androidx.coordinatorlayout.widget.CoordinatorLayout sheetParent =
                new androidx.coordinatorlayout.widget.CoordinatorLayout(context);
        // The sheet spans the full width but is only as tall as its content.
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams sheetParams =
                new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The behavior is attached through the layout params, which is how the coordinator finds
        // it. The sheet starts collapsed.
        sheetParams.setBehavior(new com.google.android.material.bottomsheet.BottomSheetBehavior<>());
        sheetParent.addView(bottomSheet, sheetParams);
        // Added after the children loop, so the sheet's coordinator is the topmost layer and fills
        // the root like the other layers.
        root.addView(sheetParent);
    }

    /**
     * Every panel starts GONE, so it takes no space and receives no touches until something makes
     * it visible.
     */
    private static LinearLayout panel(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setVisibility(View.GONE);
        return layout;
    }

    /**
     * The generic return keeps the child's own type, so the result can be stored straight into a
     * typed field.
     */
    private static <V extends View> V add(LinearLayout parent, V child) {
        parent.addView(child);
        return child;
    }

    @NonNull
    public View getRoot() {
        // Returns the FrameLayout, not the CoordinatorLayout, so showing the root shows every
        // layer including the sheet.
        return root;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull Context context) {
        // Named inflate but reads no layout file; each call builds a fresh, separate tree of
        // views.
        return new ActivityPlayerBinding(context);
    }
}
