package fetch;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norviro.norviro.ui.downloadmanager.core.exception.HttpException;

import java.net.MalformedURLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.preferences.AppPreferences;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The state of the fetch screen: the link the user gave, and what asking its server for the
 * file's name and size gave (fetchState; UNKNOWN until a fetch starts).
 */
public class FetchViewModel extends AndroidViewModel {

    /** The link and the user agent to ask with. */
    public static final class Params {
        public String url;
        public String userAgent;
    }

    /** The file that a fetched link points at. */
    public static final class Source {
        public final Uri uri;
        public final String fileName;
        /** The size in bytes, or -1 when the server does not say. */
        public final long size;

        public Source(Uri uri, String fileName, long size) {
            this.uri = uri;
            this.fileName = fileName;
            this.size = size;
        }
    }

    /** Holds the source once a fetch has succeeded. */
    public static final class Holder {
        public Source source;
    }

    public static final class FetchState {
        public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    public final Params params = new Params();
    public final Holder holder = new Holder();
    public final AppPreferences pref;
    public final MutableLiveData<FetchState> fetchState =
            new MutableLiveData<>(new FetchState(FetchState.Status.UNKNOWN, null));

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FetchViewModel(@NonNull Application application) {
        super(application);
        this.pref = new AppPreferences(application);
    }

    /** Asks the link's server (HEAD) for the file's name and size. */
    public void fetchLink() {
        final String url = params.url;
        fetchState.setValue(new FetchState(FetchState.Status.FETCHING, null));
        executor.execute(() -> {
            try {
                HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url.trim());
                if (httpUrl == null) {
                    throw new MalformedURLException(url);
                }
                Request.Builder request = new Request.Builder().url(httpUrl).head();
                if (!TextUtils.isEmpty(params.userAgent)) {
                    request.header("User-Agent", params.userAgent);
                }
                try (Response response = client.newCall(request.build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response.message(), response.code());
                    }
                    String length = response.header("Content-Length");
                    long size = length == null ? -1 : Long.parseLong(length);
                    String fileName = response.request().url().pathSegments()
                            .get(response.request().url().pathSize() - 1);
                    holder.source = new Source(Uri.parse(response.request().url().toString()), fileName, size);
                }
                fetchState.postValue(new FetchState(FetchState.Status.FETCHED, null));
            } catch (Exception e) {
                holder.source = null;
                fetchState.postValue(new FetchState(FetchState.Status.ERROR, e));
            }
        });
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }
}
