/*
 * On each user info, onNext attaches the fragment's adapter and pushes the user id into the view
 * model's userIdQuery LiveData. A switchMap then turns that id into a "series" query, observed by
 * SeriesListObserver for the fragment's view lifecycle. On error the fragment lists the series
 * stored on the device instead. The subscription's Disposable is added to the fragment's
 * disposables.
 */
package app.ui.handlers;

import androidx.lifecycle.Transformations;

import app.databinding.FragmentUserInfoBinding;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaQueryFunction;

import com.norviro.norviro.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the signed-in user's info. An error (a guest's answer) lists the series kept on this
 * device; completion is dropped without notice.
 */
public final class UserInfoSubscriber implements Observer<UserAuthInfo> {
    public final UserInfoFragment fragment;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        fragment.listDeviceSeries();
    }

    public UserInfoSubscriber(UserInfoFragment userInfoFragment) {
        this.fragment = userInfoFragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        UserInfoFragment userInfoFragment = this.fragment;
        userInfoFragment.binding.recyclerView.setAdapter(userInfoFragment.adapter);
        // The id is set before the switchMap is observed, so the mapping sees the current id as
        // soon as the observer becomes active. For example, user id 42 is sent as the string "42".
        userInfoFragment.viewModel.userIdQuery.setValue(String.valueOf(userAuthInfo.getId()));
        MediaListViewModel mediaListViewModel = userInfoFragment.viewModel;
        // The observation is bound to getViewLifecycleOwner(), so it stops when the fragment's
        // view is destroyed, not when the fragment itself is.
        Transformations.switchMap(mediaListViewModel.userIdQuery, new MediaQueryFunction(mediaListViewModel, "series")).observe(userInfoFragment.getViewLifecycleOwner(), new SeriesListObserver(this, 0));
        FragmentUserInfoBinding binding = userInfoFragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }
}
