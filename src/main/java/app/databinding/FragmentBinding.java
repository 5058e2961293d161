/*
 * Holds the favourite movies screen's empty-state text and its two EmptyRecyclerView lists as
 * final fields. The inflate overloads end in inflateInternal with fragment_favourite_movies, and
 * the bind overloads in ViewDataBinding.bind; either way the data binding library builds the
 * implementing subclass, which supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding for fragment_favourite_movies.xml: the views its callers use.
 */
public abstract class FragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EmptyRecyclerView listView;
    @NonNull
    public final EmptyRecyclerView recyclerView;

    /**
     * listView and recyclerView share a type, so only the parameter order keeps them apart; the
     * subclass passes slot 2, then slot 3.
     */
    protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, EmptyRecyclerView listView, EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fragment_favourite_movies, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from fragment_favourite_movies, using the default component.
     */
    public static FragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_favourite_movies);
    }
}
