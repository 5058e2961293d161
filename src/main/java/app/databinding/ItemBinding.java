/*
 * Holds the views of item.xml: five passed in by the constructor, and five more fields that are
 * only other names for three of them. Code that reads resumeProgressLayout, progressLayout,
 * resumeProgressBar, progressBar or progressText reaches the same view objects as code using
 * resumeLayout, resumeProgress or timeRemaining. The inflate and bind overloads without a
 * component fill in the default one, and every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for item.xml: the views its callers use.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgress;
    @NonNull
    public final TextView timeRemaining;
    /** The title's poster. */
    @NonNull
    public final ImageView image;
    /** The title's backdrop. */
    @NonNull
    public final ImageView coverImage;
    /** The resume views under the names the history row's progress observers read them by. */
    @NonNull
    public final LinearLayout resumeProgressLayout, progressLayout;
    @NonNull
    public final ProgressBar resumeProgressBar, progressBar;
    @NonNull
    public final TextView progressText;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout resumeLayout, ProgressBar resumeProgress, TextView timeRemaining, ImageView image, ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resumeLayout = resumeLayout;
        this.resumeProgress = resumeProgress;
        this.timeRemaining = timeRemaining;
        this.image = image;
        this.coverImage = coverImage;
        // Both names point at the one resumeLayout, so hiding it by either name hides it for all
        // three.
        this.resumeProgressLayout = resumeLayout;
        this.progressLayout = resumeLayout;
        // These are resumeProgress under two more names; a progress value set through any of them
        // shows on the same bar.
        this.resumeProgressBar = resumeProgress;
        this.progressBar = resumeProgress;
        this.progressText = timeRemaining;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item layout.
        return (ItemBinding) ViewDataBinding.bind(component, view, R.layout.item);
    }
}
