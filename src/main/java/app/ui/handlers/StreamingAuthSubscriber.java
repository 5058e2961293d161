/*
 * Receives the signed-in user's auth info from a Maybe and wires the streaming list of a
 * StreamingDetailFragment. On success, the user id is written into the view model's userId. A
 * switchMap over it gives a "streaming" paged source, and UiStateObserver kind 0 submits each
 * PagedList to the fragment's mediaAdapter. The subscription is added to the fragment's
 * disposables when it starts.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.lifecycle.Transformations;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import app.databinding.FragmentBinding;
import app.media.viewmodel.MediaListSource;
import app.media.viewmodel.MediaListViewModel;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class StreamingAuthSubscriber implements MaybeObserver {
    public final StreamingDetailFragment parent;
    public StreamingAuthSubscriber( StreamingDetailFragment parent) {
        this.parent = parent;
    }
    @Override
    public final void onSuccess(Object value) {
        UserAuthInfo user_auth = (UserAuthInfo) value;

        StreamingDetailFragment fragment = this.parent;
        fragment.getBinding().recyclerView.setAdapter(fragment.mediaAdapter);
        // setValue must run on the main thread, so the Maybe has to deliver its result there.
        fragment.repository.userId.setValue(String.valueOf(user_auth.getId()));
        MediaListViewModel mediaListViewModel = fragment.repository;
        // A new source is built whenever userId changes. Updates stop when the fragment's view
        // lifecycle ends.
        Transformations.switchMap(mediaListViewModel.userId, new MediaListSource(mediaListViewModel,"streaming"))
                .observe(fragment.getViewLifecycleOwner(), new UiStateObserver(this,0));
        FragmentBinding NewFragmentBinding = fragment.getBinding();
        NewFragmentBinding.recyclerView.setEmptyView(NewFragmentBinding.emptyView);
    }
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The favourites could not be fetched: the user is told, the list is left as it is.
        Toast.makeText(parent.requireContext(), R.string.err_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        parent.getDisposables().add(d);

    }
}
