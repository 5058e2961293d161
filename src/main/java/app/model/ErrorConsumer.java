package app.model;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** The error callback of a background job whose failure only needs to be logged. */
public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
