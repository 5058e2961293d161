/*
 * Handles the result of a login request made from the settings screen. On success it cancels the
 * given dialog, stores the access token and restarts at SplashActivity. On an HTTP failure it
 * shows the server's "message" field as a toast; any other failure is only printed.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;

import java.io.IOException;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ui2.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class AuthObserver implements Observer {

    public final SettingsActivity activity;
    public final Dialog dialog;

    public AuthObserver(SettingsActivity settingsActivity, Dialog dialog) {
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {
        // The item is cast to UserAuthInfo, so the upstream must emit that type or this throws
        // ClassCastException.
        UserAuthInfo user = (UserAuthInfo) obj;

        dialog.cancel();
        AppUtils.saveToken(this.activity, user.getAccessToken());
        // SplashActivity is started and this activity is then finished, so back navigation cannot
        // return to the settings screen.
        this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        this.activity.finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable obj) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {

        if (th instanceof HttpException) {
            HttpException httpEx = (HttpException) th;
            // A failure while reading the body or parsing it is only printed, so no toast appears.
            // A body without a "message" field also lands here, because getString throws
            // JSONException.
            try {
                // error body text of the HTTP response
                String res = httpEx.response().errorBody().string();
                JSONObject json = new JSONObject(res);
                String message = json.getString("message");
                Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            th.printStackTrace();
        }
    }


}
