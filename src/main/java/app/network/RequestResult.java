package app.network;

/**
 * The outcome of a call as the screens observe it: its status and the body that came with it (null
 * when the call failed before a reply).
 */
public final class RequestResult<T> {

    public enum RequestStatus {
        SUCCESS,
        ERROR
    }

    public final RequestStatus status;
    public final T data;

    public RequestResult(RequestStatus status, T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> RequestResult<T> success(T data) {
        return new RequestResult<>(RequestStatus.SUCCESS, data);
    }

    public static <T> RequestResult<T> error(T data) {
        return new RequestResult<>(RequestStatus.ERROR, data);
    }
}
