package app.home;

import androidx.fragment.app.FragmentActivity;

import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Puts the networks from a GenresByID result into the home screen's tabsAdapter, the grid of its
 * networks dialog. Errors and completion are ignored, so the previous items stay.
 */
public final class NetworksObserver implements Observer<GenresByID> {

    public final HomeFragment fragment;

    public NetworksObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull GenresByID genresByID) {
        List<Network> networks = genresByID.getNetworks();
        FragmentActivity activity = fragment.requireActivity();
        fragment.tabsAdapter.items = networks;
        fragment.tabsAdapter.context = activity;
        fragment.tabsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
