package app.format;

import java.util.Arrays;
import java.util.List;

import app.agent.UserAgent;

/** The user agents bundled with the download manager, stored when its database is created. */
public final class AgentDefaults {
    public static final List<UserAgent> Agents = Arrays.asList(
            new UserAgent(UserAgent.presets[0].value), new UserAgent(UserAgent.presets[1].value));

    private AgentDefaults() {
    }
}
