/*
 * On a long press, runs a task built from the home fragment on a new thread and reports the
 * outcome on the main thread. Errors go to a handler bound to the fragment, and completion goes to
 * a CommentClickListener. The resulting observer is added to the fragment's disposables, so
 * clearing those also cancels this work.
 */
package app.home;

import app.comments.CommentClickListener;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.view.View;

import com.criteo.publisher.b1_2;

public final class BidLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public BidLongClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        PagedList.Config adConfig2 = HomeFragment.adConfig;
        HomeFragment homeFragment = this.fragment;
        b1_2 task = new b1_2(homeFragment);
        // CompletableFromCallable runs the task once per subscription, and subscribeOn puts that
        // work on a new thread. CompletableObserveOn then moves the terminal signal to the main
        // thread.
        Completable subscribed = new CompletableFromCallable(task).subscribeOn(Schedulers.newThread());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Completable observed = new CompletableObserveOn(subscribed, scheduler);
        com.google.android.exoplayer2.analytics.b_2 errorHandler = new com.google.android.exoplayer2.analytics.b_2(homeFragment, 7);
        CommentClickListener completeAction = new CommentClickListener();
        // The first argument receives the error, and the second runs on successful completion.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, completeAction);
        observed.subscribe(observer);
        homeFragment.disposables.add(observer);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
