package app.agent;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A user agent that downloads can send; the enabled one is used. */
@Entity
public class UserAgent {
    @PrimaryKey
    @NonNull
    public String userAgent;
    public boolean enabled;

    public UserAgent(@NonNull String userAgent) {
        this.userAgent = userAgent;
    }

    /** The bundled user agents, the first one the fallback when the system names none. */
    public static final Preset[] presets = {
            new Preset("Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"),
            new Preset("Mozilla/5.0 (Android 14; Mobile; rv:121.0) Gecko/121.0 Firefox/121.0")};

    /** One bundled user agent. */
    public static final class Preset {
        public final String value;

        public Preset(String value) {
            this.value = value;
        }
    }
}
