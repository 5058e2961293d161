/*
 * Exposes the nine views of the update alert dialog as final fields and offers two ways to get an
 * instance: inflate a new view tree from dialog_update_alert, or bind a view tree that already
 * exists. Each inflate overload ends in inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The data binding library then builds the implementing
 * subclass, which fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for dialog_update_alert.xml: the views its callers use.
 */
public abstract class DialogUpdateAlertBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView downloadInfo;
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button updateButton;

    /**
     * Subclasses call this with views in field order; several parameters share a type (four
     * TextViews, two Buttons), so swapping two of them would compile and quietly wire the wrong
     * view.
     */
    protected DialogUpdateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsLayout, Button closeButton, TextView downloadInfo, LinearLayout downloadLayout, TextView messageText, ProgressBar progressBar, TextView statusText, TextView titleText, Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.closeButton = closeButton;
        this.downloadInfo = downloadInfo;
        this.downloadLayout = downloadLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.titleText = titleText;
        this.updateButton = updateButton;
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateAlertBinding>inflateInternal(inflater, R.layout.dialog_update_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from dialog_update_alert, using the default component.
     */
    public static DialogUpdateAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpdateAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateAlertBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update_alert);
    }
}
