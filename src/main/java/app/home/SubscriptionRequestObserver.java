package app.home;

import android.content.Intent;
import android.widget.Toast;

import com.norviro.norviro.data.model.responses.StatusResponse;
import com.norviro.norviro.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to the home screen's request about the user's subscription (the cancel confirmation):
 * once the server has answered, the app starts again from the splash screen, which loads the
 * user's new state. A failure shows its message.
 */
public final class SubscriptionRequestObserver implements Observer<StatusResponse> {
    public final HomeFragment fragment;

    public SubscriptionRequestObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull StatusResponse response) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(fragment.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
