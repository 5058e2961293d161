/*
 * Exposes the views of a livetv_row item (name and overview text, channel image and root layout)
 * as public fields. Static factories either inflate livetv_row or wrap a view already inflated
 * from it. The inflate overloads all end in the four-argument call and the bind overloads in
 * ViewDataBinding.bind. LivetvRowBindingImpl provides the actual views to the protected
 * constructor.
 */
package app.databinding;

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
 * Binding for livetv_row.xml: the views its callers use.
 */
public abstract class LivetvRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView channelName;
    @NonNull
    public final TextView channelOverview;
    @NonNull
    public final ImageView imageChannel;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The four views are stored as final fields; the order of the parameters is what
     * LivetvRowBindingImpl relies on when it passes its casts.
     */
    protected LivetvRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView channelName, TextView channelOverview, ImageView imageChannel, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelName = channelName;
        this.channelOverview = channelOverview;
        this.imageChannel = imageChannel;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LivetvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivetvRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one inflate path that names livetv_row; the other overloads delegate here.
        return ViewDataBinding.<LivetvRowBinding>inflateInternal(inflater, R.layout.livetv_row, root, attachToRoot, component);
    }

    @NonNull
    public static LivetvRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static LivetvRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LivetvRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a livetv_row inflation; the result is cast to this type.
        return (LivetvRowBinding) ViewDataBinding.bind(component, view, R.layout.livetv_row);
    }
}
