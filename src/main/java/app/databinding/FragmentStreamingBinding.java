/*
 * Exposes the streaming screen's views as fifteen final fields: content and empty-state layouts,
 * genre selector, spinners and name, loaders, message texts, lists and the swipe-to-refresh
 * container. Instances come from the inflate overloads, which end in inflateInternal with
 * fragment_streaming, or from bind on a tree that is already inflated. The data binding library
 * builds the implementing subclass, which fills every field through the protected constructor;
 * more than one field can hold the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.norviro.norviro.R;

/**
 * Binding for fragment_streaming.xml: the views its callers use.
 */
public abstract class FragmentStreamingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView genreSelector;
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final SmartMaterialSpinner genresSpinner;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView noResults;
    @NonNull
    public final LinearLayout noResultsView;
    @NonNull
    public final LinearLayout overlayView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView selectedGenreName;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Fields are assigned in parameter order; many parameters share a type (five TextViews, four
     * LinearLayouts, two ProgressBars, two RecyclerViews, two spinners), so a misordered call
     * compiles but wires the wrong views.
     */
    protected FragmentStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, LinearLayout emptyView, TextView genreSelector, SmartMaterialSpinner genreSpinner, SmartMaterialSpinner genresSpinner, ProgressBar loader, TextView messageText, TextView noResults, LinearLayout noResultsView, LinearLayout overlayView, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView resultsList, TextView selectedGenreName, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.genreSelector = genreSelector;
        this.genreSpinner = genreSpinner;
        this.genresSpinner = genresSpinner;
        this.loader = loader;
        this.messageText = messageText;
        this.noResults = noResults;
        this.noResultsView = noResultsView;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.resultsList = resultsList;
        this.selectedGenreName = selectedGenreName;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStreamingBinding>inflateInternal(inflater, R.layout.fragment_streaming, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_streaming, using the default component.
     */
    public static FragmentStreamingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's result to this type; it takes the given component and the
     * fragment_streaming layout id.
     */
    public static FragmentStreamingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStreamingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_streaming);
    }
}
