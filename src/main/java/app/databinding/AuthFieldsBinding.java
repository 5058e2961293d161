/*
 * Exposes an authentication form's email and password text inputs and their enclosing Material
 * layouts as final references; it has no variables and watches no observable fields, so it keeps
 * no binding state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;

    public AuthFieldsBinding(Object _internalDecorBinding, View root, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText emailInput, TextInputEditText passwordInput) {
        // Zero observable-field slots are reserved, as nothing here is watched for changes.
        super(_internalDecorBinding, root, 0);
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
}
