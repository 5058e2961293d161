/*
 * Confirms that a series was taken off the watch list. On a result it shows a removal toast and
 * swaps the watch-list icon back to the add image. The icon changes on any emitted
 * SerieFavoriteState, whatever its fields, and errors leave the icon unchanged.
 */
package app.listeners;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.ui2.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import io.reactivex.rxjava3.core.Observer;

public final class WatchListObserver implements Observer
{
    public final SerieDetailsActivity activity;
    public WatchListObserver(final SerieDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onNext(final Object o)
    {
        SerieFavoriteState serieFavoriteState = (SerieFavoriteState) o;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchListIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
    }

    @Override
    public final void onError(Throwable e)
    {
    }

    @Override
    public final void onComplete()
    {
    }
}
