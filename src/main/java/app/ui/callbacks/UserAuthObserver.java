/*
 * Receives the result of a user auth request started from the settings screen. A delivered value
 * opens device management. An error shows the progress bar, toasts that the token has expired,
 * opens the base activity and finishes settings.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.devices.UserDevicesManagement;
import com.norviro.norviro.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

public final class UserAuthObserver implements Observer {

    public final SettingsActivity settings;

    public UserAuthObserver(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onNext(Object o) {
        // Each emitted value must be a UserAuthInfo, or the cast throws before the navigation
        // below.
        UserAuthInfo userInfo = (UserAuthInfo) o;
        Intent intent = new Intent(settings, UserDevicesManagement.class);
        settings.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        settings.binding.progressBar.setVisibility(android.view.View.VISIBLE);
        Toast.makeText(settings, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(settings, BaseActivity.class);
        settings.startActivity(intent);
        // finish() removes the settings screen, so the user cannot go back to it after the token
        // error.
        settings.finish();
    }
}
