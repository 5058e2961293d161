package app.home;

import app.comments.CommentClickListener;
import app.model.CastDetailsModel;
import app.rx.CompletableTask;
import app.rx.TaskScheduler;
import app.rx.android.AndroidSchedulers;
import app.rx.completable.CallableCompletable;
import app.rx.completable.ObserveOnCompletable;
import app.rx.completable.SubscribeOnCompletable;
import app.rx.observers.CallbackObserver;
import app.rx.schedulers.SchedulerProvider;

import android.view.View;

import com.criteo.publisher.b1_2;

/**
 * Long-press handler that runs a task for the owning fragment on the background scheduler and
 * handles its outcome on the main thread.
 */
public final class BidLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public BidLongClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        CastDetailsModel.AdConfig2 adConfig2 = HomeFragment.adConfig;
        HomeFragment homeFragment = this.fragment;
        b1_2 task = new b1_2(homeFragment);
        SubscribeOnCompletable subscribed = new CallableCompletable(task).subscribeOn(SchedulerProvider.background);
        TaskScheduler scheduler = AndroidSchedulers.mainThread();
        // Results come back on the main thread, so the error handler may touch the fragment's
        // views.
        CompletableTask observed = new ObserveOnCompletable(subscribed, scheduler);
        com.google.android.exoplayer2.analytics.b_2 errorHandler = new com.google.android.exoplayer2.analytics.b_2(homeFragment, 7);
        CommentClickListener completeAction = new CommentClickListener();
        CallbackObserver observer = new CallbackObserver(completeAction, errorHandler);
        observed.subscribe(observer);
        // Adding the observer to the fragment's disposables lets the fragment cancel the task when
        // it clears them.
        homeFragment.disposables.add(observer);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
