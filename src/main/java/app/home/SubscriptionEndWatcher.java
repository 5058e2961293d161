/*
 * On each auth result, shows the user a notice that the subscription has ended, starts
 * SplashActivity and finishes the host activity. Nothing happens on error or completion, and the
 * fragment must be attached when onNext runs because requireActivity is called three times.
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

public final class SubscriptionEndWatcher implements Observer {
    public final HomeFragment fragment;

    public SubscriptionEndWatcher(HomeFragment splashActivity) {
        this.fragment = splashActivity;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {}

    @Override
    public final void onNext(@NotNull Object obj) {
        // A non-UserAuthInfo item throws ClassCastException here, before any message or navigation
        // happens.
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        // Closes the activity hosting the fragment, so the user cannot navigate back to it from
        // the splash screen.
        this.fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
}
