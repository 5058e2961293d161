/*
 * Despite its name, this is the abstract binding for activity_profiles_selection. It holds eleven
 * views (six buttons, two TextInputLayouts, a LinearLayout, a RecyclerView and a ProgressBar) plus
 * a view-model slot typed only as Object. The constructor sets the views once. The view model is
 * changed only through setViewModel, which the implementation defines, and read back through
 * getViewModel. The inflate and bind overloads resolve R.layout.activity_profiles_selection, using
 * the default component when none is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * Binding for activity_profiles_selection.xml: the views its callers use.
 */
public abstract class VlcOptionListener extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button choiceButton;
    @NonNull
    public final Button menuButton;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final Button optionButton;
    @NonNull
    public final LinearLayout profilesLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    public final Button settingsButton;
    @NonNull
    public final Button vipButton;
    @NonNull
    public final ProgressBar loader;
    /**
     * Written only by setViewModel and read by getViewModel; no view reads it.
     */
    @Nullable
    protected Object mViewModel;

    /**
     * The view arguments come in the order of slots 1 to 11 in the implementation's id table, with
     * loader last in slot 11.
     */
    protected VlcOptionListener(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button choiceButton, Button menuButton, TextInputLayout nameInputLayout, Button optionButton, LinearLayout profilesLayout, RecyclerView recyclerView, TextInputLayout searchLayout, Button settingsButton, Button vipButton, ProgressBar loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.choiceButton = choiceButton;
        this.menuButton = menuButton;
        this.nameInputLayout = nameInputLayout;
        this.optionButton = optionButton;
        this.profilesLayout = profilesLayout;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.settingsButton = settingsButton;
        this.vipButton = vipButton;
        this.loader = loader;
    }

    /** Stores the value; the layout has no expressions, so nothing else reads it. */
    public abstract void setViewModel(@Nullable Object value);

    /**
     * Returns whatever was last passed to setViewModel, or null if it was never called.
     */
    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VlcOptionListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VlcOptionListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument sets the return type; R.layout.activity_profiles_selection selects
        // which binding is created.
        return ViewDataBinding.<VlcOptionListener>inflateInternal(inflater, R.layout.activity_profiles_selection, root, attachToRoot, component);
    }

    @NonNull
    public static VlcOptionListener inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, null, false);
    }

    public static VlcOptionListener bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VlcOptionListener bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view is the root of an activity_profiles_selection layout.
        return (VlcOptionListener) ViewDataBinding.bind(component, view, R.layout.activity_profiles_selection);
    }
}
