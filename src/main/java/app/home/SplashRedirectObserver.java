/*
 * Handles a status response by showing a short toast and opening SplashActivity from the
 * fragment's activity; an error shows its message in a toast instead. Both callbacks use
 * requireContext or requireActivity, so the fragment must still be attached when they run.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import com.norviro.norviro.data.model.responses.StatusResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.norviro.norviro.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

public final class SplashRedirectObserver implements Observer {
    public final HomeFragment fragment;

    public SplashRedirectObserver(HomeFragment splashActivity) {
        this.fragment = splashActivity;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.fragment.requireContext(), th.getMessage(), 0).show();
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast only enforces the type; nothing in the response is read.
        StatusResponse userAuthInfo = (StatusResponse) obj;
        HomeFragment splashActivity = this.fragment;
        Toast.makeText(splashActivity.requireContext(), null, 0).show();
        Intent intent = new Intent(splashActivity.requireActivity(), SplashActivity.class);
        // Unlike the subscription-end observers, this does not finish the current activity, so it
        // stays on the back stack.
        splashActivity.requireActivity().startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
}
