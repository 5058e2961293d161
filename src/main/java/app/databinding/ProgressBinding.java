/*
 * Holds final references to progress.xml's progressBar, progressLayout and progressText and the
 * static ways to obtain them: the inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, both keyed by R.layout.progress, and a subclass supplies
 * the views to the constructor.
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
import com.norviro.norviro.R;

/**
 * Binding for progress.xml: the views its callers use.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;

    /**
     * Each view argument has a distinct type, so a misordered call fails to compile instead of
     * swapping fields; the views are stored as passed.
     */
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LinearLayout progressLayout, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root whose XML layout_ attributes are dropped until it gets a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressBinding) ViewDataBinding.bind(component, view, R.layout.progress);
    }
}
