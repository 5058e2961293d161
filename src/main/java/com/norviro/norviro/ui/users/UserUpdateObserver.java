/*
 * Replaces a profile card's data with a re-read account and redraws that card; failures are
 * dropped, and the card keeps its old data.
 */
package com.norviro.norviro.ui.users;

import com.norviro.norviro.data.model.auth.User;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Receives a profile's user read again from the backend and redraws that profile's card. */
public final class UserUpdateObserver implements Observer<UserAuthInfo> {
    public final UserListeners.ViewHolder holder;

    public UserUpdateObserver(UserListeners.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // A value of -1 means the holder no longer stands for an item, so nothing is replaced.
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            // The Gson round-trip copies fields by matching JSON names, and fields that User lacks
            // are dropped.
            holder.outer.profiles.set(position, new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(user), User.class));
            holder.outer.notifyItemChanged(position);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
