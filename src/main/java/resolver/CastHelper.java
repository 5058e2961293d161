package resolver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The link resolver: turns a host link (a link whose {@code supported_hosts} is 1) into the
 * qualities it can be played in. The link is fetched; a stream answers as one quality, a page or a
 * JSON answer is read for its sources. The result goes to {@link #callback} on the main thread:
 * {@code onQualitiesLoaded(list, true)} when there are several to choose from,
 * {@code (list, false)} when there is one, {@code onError()} when there is none.
 *
 * <p>The keys, the base URL (for links given relative to the server) and the user agent are static:
 * the pickers set them before each resolve and they apply to every instance.
 */
public class CastHelper {

    /** The resolver key from the settings, sent with each request when set. */
    public static String apiKey;
    /** The app's own key (a build setting), sent with each request when set. */
    public static String appKey;
    /** The server's base URL, against which a relative link is resolved. */
    public static String baseUrl;
    /** The user agent of the requests; OkHttp's own when unset. */
    public static String userAgent;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** One {@code <source src=".." label="..">} tag of a page. */
    private static final Pattern SOURCE_TAG = Pattern.compile("<source\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE =
            Pattern.compile("\\b(src|label|res|size|title)\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
    /** A player set-up entry: {@code file: "..."} with an optional {@code label: "..."} after it. */
    private static final Pattern FILE_ENTRY = Pattern.compile(
            "[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"'](?:\\s*,\\s*[\"']?label[\"']?\\s*:\\s*[\"']([^\"']*)[\"'])?");

    public final Context context;
    /** Receives the result of the next {@link #resolve}. */
    public DownloaderCallbackHolder callback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CastHelper(Context context) {
        this.context = context;
    }

    /** Receives the qualities a link resolved to. */
    public interface DownloaderCallbackHolder {
        /** {@code multiple}: more than one quality, so the user is asked to choose. */
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple);

        void onError();

        /** The name the source fetcher reports its qualities under. */
        default void onResult(ArrayList<QualityOption> qualities, boolean multiple) {
            onQualitiesLoaded(qualities, multiple);
        }
    }

    /** {@link #resolve} under the name the player calls it by. */
    public void extract(String link) {
        resolve(link);
    }

    /** Fetches the link and reports its qualities to {@link #callback}. */
    public void resolve(String link) {
        HttpUrl url = toUrl(link);
        if (url == null) {
            deliver(null);
            return;
        }
        Request.Builder request = new Request.Builder().url(url);
        if (userAgent != null && !userAgent.isEmpty()) {
            request.header("User-Agent", userAgent);
        }
        if (apiKey != null && !apiKey.isEmpty()) {
            request.header("X-Api-Key", apiKey);
        }
        if (appKey != null && !appKey.isEmpty()) {
            request.header("X-App-Key", appKey);
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ArrayList<QualityOption> qualities = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        String finalUrl = response.request().url().toString();
                        qualities = isStream(body.contentType(), finalUrl)
                                ? single(finalUrl)
                                : sources(body.string(), response.request().url());
                    }
                } catch (IOException | RuntimeException e) {
                    qualities = null;
                }
                deliver(qualities);
            }
        });
    }

    private void deliver(ArrayList<QualityOption> qualities) {
        DownloaderCallbackHolder target = callback;
        if (target == null) {
            return;
        }
        mainHandler.post(() -> {
            if (qualities == null || qualities.isEmpty()) {
                target.onError();
            } else {
                target.onQualitiesLoaded(qualities, qualities.size() > 1);
            }
        });
    }

    private static HttpUrl toUrl(String link) {
        if (link == null || link.isEmpty()) {
            return null;
        }
        HttpUrl absolute = HttpUrl.parse(link);
        if (absolute != null || baseUrl == null) {
            return absolute;
        }
        HttpUrl base = HttpUrl.parse(baseUrl);
        return base == null ? null : base.resolve(link);
    }

    private static boolean isStream(MediaType type, String url) {
        if (type != null) {
            String name = (type.type() + "/" + type.subtype()).toLowerCase();
            if (name.startsWith("video/") || name.startsWith("audio/") || name.contains("mpegurl")
                    || name.equals("application/dash+xml") || name.equals("application/octet-stream")) {
                return true;
            }
        }
        String path = url.toLowerCase().replaceFirst("[?#].*$", "");
        return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".mkv") || path.endsWith(".mpd");
    }

    private static ArrayList<QualityOption> single(String url) {
        ArrayList<QualityOption> list = new ArrayList<>();
        list.add(option("Default", url));
        return list;
    }

    /** The sources a page or a JSON answer lists, their URLs made absolute against the page. */
    static ArrayList<QualityOption> sources(String text, HttpUrl page) {
        ArrayList<QualityOption> list = new ArrayList<>();
        String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            JsonElement json = JsonParser.parseString(trimmed);
            JsonArray array = json.isJsonArray() ? json.getAsJsonArray() : firstArray(json.getAsJsonObject());
            if (array != null) {
                for (JsonElement element : array) {
                    if (element.isJsonObject()) {
                        JsonObject item = element.getAsJsonObject();
                        String url = text(item, "url", "file", "src", "link");
                        if (url != null) {
                            add(list, page, text(item, "quality", "label", "res", "size"), url);
                        }
                    }
                }
            }
            return list;
        }
        Matcher tag = SOURCE_TAG.matcher(text);
        while (tag.find()) {
            String src = null;
            String label = null;
            Matcher attribute = ATTRIBUTE.matcher(tag.group());
            while (attribute.find()) {
                if (attribute.group(1).equalsIgnoreCase("src")) {
                    src = attribute.group(2);
                } else if (label == null) {
                    label = attribute.group(2);
                }
            }
            if (src != null) {
                add(list, page, label, src);
            }
        }
        Matcher file = FILE_ENTRY.matcher(text);
        while (file.find()) {
            add(list, page, file.group(2), file.group(1));
        }
        return list;
    }

    private static JsonArray firstArray(JsonObject object) {
        for (String key : new String[] {"sources", "qualities", "data", "files"}) {
            if (object.has(key) && object.get(key).isJsonArray()) {
                return object.getAsJsonArray(key);
            }
        }
        return null;
    }

    private static String text(JsonObject item, String... keys) {
        for (String key : keys) {
            if (item.has(key) && item.get(key).isJsonPrimitive()) {
                return item.get(key).getAsString();
            }
        }
        return null;
    }

    private static void add(ArrayList<QualityOption> list, HttpUrl page, String label, String src) {
        HttpUrl url = page.resolve(src.replace("\\/", "/"));
        if (url == null) {
            return;
        }
        for (QualityOption known : list) {
            if (known.url.equals(url.toString())) {
                return;
            }
        }
        list.add(option(label == null || label.isEmpty() ? "Source " + (list.size() + 1) : label, url.toString()));
    }

    private static QualityOption option(String quality, String url) {
        QualityOption option = new QualityOption();
        option.quality = quality;
        option.url = url;
        return option;
    }
}
