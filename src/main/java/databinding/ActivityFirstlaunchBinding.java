/*
 * Holds typed references to the language list, next button and root layout of
 * activity_firstlaunch, and offers two ways to get them: inflate builds the views and the binding
 * in one step, while bind wraps a view already inflated from that layout. Both paths pass the
 * layout id to ViewDataBinding, which creates ActivityFirstlaunchBindingImpl to do the view lookup
 * and rebinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norviro.norviro.R;

/**
 * Binding for activity_firstlaunch.xml: the views its callers use.
 */
public abstract class ActivityFirstlaunchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView languagesList;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only the Impl calls this, with views it has already cast from its bindings array;
     * _localFieldCount goes straight to ViewDataBinding and is 0 there.
     */
    protected ActivityFirstlaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView languagesList, Button nextButton, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languagesList = languagesList;
        this.nextButton = nextButton;
        this.root = root;
    }

    @NonNull
    public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFirstlaunchBinding>inflateInternal(inflater, R.layout.activity_firstlaunch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityFirstlaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstlaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_firstlaunch, because the layout id passed here selects
        // the binding class that the cast expects.
        return (ActivityFirstlaunchBinding) ViewDataBinding.bind(component, view, R.layout.activity_firstlaunch);
    }
}
