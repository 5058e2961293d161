package app.ui2;

import androidx.databinding.ObservableField;
import androidx.databinding.BaseObservable;

public final class ObservableState extends BaseObservable {
    public final ObservableField<Boolean> loading;
    /** Whether list items take the full width (the card layout setting); read back as {@code value}. */
    public final app.playerconfig.PlayerValue<Boolean> fullWidth = new app.playerconfig.PlayerValue<>(false);

    public final ObservableField<Boolean> hasError;

    /** Whether titles show under the home rows' posters (the settings' titles flag). */
    public final ObservableField<Boolean> titlesVisible;

    public ObservableState() {
        // One field is created and discarded; titlesVisible, loading and hasError are kept, all
        // starting false.
        titlesVisible = new ObservableField<>(Boolean.FALSE);
        loading = new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        hasError = new ObservableField<>(Boolean.FALSE);
    }
}
