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
    public static final Preset[] presets = presets();

    private static Preset[] presets() {
        Preset[] result = new Preset[app.format.AgentDefaults.Agents.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Preset(app.format.AgentDefaults.Agents.get(i).userAgent);
        }
        return result;
    }

    /** One bundled user agent. */
    public static final class Preset {
        public final String value;

        public Preset(String value) {
            this.value = value;
        }
    }
}
