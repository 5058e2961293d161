/*
 * onCreate injects first. It then either leaves at once for the main screen when a token is
 * stored, or sets up the validator, the Google client and the buttons. login() checks both fields,
 * swaps the form for a loader and sends the request. Its callback stores the token and user on
 * success before onLoginSuccess; any other outcome goes to onLoginFailed, which brings the form
 * back. The form and the loader are switched as a pair, so only one of them shows.
 */
package com.norviro.norviro.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import com.norviro.norviro.ui.viewmodels.LoginViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2;

import javax.inject.Inject;

import app.databinding.ActivityLoginBinding;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.ui2.DialogHelper;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login with email and password against the backend. A login that the server accepts keeps the
 * access token (token manager) and the user's details (auth manager), then opens the main screen;
 * an empty or malformed field is refused by the validator, and credentials the server refuses show
 * the login error dialog. Links lead to sign-up, password reset, phone and Google sign-in.
 */
public class LoginActivity extends AppCompatActivity implements HasAndroidInjector {
    public static final int LOGIN_STATE = 0;
    /** Request code of the Google sign-in screen. */
    public static final int GOOGLE_SIGN_IN = 9002;
    /** Same rule as the sign-up screen: letters, digits, the listed symbols and whitespace. */
    public static final String PASSWORD_PATTERN = "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+";

    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public RegisterViewModel2 tokenManager;
    @Inject
    public ActionListener authManager;
    @Inject
    public AppComponent settingsManager;
    /**
     * Returned by androidInjector(), so fragments hosted here can be injected through
     * dagger-android.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ActivityLoginBinding binding;
    public LoginViewModel loginViewModel;
    public AwesomeValidation validator;
    public GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so tokenManager and viewModelFactory are set when used
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built through the injected factory. The provider hands back the same LoginViewModel
        // after a configuration change.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // A stored token means the user is logged in already.
        if (tokenManager.getToken().getAccessToken() != null) {
            // The screen finishes here, so the validator, the Google client and the click
            // listeners are never set up on this path.
            onLoginSuccess();
            return;
        }

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.emailLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // With the TEXT_INPUT_LAYOUT style, the validator shows its messages on these layouts, so
        // both ids must name TextInputLayouts.
        validator.addValidation(this, R.id.passwordLayout, PASSWORD_PATTERN, R.string.err_password);

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // requestEmail makes the Google sign-in return the account's email as well.
        googleSignInClient = GoogleSignIn.getClient(this, options);

        binding.loginButton.setOnClickListener(v -> login());
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.registerLink.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        binding.googleButton.setOnClickListener(new c_2(this, 5));
    }

    /** Sends the typed email and password once both pass the validator. */
    public void login() {
        // Only the email is trimmed. Spaces around a password count, and the password pattern
        // allows whitespace.
        String email = binding.emailLayout.getEditText().getText().toString().trim();
        String password = binding.passwordLayout.getEditText().getText().toString();
        // Old errors are cleared first, so only the results of this attempt show.
        binding.emailLayout.setError(null);
        binding.passwordLayout.setError(null);
        if (!validator.validate()) {
            return;
        }
        // Each outcome of the request either leaves the screen or, through onLoginFailed, restores
        // the form.
        binding.formContainer.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        loginViewModel.mediaListViewModel.repository.login(email, password).enqueue(new Callback<UserAuthInfo>() {
            @Override
            public void onResponse(@NonNull Call<UserAuthInfo> call, @NonNull Response<UserAuthInfo> response) {
                UserAuthInfo user = response.body();
                // A successful status is not enough: a missing body or access token also counts as
                // failure, so nothing is stored without a token.
                if (response.isSuccessful() && user != null && user.getAccessToken() != null) {
                    // The token is saved before leaving, so the stored-token check in onCreate
                    // finds it on the next launch.
                    tokenManager.saveToken(user.getAccessToken(), null);
                    authManager.saveUser(user);
                    onLoginSuccess();
                } else {
                    onLoginFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable t) {
                // Network errors and unreadable replies land here and get the same dialog as
                // refused credentials.
                onLoginFailed();
            }
        });
    }

    /** Opens the main screen; the login screen leaves the back stack. */
    public void onLoginSuccess() {
        // Also called from onCreate before any view is wired, so it must not rely on the form or
        // the validator.
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    public void onLoginFailed() {
        // The form comes back with the typed values, so the user can correct them and try again.
        binding.loader.setVisibility(View.GONE);
        binding.formContainer.setVisibility(View.VISIBLE);
        DialogHelper.showLoginErrorDialog(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
