package app.format;

import java.util.Arrays;
import java.util.List;

import app.agent.UserAgent;

/** The user agents bundled with the download manager, stored when its database is created. */
public final class AgentDefaults {
    public static final List<UserAgent> Agents = Arrays.asList(
            new UserAgent("Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36"),
            new UserAgent("Mozilla/5.0 (Android 14; Mobile; rv:121.0) Gecko/121.0 Firefox/121.0"));

    private AgentDefaults() {
    }
}
