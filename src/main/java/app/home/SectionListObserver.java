/*
 * RxJava observer that hands each emitted list, along with the host activity, to the fragment's
 * movieAdapter and refreshes it. The subscribe, error and complete callbacks are empty, so a
 * failed stream leaves the previous items in place.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SectionListObserver implements Observer {

    public final HomeFragment fragment;

    public SectionListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable releasable) {
    }

    @Override
    public final void onNext(final Object o) {
        List movies = (List) o;
        FragmentActivity activity = fragment.requireActivity();
        fragment.movieAdapter.items = movies;
        // requireActivity() throws IllegalStateException if the fragment is detached when a value
        // arrives, so emissions must come while it is attached.
        fragment.movieAdapter.context = activity;
        fragment.movieAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull final Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
