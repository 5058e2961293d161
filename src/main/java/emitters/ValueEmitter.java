package emitters;

/** Hands one value on to whoever listens. */
public interface ValueEmitter {
    void emit(Object value);
}
