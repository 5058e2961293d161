package com.norviro.norviro.data.remote;

/**
 * A request's state as a screen observes it: LOADING while it runs, then SUCCESS with the body or
 * ERROR with the server's message.
 */
public final class Resource<T> {
    public final ResultStatus status;
    public final T data;
    public final String message;

    public Resource(ResultStatus status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResultStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(ResultStatus.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(ResultStatus.LOADING, data, null);
    }
}
