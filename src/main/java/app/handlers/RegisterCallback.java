/*
 * Receives the result of the registration request started by the register form. On success it
 * stores the returned access token and replaces the register screen with the success screen. On
 * failure it restores the form and shows either the server's error message or a generic dialog.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui2.DialogHelper;

import auth.ErrorResponse;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import com.google.gson.Gson;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.register.RegistrationSucess;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

public final class RegisterCallback implements Observer {

    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // The emitted item must be a UserAuthInfo; its token is saved, with null as the second
        // argument, before navigating away.
        UserAuthInfo it = (UserAuthInfo) object;
        this.activity.registerViewModel.saveToken(it.getAccessToken(), null);
        this.activity.startActivity(new Intent(this.activity, RegistrationSucess.class));
        // Finishing removes the register screen from the back stack.
        this.activity.finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        // Undoes the hidden-form, visible-progress state set when the request was submitted, so
        // the user can try again.
        this.activity.binding.formLayout.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // Errors that are not an HttpException, or whose error body cannot be read as an
        // ErrorResponse, show the generic error dialog.
        if (!(throwable instanceof HttpException)) {
            DialogHelper.showLoginErrorDialog(this.activity);
            return;
        }
        Response response = ((HttpException) throwable).response();
        ResponseBody body = Objects.requireNonNull(response).errorBody();
        try {
            ErrorResponse errorResponse = new Gson().fromJson(Objects.requireNonNull(body).string(), ErrorResponse.class);
            // The message from the parsed ErrorResponse is shown briefly as a toast.
            Toast.makeText(this.activity, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException exception) {
            // A null body, a read failure, malformed JSON, or an empty body that parses to null
            // all end up here.
            DialogHelper.showLoginErrorDialog(this.activity);
        }
    }
}
