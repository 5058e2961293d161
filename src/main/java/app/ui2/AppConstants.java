package app.ui2;

/**
 * Base URLs, keys and the request values the players share. The server address is a setting, read
 * once at start from the system property {@code norviro.server} (default: the local backend
 * replacement, {@link #DEFAULT_SERVER}); the keys are settings as well ({@code norviro.<name>}),
 * empty when not given. The fields below the keys are set at run time by the link pickers and read
 * by the players.
 */
public final class AppConstants {

    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    /** The server root, always ending in a slash. */
    public static final String SERVER = withSlash(System.getProperty("norviro.server", DEFAULT_SERVER));

    // Base URLs: the main API, the secondary (credits) and tertiary (subtitles) APIs, the
    // self-hosted one, and the pages the web views and images load.
    public static final String SERVER_BASE_URL = SERVER + "api/";
    public static final String SECONDARY_BASE_URL = SERVER + "tmdb/";
    public static final String TERTIARY_BASE_URL = SERVER + "subs/";
    public static final String SELF_HOSTED_BASE_URL = SERVER;
    public static final String BASE_URL = SERVER_BASE_URL;
    public static final String baseUrl = SERVER_BASE_URL;
    public static final String SERVER_URL = SERVER_BASE_URL;
    public static final String APP_LARGE_LOGO_URL = SERVER;
    public static final String RESOLVER_URL = SERVER + "resolver/";
    public static final String apiHost = SERVER;

    // Keys and identifiers: settings, empty unless given.
    public static final String TOKEN = setting("token");
    public static final String APP_KEY = setting("app_key");
    public static final String appKey = APP_KEY;
    public static final String RESOLVER_KEY = setting("resolver_key");
    public static final String resolverKey = RESOLVER_KEY;
    /** The resolver key under the name the player gives it. */
    public static final String EXTRACTOR_TOKEN = RESOLVER_KEY;
    public static final String castAppId = setting("cast_app_id");
    public static final String defaultAppId = castAppId;
    /** Default ad cue points and the address of the cue point list, kept until the backend sends others. */
    public static final String DEFAULT_CUEPOINT = setting("cuepoint");
    public static final String DEFAULT_CUEPOINT_URL = setting("cuepoint_url");
    /** The purchase code the licence server is asked about. */
    public static final String PURCHASE_CODE = setting("purchase_code");

    /** Preference key under which the e-mail of a pending login is kept. */
    public static final String LOGIN_PREF_KEY = "login_email";

    /** Folder name, under the app's files, where downloads are written. */
    public static final String baseDownloadPath = "Downloads";

    // Set by the link and server pickers before a player or a download starts.
    public static String serverUrl;
    public static String altServerUrl;
    public static String userAgent;
    public static String USER_AGENT;
    public static String playerUserAgent;
    public static String streamUserAgent;
    public static String header;
    public static String HEADER;
    public static String headers;
    public static String playerHeader;
    public static String streamHeader;
    public static String referer;
    public static String origin;
    public static String requestReferer;
    public static String requestOrigin;
    public static String streamUrl;
    public static String streamReferer;
    public static String primaryHost;
    public static String secondaryHost;
    public static String subtitleUrl;
    public static String audioUrl;
    public static String posterUrl;
    public static String backdropUrl;

    private AppConstants() {
    }

    private static String setting(String name) {
        return System.getProperty("norviro." + name, "");
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
