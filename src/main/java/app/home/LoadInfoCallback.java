package app.home;

import android.app.Dialog;
import android.util.Log;

import java.util.UUID;

import callbacks.ResultCallback;
import functions.ClickListenerMarker;
import functionsupport.FunctionSupport;
import info.InfoListener;
import info.InfoLoader;
import reactive.FlowableStream;
import records.RecordListener;
import requests.UnboundedRequest;
import schedulers.SchedulerProvider;
import strategies.StreamStrategy;
import subscribers.CallbackSubscriber;
import uithread.MainSchedulers;

/**
 * This class has two uses. run() needs owner to be a HomeFragment and extra a Dialog. accept()
 * needs an InfoLoader and a UUID. Any other combination fails with ClassCastException.
 */
public final class LoadInfoCallback implements ClickListenerMarker, ResultCallback {

    public final Object owner;
    public final Object extra;

    public LoadInfoCallback(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void run() {
        HomeFragment fragment = (HomeFragment) owner;
        // Loads all shared events on io and delivers them to the dialog's listener on the main
        // thread, with an unbounded request.
        FlowableStream stream = ((FlowableStream) fragment.homeRepository.sharedEvents
        .loadAll()
        .toStream(StreamStrategy.STANDARD))
        .subscribeOn(SchedulerProvider.io)
        .observeOn(MainSchedulers.mainThread());
        Dialog dialog = (Dialog) extra;
        RecordListener listener = new RecordListener(1, fragment, dialog);
        stream.subscribe(new CallbackSubscriber<>(listener, FunctionSupport.ERROR_HANDLER, UnboundedRequest.INSTANCE));
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        InfoLoader loader = (InfoLoader) owner;
        UUID requestId = (UUID) extra;
        Log.e("b",  "Getting info " + requestId + " " +
                "error: " + Log.getStackTraceString(e));
        // Listeners are told of the failure only once no requests remain pending. Null entries in
        // the listener list are skipped.
        if (loader.pending.isEmpty()) {
            for (final InfoListener listener : loader.listeners) {
                if (listener != null) listener.onFailed();
            }
        }
    }
}
