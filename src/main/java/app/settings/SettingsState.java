package app.settings;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Observable state that screens bind their layouts to: which sections, cards and buttons show,
 * the loading and error flags, and the splash's network status and session key.
 */
public class SettingsState extends BaseObservable {

    /** The splash's view of the connection. */
    public static class NetworkStatus {
        public final ObservableBoolean connected = new ObservableBoolean(false);

        public void setNetworkStatus(boolean isConnected) {
            connected.set(isConnected);
        }
    }

    /** The key of the session the splash started. */
    public static class SessionStore {
        public final ObservableField<String> key = new ObservableField<>();

        public void save(String sessionKey) {
            key.set(sessionKey);
        }
    }

    /** A flag that is also set under the LiveData name setValue, as the profile screens set it. */
    public static class Flag extends ObservableField<Boolean> {
        public Flag(Boolean value) {
            super(value);
        }

        public void setValue(Boolean value) {
            set(value);
        }

        /** Sets the flag, as the profile screen asks for its new-profile editor. */
        public void send(Boolean value) {
            set(value);
        }
    }

    public final NetworkStatus settings = new NetworkStatus();
    public final SessionStore sessionStore = new SessionStore();

    public final ObservableField<String> title = new ObservableField<>();
    public final Flag loading = new Flag(Boolean.FALSE);
    /** Whether the home content has arrived (false again when its request fails). */
    public final ObservableField<Boolean> loadingState = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> hasError = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> editMode = new ObservableField<>(Boolean.FALSE);
    /** Raised when the profile screen asks for the editor of a new profile. */
    public final Flag editor = new Flag(Boolean.FALSE);
    public final ObservableField<Boolean> toggle = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> downloadEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> extensionsEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> optionsVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> profilesVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> notificationsVisible = new ObservableField<>(Boolean.FALSE);
    // The settings screen's cards (account, subscription, general, switches and player): nothing
    // sets these, so they start shown.
    public final ObservableField<Boolean> cardFirstVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> cardSecondVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> bodyVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> extrasVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> extrasForced = new ObservableField<>(Boolean.FALSE);
}
