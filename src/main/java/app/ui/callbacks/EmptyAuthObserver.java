/*
 * Observes a UserAuthInfo stream and ignores every event: each item is cast and dropped, and
 * errors and completion do nothing. Subscribing with it only triggers the upstream work. An item
 * of another type throws ClassCastException.
 */
package app.ui.callbacks;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class EmptyAuthObserver implements Observer {

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {

    }
}
