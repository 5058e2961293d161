/*
 * View binding for the login screen: inflate inflates activity_login with no parent, and the
 * private constructor looks up ten views by id once, exposing them as final fields. getRoot
 * returns the inflated tree for setContentView; the activity then wires the buttons and links and
 * reads the two input layouts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * Binding for activity_login.xml, the login screen: the email and password fields, the buttons and
 * the loader shown while a login runs.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final Button phoneButton;
    @NonNull
    public final Button googleButton;
    @NonNull
    public final TextView registerLink;

    private ActivityLoginBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.logoImage = rootView.findViewById(R.id.logoImage);
        // The loader and the form container are separate views, so callers can show one and hide
        // the other while a login runs.
        this.loader = rootView.findViewById(R.id.loader);
        this.formContainer = rootView.findViewById(R.id.formContainer);
        // These are TextInputLayout wrappers; the entered text comes from getEditText, which
        // returns null if a layout holds no EditText.
        this.emailLayout = rootView.findViewById(R.id.emailLayout);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.loginButton = rootView.findViewById(R.id.loginButton);
        // The forgot-password and register entries are TextViews, while login, phone and Google
        // are Buttons, so their click handling is set on those different view types.
        this.forgotPassword = rootView.findViewById(R.id.forgotPassword);
        this.phoneButton = rootView.findViewById(R.id.phoneButton);
        this.googleButton = rootView.findViewById(R.id.googleButton);
        this.registerLink = rootView.findViewById(R.id.registerLink);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the whole inflated tree, the view to pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // until the caller attaches the tree.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
