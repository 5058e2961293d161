package app.home;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/**
 * Receives the server's answer to the home screen's logout. The local data is cleared without
 * waiting for it, so the answer only matters when it is an error, which is logged.
 */
public final class SignOutObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
    }

    @Override
    public void onError(Throwable error) {
        Timber.e(error, "Server logout failed");
    }

    @Override
    public void onComplete() {
    }
}
