/*
 * Abstract base for the sign-up screen's data binding: it keeps the screen's views in public final
 * fields and offers static factories. The inflate overloads all end in inflateInternal with the
 * signup layout. The bind overloads wrap a view that is already inflated through
 * ViewDataBinding.bind. On both paths the concrete binding for that layout fills the fields
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * Binding for activity_signup.xml: the views its callers use.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView loginLink;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button signupButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, TextView loginLink, ProgressBar progressBar, Button signupButton, Toolbar toolbar, TextInputLayout tilName, TextInputLayout tilEmail, TextInputLayout tilPassword, LinearLayout formLayout, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText passwordInput) {
        // _localFieldCount is the number of observable fields the subclass watches; the concrete
        // sign-up binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.loginLink = loginLink;
        this.progressBar = progressBar;
        this.signupButton = signupButton;
        this.toolbar = toolbar;
        this.tilName = tilName;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and maps it to its binding; with a root given and
        // attachToRoot true, the new view is also added to root.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_signup layout; the result is cast to this type.
        return (ActivityRegisterBinding) ViewDataBinding.bind(component, view, R.layout.activity_signup);
    }
}
