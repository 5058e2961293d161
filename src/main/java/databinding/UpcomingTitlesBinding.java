/*
 * Abstract binding for the upcoming-titles layout, holding its four views in final fields that the
 * constructor sets once. The inflate overloads all funnel into inflateInternal with
 * R.layout.upcoming_titles, and bind wraps a view that is already inflated. Both fall back to the
 * default binding component when none is passed. Callers get this abstract type, while the library
 * creates the concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for upcoming_titles.xml: the views its callers use.
 */
public abstract class UpcomingTitlesBinding extends ViewDataBinding {
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0.
     */
    protected UpcomingTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView overviewText, ImageView posterImage, TextView releaseDateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overviewText = overviewText;
        this.posterImage = posterImage;
        this.releaseDateText = releaseDateText;
        this.titleText = titleText;
    }

    @NonNull
    public static UpcomingTitlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpcomingTitlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpcomingTitlesBinding>inflateInternal(inflater, R.layout.upcoming_titles, root, attachToRoot, component);
    }

    @NonNull
    public static UpcomingTitlesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and is inflated
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    public static UpcomingTitlesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingTitlesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an upcoming_titles layout, otherwise the cast or the bind
        // fails.
        return (UpcomingTitlesBinding) ViewDataBinding.bind(component, view, R.layout.upcoming_titles);
    }
}
