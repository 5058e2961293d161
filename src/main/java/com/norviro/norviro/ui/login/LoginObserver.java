/*
 * Receives items from an RxJava stream through the raw Observer interface, treating each emitted
 * value as a UserAuthInfo; subscription, completion and error callbacks have empty bodies.
 */
package com.norviro.norviro.ui.login;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class LoginObserver implements Observer {
  public LoginObserver() {
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {
  }

  @Override
  public void onNext(Object value) {
    // The cast throws ClassCastException if the stream emits anything other than a UserAuthInfo.
    UserAuthInfo info = (UserAuthInfo) value;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(@NotNull Throwable e) {
  }
}
