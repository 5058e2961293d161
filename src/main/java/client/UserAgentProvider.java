package client;

import android.os.Build;

/**
 * The User-Agent the app sends to its backend: the system's HTTP agent when the runtime sets one,
 * else one built the same way from the platform's release and model.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent != null && !agent.isEmpty()) {
            return agent;
        }
        return "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
