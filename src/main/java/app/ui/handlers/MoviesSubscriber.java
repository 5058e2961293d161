package app.ui.handlers;

import android.widget.Toast;

import androidx.lifecycle.Transformations;

import app.media.viewmodel.MediaListSource;
import app.media.viewmodel.MediaListViewModel;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * On a successful auth lookup, this binds the movies list to the user's favourite movies.
 */
public final class MoviesSubscriber implements MaybeObserver<UserAuthInfo> {
    public final MoviesListFragment parent;

    public MoviesSubscriber(MoviesListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(UserAuthInfo user) {
        MoviesListFragment fragment = parent;
        fragment.getBinding().recyclerView.setAdapter(fragment.mediaAdapter);
        // userId is set before the derived list is observed, so the first emission is already for
        // this user.
        MediaListViewModel viewModel = fragment.repository;
        viewModel.userId.setValue(String.valueOf(user.getId()));
        Transformations.switchMap(viewModel.userId, new MediaListSource(viewModel, "movies"))
                .observe(fragment.getViewLifecycleOwner(), list -> fragment.mediaAdapter.submitList(list));
        fragment.getBinding().recyclerView.setEmptyView(fragment.getBinding().emptyView);
    }

    @Override
    public void onSubscribe(Disposable d) {
        parent.getDisposables().add(d);
    }

    @Override
    public void onError(Throwable e) {
        // The favourites could not be fetched: the user is told, the list is left as it is.
        Toast.makeText(parent.requireContext(), R.string.err_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
