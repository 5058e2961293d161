/*
 * Broadcast receiver that turns a local notification broadcast into a start of
 * NotificationHandlerService. It makes sure the intent carries a "tmdb" id and copies all extras
 * into a service intent. It then runs ParseCallable with that id on the io scheduler and delivers
 * the result on the main thread to ServiceStartConsumer, together with the context, service intent
 * and id. The subscription goes into the fragment's disposables, so clearing them cancels work
 * still in flight.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norviro.norviro.ui.notifications.NotificationHandlerService;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class NotificationReceiver extends BroadcastReceiver {

    public final HomeFragment fragment;

    public NotificationReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        Timber.tag("TAG").d( "Received local notification broadcast");
        String movieId = intent.getStringExtra("tmdb");

        // A missing or empty id is replaced by a random one and written back before the extras are
        // copied. This way the service intent carries the same id that ParseCallable uses.
        if (movieId == null || movieId.isEmpty()){
            movieId = String.valueOf(AppUtils.randomId());
            intent.putExtra("tmdb", movieId);
        }

        Intent handler = new Intent(context, NotificationHandlerService.class);
        handler.putExtras(intent);

        CompositeDisposable disposables = fragment.disposables;
        // Built directly from operator classes, this is the same as fromCallable, then
        // subscribeOn(io), then observeOn(mainThread). requireNonNull repeats the scheduler null
        // check.
        Single single = new SingleObserveOn<>(
                new SingleSubscribeOn<>(
                        new SingleFromCallable<>(new ParseCallable(this, movieId)),
                        Objects.requireNonNull(Schedulers.io(), "scheduler is null")),
                AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new ServiceStartConsumer(this, context, handler, movieId),
                new com.applovin.impl.sdk.ad.s_2(movieId));
        single.subscribe(observer);
        // The observer is itself the Disposable, so adding it lets the fragment dispose a callable
        // that has not yet finished.
        disposables.add(observer);
    }
}
