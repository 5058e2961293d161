package app.net;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTPS POST that RequestWorker runs: where it goes, what it sends, and the callbacks that
 * get its outcome. RequestWorker reaches the state through the static accessors.
 */
public abstract class ApiRequest {
    private final String url;
    private final Map<String, String> headers = new HashMap<>();
    private final int timeout;
    private final PayloadType payloadType;
    private final String body;
    private final byte[] josePayload;
    private HttpsURLConnection connection;
    private OutputStreamWriter writer;
    private DataOutputStream dataOutputStream;

    /** A request with a text body. */
    protected ApiRequest(String url, String body, int timeout) {
        this(url, PayloadType.TEXT, body, null, timeout);
    }

    protected ApiRequest(String url, PayloadType payloadType, String body, byte[] josePayload, int timeout) {
        this.url = url;
        this.payloadType = payloadType;
        this.body = body;
        this.josePayload = josePayload;
        this.timeout = timeout;
    }

    /** Gets the body of a 200 answer, each line ended with "\n". */
    public abstract void onResponse(String response);

    /** Gets the status of any answer other than 200. */
    public abstract void onHttpError(int responseCode);

    /** Gets an exception raised while sending, reading or closing. */
    public abstract void onError(Exception e, ErrorCode code);

    public Map<String, String> headers() {
        return headers;
    }

    public static String getUrl(ApiRequest request) {
        return request.url;
    }

    public static Map<String, String> getHeaders(ApiRequest request) {
        return request.headers;
    }

    public static int getTimeout(ApiRequest request) {
        return request.timeout;
    }

    public static PayloadType getPayloadType(ApiRequest request) {
        return request.payloadType;
    }

    public static String getBody(ApiRequest request) {
        return request.body;
    }

    public static byte[] getJosePayload(ApiRequest request) {
        return request.josePayload;
    }

    public static HttpsURLConnection getConnection(ApiRequest request) {
        return request.connection;
    }

    public static void setConnection(ApiRequest request, HttpsURLConnection connection) {
        request.connection = connection;
    }

    public static OutputStreamWriter getWriter(ApiRequest request) {
        return request.writer;
    }

    public static void setWriter(ApiRequest request, OutputStreamWriter writer) {
        request.writer = writer;
    }

    public static DataOutputStream getDataOutputStream(ApiRequest request) {
        return request.dataOutputStream;
    }

    public static void setDataOutputStream(ApiRequest request, DataOutputStream stream) {
        request.dataOutputStream = stream;
    }
}
