/*
 * Declares the four typed views of a subtitle row and the static ways to obtain them. The inflate
 * overloads all end in the four-argument one, which passes the row_substitle layout id to the data
 * binding runtime. The runtime then constructs the concrete subclass that fills these fields. The
 * bind overloads wrap a tree that is already inflated instead of creating one.
 */
package app.databinding;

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
 * Binding for row_substitle.xml: the views its callers use.
 */
public abstract class SubtitleRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final TextView linkTitle;
    @NonNull
    public final TextView subtitleName;
    @NonNull
    public final TextView title;

    /**
     * Arguments after _localFieldCount map to the fields in order. linkTitle, subtitleName and
     * title are all TextViews, so their order must match the subclass's call.
     */
    protected SubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView indicator, TextView linkTitle, TextView subtitleName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.linkTitle = linkTitle;
        this.subtitleName = subtitleName;
        this.title = title;
    }

    @NonNull
    public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // bind uses the same layout id, so the runtime picks the same concrete class either way.
        return ViewDataBinding.<SubtitleRowBinding>inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot, component);
    }

    @NonNull
    public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubtitleRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubtitleRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubtitleRowBinding) ViewDataBinding.bind(component, view, R.layout.row_substitle);
    }
}
