package app.ui.handlers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;

/**
 * The user's favourite series, paged, as the user-info screen observes them: handled as
 * PayPalViewObserver handles the same kind (kind 0 expects a UserInfoSubscriber target whose
 * fragment's list adapter takes each new page list).
 */
public final class SeriesListObserver implements Observer<PagedList<Media>> {
    public final PayPalViewObserver observer;

    public SeriesListObserver(Object target, int kind) {
        this.observer = new PayPalViewObserver(target, kind);
    }

    @Override
    public void onChanged(PagedList<Media> list) {
        observer.onChanged(list);
    }
}
