package com.norviro.norviro.ui.downloadmanager.core.exception;

import java.io.IOException;

/** A download's server answered with an HTTP error; responseCode is its status (0 or less: none). */
public class HttpException extends IOException {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
