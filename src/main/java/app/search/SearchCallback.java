package app.search;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.ui.users.UserProfiles;

import app.model.paging.PagedMediaResponse;
import app.playback.MediaRowAdapter;
import app.ui2.ObservableState;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the answer of the search started from the profiles screen's search field: the matching
 * titles are listed in the screen's list (a poster card each; a tap opens the title's details), the
 * answer is kept in {@link #result} and the screen's loader is hidden; a failed search shows the
 * error toast.
 */
public final class SearchCallback implements Observer<PagedMediaResponse> {
    public final UserProfiles screen;
    /** The last answer received; null until one arrives. */
    public PagedMediaResponse result;

    public SearchCallback(UserProfiles screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screen.binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(PagedMediaResponse response) {
        result = response;
        MediaRowAdapter results = new MediaRowAdapter(screen, new ObservableState(), screen.sessionManager);
        results.submitList(response.getData());
        screen.binding.recyclerView.setAdapter(results);
        screen.binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        screen.binding.loader.setVisibility(View.GONE);
        Toast.makeText(screen, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
