/*
 * Holds typed references to the eleven views named in activity_password_forget: e-mail field and
 * input layouts, send, login and back buttons, two images, a progress bar and two containers.
 * Callers get them either through inflate, which builds the views, or through bind, which wraps an
 * existing view. Both paths hand the layout id to ViewDataBinding, which returns
 * ActivityPasswordForgetBindingImpl.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * Binding for activity_password_forget.xml: the views its callers use.
 */
public abstract class ActivityPasswordForgetBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final ImageView coverImage;
    /**
     * A separate view from tilEmail; each one comes from its own layout id.
     */
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button sendButton;
    /**
     * Found through the layout id til_email, not tilEmail, so renaming either one in the layout
     * changes which view lands here.
     */
    @NonNull
    public final TextInputLayout tilEmail;

    /**
     * The Impl passes bindings[1] to [11] in exactly this parameter order. Swapping two arguments
     * of the same type, such as two Buttons or two LinearLayouts, would still compile but bind the
     * wrong view.
     */
    protected ActivityPasswordForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, LinearLayout codeLayout, ImageView coverImage, TextInputLayout emailLayout, EditText etEmail, LinearLayout formContainer, Button loginButton, ImageView logoImage, ProgressBar progressBar, Button sendButton, TextInputLayout tilEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.codeLayout = codeLayout;
        this.coverImage = coverImage;
        this.emailLayout = emailLayout;
        this.etEmail = etEmail;
        this.formContainer = formContainer;
        this.loginButton = loginButton;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.tilEmail = tilEmail;
    }

    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.activity_password_forget, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() in its
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static ActivityPasswordForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordForgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must come from
        // activity_password_forget for the cast to hold.
        return (ActivityPasswordForgetBinding) ViewDataBinding.bind(component, view, R.layout.activity_password_forget);
    }
}
