package app.ui.listeners2;

import android.widget.Toast;

import com.norviro.norviro.ui.splash.SplashActivity;

import mq.j_2;

public final class SignatureObserver implements j_2 {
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
    public final void a(Object data) {
        SplashActivity.proceed(((UpdateCheckObserver) this.owner).activity);
    }

    @Override
    public final void b(nq.b_2 disposable) {
    }
}
