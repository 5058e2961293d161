/*
 * Reacts to each auth result by telling the user their subscription has ended, opening
 * SplashActivity and finishing the host activity. Subscription, completion and errors are all
 * ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui2.AppUtils;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndListener implements Observer {
    public final HomeFragment fragment;

    public SubscriptionEndListener(HomeFragment splashActivity) {
        this.fragment = splashActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {
        // do nothing
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Every emitted item triggers the redirect, whatever its contents; the cast only requires
        // it to be a UserAuthInfo.
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        Intent intent = new Intent(this.fragment.requireActivity(), SplashActivity.class);
        this.fragment.startActivity(intent);
        // finish() runs after startActivity, so the splash screen takes over and back navigation
        // does not return to the home activity.
        this.fragment.requireActivity().finish();
    }
}
