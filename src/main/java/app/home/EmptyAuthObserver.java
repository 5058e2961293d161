/*
 * Accepts auth results and does nothing with them. onNext only casts each item to UserAuthInfo, so
 * a value of any other type throws ClassCastException; errors, completion and subscription are
 * ignored.
 */
package app.home;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class EmptyAuthObserver implements Observer {
    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable th) {}

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
}
