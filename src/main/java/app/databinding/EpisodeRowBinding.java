/*
 * Gives callers the episode row's resume progress bar and remaining-time text as two final fields.
 * Instances come from the inflate overloads, which end in inflateInternal with episode_row, or
 * from bind on a row that is already inflated. The library builds the implementing subclass, which
 * passes both views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for episode_row.xml: the views its callers use.
 */
public abstract class EpisodeRowBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;

    /**
     * The implementing subclass passes slot 1, then slot 2 of its mapped array; that order must
     * match the parameters here.
     */
    protected EpisodeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar resumeProgressBar, TextView timeRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
    }

    @NonNull
    public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpisodeRowBinding>inflateInternal(inflater, R.layout.episode_row, root, attachToRoot, component);
    }

    @NonNull
    public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from episode_row, using the default component.
     */
    public static EpisodeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EpisodeRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (EpisodeRowBinding) ViewDataBinding.bind(component, view, R.layout.episode_row);
    }
}
