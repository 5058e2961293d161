/*
 * Treats any emitted auth result as the end of the subscription: it shows the notice, opens
 * SplashActivity and finishes the current activity. Errors, completion and subscription are
 * ignored, so a failed request leaves the user where they are.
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

public final class SubscriptionEndObserver implements Observer {
    public final HomeFragment fragment;

    public SubscriptionEndObserver(HomeFragment splashActivity) {
        this.fragment = splashActivity;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {}

    @Override
    public final void onNext(@NotNull Object obj) {
        // The item's fields are never read; receiving one of the right type is enough to trigger
        // the redirect.
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        AppUtils.showMessage(this.fragment.requireActivity(), "Sua assinatura terminou!");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SplashActivity.class));
        // Finishing after the new activity starts removes the home screen from the back stack.
        this.fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
}
