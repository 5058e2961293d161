/*
 * Collects the eighteen views of the layout_genres layout as final fields. They include four
 * spinners from a third-party spinner library, a recycler view, three buttons, four linear layouts
 * and six text views. Instances come from inflating the layout or from binding a view already
 * inflated from it. Each overload reaches the library with the layout id and, unless the caller
 * supplies one, the default binding component. The class declares no variables, so what it offers
 * callers is direct access to these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norviro.norviro.R;

/**
 * Binding for layout_genres.xml: the views its callers use.
 */
public abstract class LayoutGenresBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView endTab;
    /**
     * One of four fields sharing the spinner type; genreSpinner and genresSpinner differ only by
     * one letter, so callers must pick the intended one.
     */
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final SmartMaterialSpinner genresSpinner;
    @NonNull
    public final TextView noResults;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final TextView noResultsText;
    @NonNull
    public final LinearLayout optionalPanel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectedSort;
    @NonNull
    public final TextView selectedTitle;
    /**
     * Typed as a LinearLayout rather than a Button, so click handling goes through the generic
     * View listener.
     */
    @NonNull
    public final LinearLayout sortButton;
    @NonNull
    public final SmartMaterialSpinner sortSpinner;
    @NonNull
    public final TextView startTab;
    @NonNull
    public final SmartMaterialSpinner networkSpinner;
    @NonNull
    public final Button filterButton;

    /**
     * Assigns the eighteen views in parameter order. Four arguments share the spinner type and six
     * share TextView, so only argument order keeps, for example, genreSpinner and genresSpinner
     * from trading places.
     */
    protected LayoutGenresBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button backButton, LinearLayout emptyView, TextView endTab, SmartMaterialSpinner genreSpinner, SmartMaterialSpinner genresSpinner, TextView noResults, LinearLayout noResultsLayout, TextView noResultsText, LinearLayout optionalPanel, RecyclerView recyclerView, TextView selectedSort, TextView selectedTitle, LinearLayout sortButton, SmartMaterialSpinner sortSpinner, TextView startTab, SmartMaterialSpinner networkSpinner, Button filterButton) {
        // The field count passed up tells the library how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.endTab = endTab;
        this.genreSpinner = genreSpinner;
        this.genresSpinner = genresSpinner;
        this.noResults = noResults;
        this.noResultsLayout = noResultsLayout;
        this.noResultsText = noResultsText;
        this.optionalPanel = optionalPanel;
        this.recyclerView = recyclerView;
        this.selectedSort = selectedSort;
        this.selectedTitle = selectedTitle;
        this.sortButton = sortButton;
        this.sortSpinner = sortSpinner;
        this.startTab = startTab;
        this.networkSpinner = networkSpinner;
        this.filterButton = filterButton;
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates layout_genres and returns the binding registered for that id. With
        // attachToRoot false, the caller adds the root, and a non-null root only lends layout
        // parameters.
        return ViewDataBinding.<LayoutGenresBinding>inflateInternal(inflater, R.layout.layout_genres, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGenresBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root element's layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static LayoutGenresBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component, instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGenresBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding type registered for layout_genres.
        return (LayoutGenresBinding) ViewDataBinding.bind(component, view, R.layout.layout_genres);
    }
}
