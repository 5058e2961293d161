package app.ui2;

import androidx.databinding.ObservableField;
import androidx.databinding.BaseObservable;

public final class ObservableState extends BaseObservable {
    public final ObservableField<Boolean> loading;

    public final ObservableField<Boolean> hasError;

    public ObservableState() {
        // These two fields are created and discarded; only loading and hasError are kept, both
        // starting false.
        new ObservableField<>(Boolean.FALSE);
        loading = new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        hasError = new ObservableField<>(Boolean.FALSE);
    }
}
