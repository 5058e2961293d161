package app.net;

/** What went wrong while RequestWorker ran a request. */
public enum ErrorCode {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
