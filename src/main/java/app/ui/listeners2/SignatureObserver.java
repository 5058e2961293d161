/*
 * Acts for an UpdateCheckObserver passed as owner. Any emitted item continues routing from its
 * splash activity, and an error shows a short toast about the APK signature. The owner must be an
 * UpdateCheckObserver, or the casts throw.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.norviro.norviro.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SignatureObserver implements Observer {
    public final Object owner;

    public SignatureObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        Toast.makeText(((UpdateCheckObserver) this.owner).activity, "APK signature does not match.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object data) {
        SplashActivity.routeFromSplash(((UpdateCheckObserver) this.owner).activity);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
