/*
 * Wraps the layout_languages layout, whose only bound view is a RecyclerView. It creates the
 * binding by inflating that layout or by attaching to an already inflated view. Both paths end in
 * one library call keyed by the layout id, with the default binding component filled in when the
 * caller passes none. No variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * Binding for layout_languages.xml: the views its callers use.
 */
public abstract class LanguagesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the single located view once and forwards the observed-field count to the library
     * base.
     */
    protected LanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates layout_languages and returns the binding registered for it. The
        // caller attaches the root when attachToRoot is false.
        return ViewDataBinding.<LanguagesBinding>inflateInternal(inflater, R.layout.layout_languages, root, attachToRoot, component);
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static LanguagesBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LanguagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for the layout id.
        return (LanguagesBinding) ViewDataBinding.bind(component, view, R.layout.layout_languages);
    }
}
