/*
 * Callback whose owner and extra fields change meaning with the interface method that runs. run()
 * treats them as a HomeFragment and a Dialog and subscribes to all records from the shared events
 * store. accept() treats them as an InfoLoader and a request UUID and handles a failed info
 * request. Callers must pass the matching types, or the casts throw ClassCastException.
 */
package app.home;

import android.app.Dialog;
import android.util.Log;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import info.InfoListener;
import info.InfoLoader;
import io.reactivex.rxjava3.core.Flowable;
import records.RecordListener;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LoadInfoCallback implements Action, Consumer {

    public final Object owner;
    public final Object extra;

    public LoadInfoCallback(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void run() {
        HomeFragment fragment = (HomeFragment) owner;
        // loadAll() becomes a Flowable with BUFFER backpressure, so no item is dropped. It loads
        // on the io scheduler and delivers on the main thread, where RecordListener works with the
        // dialog.
        Flowable stream = ((Flowable) fragment.homeRepository.sharedEvents
        .loadAll()
        .toFlowable(BackpressureStrategy.BUFFER))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        Dialog dialog = (Dialog) extra;
        RecordListener listener = new RecordListener(1, fragment, dialog);
        // The LambdaSubscriber requests unbounded items and uses ON_ERROR_MISSING. A loadAll error
        // therefore goes to RxJava's global error handler, not to the listener.
        stream.subscribe(new LambdaSubscriber<>(listener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        InfoLoader loader = (InfoLoader) owner;
        UUID requestId = (UUID) extra;
        Log.e("b",  "Getting info " + requestId + " " +
                "error: " + Log.getStackTraceString(e));
        // Listeners hear onFailed only when loader.pending is empty at this point. If any entry
        // remains, the failure is only logged. Null listener entries are skipped.
        if (loader.pending.isEmpty()) {
            for (final InfoListener listener : loader.listeners) {
                if (listener != null) listener.onFailed();
            }
        }
    }
}
