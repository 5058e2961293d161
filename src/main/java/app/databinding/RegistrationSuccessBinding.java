/*
 * Holds the action button, background image and toolbar of the registration success layout, and
 * provides the static ways to create or attach a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.registration_sucess. The overloads fill in the library's default
 * component and, for the one-argument form, a null parent with no attaching. Both bind overloads
 * go through ViewDataBinding.bind with the same layout id. The subclass finds the views and passes
 * them to the constructor, which assigns the final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norviro.norviro.R;

/**
 * Binding for registration_sucess.xml: the views its callers use.
 */
public abstract class RegistrationSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already looked up and cast by the subclass. _localFieldCount is passed
     * straight to ViewDataBinding, which uses it to size its field observers.
     */
    protected RegistrationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView backgroundImage, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so that callers without their own component
        // share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationSuccessBinding>inflateInternal(inflater, R.layout.registration_sucess, root, attachToRoot, component);
    }

    @NonNull
    public static RegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root takes no layout params from a parent and is not
        // attached. The caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static RegistrationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegistrationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from registration_sucess. The cast assumes
        // the library maps that layout id to a binding of this type.
        return (RegistrationSuccessBinding) ViewDataBinding.bind(component, view, R.layout.registration_sucess);
    }
}
