/*
 * RxJava observer that takes a GenresByID result and gives its network list, along with the host
 * activity, to the fragment's castAdapter before refreshing it. The subscribe, error and complete
 * callbacks are empty, so a failure makes no change to the UI.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class GenresResultObserver implements Observer {

    public final HomeFragment fragment;

    public GenresResultObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable releasable) {

    }

    @Override
    public final void onNext(final Object o) {
        // This cast is unchecked, and any emitted value that is not a GenresByID throws
        // ClassCastException.
        GenresByID genresByID = (GenresByID) o;
        List<Network> networks = genresByID.getNetworks();
        FragmentActivity activity = fragment.requireActivity();
        fragment.castAdapter.networks = networks;
        // The context is set along with the data, so the adapter has an activity when
        // notifyDataSetChanged makes it rebind.
        fragment.castAdapter.context = activity;
        fragment.castAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull final Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
