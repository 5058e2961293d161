package sources;

import emitters.ValueEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;

/** Emitters of sources made with {@code Observable.create}. */
public final class CreateSource {
    private CreateSource() {
    }

    /** Passes values to the subscriber of an {@code Observable.create} source. */
    public static final class SourceEmitter implements ValueEmitter {
        /** The subscriber's emitter; once it is disposed, nothing more is passed. */
        public final ObservableEmitter<Object> disposable;

        public SourceEmitter(ObservableEmitter<Object> emitter) {
            this.disposable = emitter;
        }

        @Override
        public void emit(Object value) {
            disposable.onNext(value);
        }
    }
}
