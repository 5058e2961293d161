/*
 * Abstract binding for the upcoming-titles overview layout, holding seven views, among them a
 * header LinearLayout, an info LinearLayout, a thumbnail image and four text views. The
 * constructor sets each final field once. The inflate overloads chain down to inflateInternal with
 * R.layout.upcoming_titles_overview, and the bind overloads wrap a view that is already inflated.
 * Any overload given no component uses the default one, and the library supplies the concrete
 * subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for upcoming_titles_overview.xml: the views its callers use.
 */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView genresText;
    @NonNull
    public final LinearLayout headerView;
    @NonNull
    public final LinearLayout infoView;
    @NonNull
    public final TextView mediaTypeText;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;

    /**
     * The seven views arrive in alphabetical id order, matching slots 1 to 7 of the
     * implementation's id table.
     */
    protected UpcomingTitlesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView genresText, LinearLayout headerView, LinearLayout infoView, TextView mediaTypeText, TextView overviewText, ImageView thumbnailImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genresText = genresText;
        this.headerView = headerView;
        this.infoView = infoView;
        this.mediaTypeText = mediaTypeText;
        this.overviewText = overviewText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component for callers that pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the layout id decides which binding the library
        // builds.
        return ViewDataBinding.<UpcomingTitlesOverviewBinding>inflateInternal(inflater, R.layout.upcoming_titles_overview, root, attachToRoot, component);
    }

    @NonNull
    public static UpcomingTitlesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent layout params; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    public static UpcomingTitlesOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpcomingTitlesOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view is the root of an upcoming_titles_overview layout.
        return (UpcomingTitlesOverviewBinding) ViewDataBinding.bind(component, view, R.layout.upcoming_titles_overview);
    }
}
