package callbacks;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;

import app.ui2.AppUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Settings' logout entry (kind 0): the backend ends the session, then the token and the user's
 * details are forgotten here and the app starts again from the splash screen. The local logout
 * happens whether or not the backend answered.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public LogoutClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.repository.repository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> logOutHere(), error -> logOutHere());
    }

    private void logOutHere() {
        AppUtils.saveToken(activity, null);
        activity.userSession.clear();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
