/*
 * View binding for the edit-profile screen: inflate inflates activity_edit_profile with no parent,
 * and the private constructor finds each of nine views by id once, so callers reach them as final
 * fields. The bound views are the back and submit buttons, the avatar image and its button, the
 * progress and form containers, and three text-input layouts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.norviro.norviro.R;

/**
 * Binding for activity_edit_profile.xml: the avatar, the name, email and password fields in the
 * form view, and the progress view shown in its place while a save runs.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Button avatarButton;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final LinearLayout formView;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button submitButton;

    private ActivityEditProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.backButton);
        this.avatarImage = rootView.findViewById(R.id.avatarImage);
        this.avatarButton = rootView.findViewById(R.id.avatarButton);
        // progressView and formView are both kept so callers can swap their visibility while a
        // save runs.
        this.progressView = rootView.findViewById(R.id.progressView);
        this.formView = rootView.findViewById(R.id.formView);
        // These fields hold the TextInputLayout wrappers, not the text fields; the typed text is
        // reached through getEditText, which returns null if a layout holds no EditText.
        this.nameLayout = rootView.findViewById(R.id.nameLayout);
        this.emailLayout = rootView.findViewById(R.id.emailLayout);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.submitButton = rootView.findViewById(R.id.submitButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the whole inflated tree, the view to pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller attaches the tree and the root's
        // layout_ attributes wait until then.
        return new ActivityEditProfileBinding(inflater.inflate(R.layout.activity_edit_profile, null, false));
    }
}
