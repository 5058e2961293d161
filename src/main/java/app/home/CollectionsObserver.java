package app.home;

import com.norviro.norviro.data.model.responses.CommentsResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the collections answer asked for by the home screen's collections dialog and hands the
 * collections to the home screen's collections adapter. A failed request leaves the list as it is.
 */
public final class CollectionsObserver implements Observer<CommentsResponse> {
    public final HomeFragment fragment;

    public CollectionsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        if (response.getCollections() == null) {
            return;
        }
        fragment.streamingHomeAdapter.collections = response.getCollections();
        fragment.streamingHomeAdapter.context = fragment.requireActivity();
        fragment.streamingHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
