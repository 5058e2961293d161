package app.playerconfig;

import androidx.databinding.ObservableField;

/**
 * An observable value of the player controller, bound by the player's control views. The callers
 * read it as {@code b} (or {@code value}) and set it with {@code r(...)} (or {@code a(...)}); both
 * names hold the same value as {@link #get()}.
 */
public class PlayerValue<T> extends ObservableField<T> {
    public T b;
    public T value;

    public PlayerValue() {
    }

    public PlayerValue(T initial) {
        super(initial);
        b = initial;
        value = initial;
    }

    @Override
    public void set(T newValue) {
        b = newValue;
        value = newValue;
        super.set(newValue);
    }

    public void r(T newValue) {
        set(newValue);
    }

    public void a(T newValue) {
        set(newValue);
    }
}
