/*
 * Exposes the item_streaming layout's four views as typed final fields and provides static
 * factories to get a binding. Every inflate overload ends in the four-argument one, which passes
 * R.layout.item_streaming to ViewDataBinding.inflateInternal. Both bind overloads pass the same
 * layout id to ViewDataBinding.bind and cast the result. Overloads without a component use
 * DataBindingUtil's default one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.norviro.norviro.R;

/**
 * Binding for item_streaming.xml: the views its callers use.
 */
public abstract class ItemStreamingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vipLabel;

    /**
     * Called by the concrete binding once it has found each view; the fields are assigned here
     * once and never change.
     */
    protected ItemStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CircularImageView avatar, TextView title, TextView vipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.title = title;
        this.vipLabel = vipLabel;
    }

    @NonNull
    public static ItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStreamingBinding>inflateInternal(inflater, R.layout.item_streaming, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the row comes back unattached for the caller to
        // add.
        return inflate(inflater, null, false);
    }

    public static ItemStreamingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStreamingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose hierarchy was inflated from item_streaming.
        return (ItemStreamingBinding) ViewDataBinding.bind(component, view, R.layout.item_streaming);
    }
}
