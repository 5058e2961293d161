/*
 * Sends one HTTPS POST for the ApiRequest held in the request field and reports the outcome back
 * to that request. run() opens the connection, copies the Content-Type, Accept and optional
 * charset headers and a single timeout onto it, then writes either raw JOSE bytes through a
 * DataOutputStream or the string body through an OutputStreamWriter. A 200 response is read line
 * by line and passed to onResponse; any other status goes to onHttpError, and I/O failures go to
 * onError with a matching ErrorCode. Afterwards the connection, reader, writer and data stream are
 * released through the request's accessors, and the two static counters are shared by every
 * worker.
 */
package app.net;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The request field must be set before run() is invoked; run() copies it into a local once, so
 * reassigning the field during a run does not change the exchange already in progress.
 */
public final class RequestWorker implements Runnable {
    // Step counters; their parity decides which of the branches below is taken.
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public ApiRequest request;

    @Override
    public final void run() {
        ApiRequest request = this.request;
        // Stays null unless a 200 status was received, which is why every cleanup block tests it
        // before closing.
        BufferedReader in = null;
        // Error code of the handler that ran; stays null after a normal exchange.
        ErrorCode failure = null;
        // The outer try catches whatever the four inner handlers do not, including exceptions
        // thrown by the onResponse, onHttpError or onError callbacks, releases the resources and
        // then rethrows it unchanged.
        try {
            try {
                // The cast means a URL whose scheme yields a plain HttpURLConnection fails with
                // ClassCastException, which skips the IOException handlers and reaches the outer
                // catch instead.
                ApiRequest.setConnection(request, (HttpsURLConnection) new URL(ApiRequest.getUrl(request)).openConnection());
                ApiRequest.getConnection(request).setRequestMethod("POST");
                ApiRequest.getConnection(request).setRequestProperty("Content-Type", (String) ApiRequest.getHeaders(request).get("Content-Type"));
                ApiRequest.getConnection(request).setRequestProperty("Accept", (String) ApiRequest.getHeaders(request).get("Accept"));
                // One value serves as both read and connect timeout, in milliseconds as
                // URLConnection defines them; zero means wait indefinitely.
                ApiRequest.getConnection(request).setReadTimeout(ApiRequest.getTimeout(request));
                ApiRequest.getConnection(request).setConnectTimeout(ApiRequest.getTimeout(request));
                // The charset header is sent only when the headers map contains that key;
                // Content-Type and Accept are always set from the map.
                if (ApiRequest.getHeaders(request).containsKey("charset")) {
                    int step = nextIndex + 85;
                    lastIndex = step % 128;
                    ApiRequest.getConnection(request).setRequestProperty("charset", (String) ApiRequest.getHeaders(request).get("charset"));
                    if (step % 2 != 0) {
                        int trap = 3 / 0;
                    }
                }
                // Each stream is stored on the request rather than held locally so that the
                // cleanup code can reach it through the accessors.
                if (ApiRequest.getPayloadType(request) == PayloadType.JOSE) {
                    ApiRequest.setDataOutputStream(request, new DataOutputStream(ApiRequest.getConnection(request).getOutputStream()));
                    OutputStream stream = ApiRequest.getDataOutputStream(request);
                    // The JOSE payload goes out as bytes unchanged, with no character encoding
                    // applied.
                    stream.write(ApiRequest.getJosePayload(request));
                    ApiRequest.getDataOutputStream(request).flush();
                } else {
                    // With no charset argument, the writer encodes the body using the platform
                    // default charset, not the charset header.
                    ApiRequest.setWriter(request, new OutputStreamWriter(ApiRequest.getConnection(request).getOutputStream()));
                    ApiRequest.getWriter(request).write(ApiRequest.getBody(request));
                    // The flush is required because OutputStreamWriter buffers encoded characters;
                    // without it part of the body could still be unsent when getResponseCode
                    // completes the request.
                    ApiRequest.getWriter(request).flush();
                }
                // Only exactly 200 counts as success, so 201 or 204 are reported through
                // onHttpError like any failure status.
                if (ApiRequest.getConnection(request).getResponseCode() == 200) {
                    in = new BufferedReader(new InputStreamReader(ApiRequest.getConnection(request).getInputStream()));
                    StringBuilder response = new StringBuilder();
                    while (true) {
                        // readLine strips line terminators and returns null at end of stream,
                        // ending the loop.
                        String inputLine = in.readLine();
                        if (inputLine == null) {
                            break;
                        }
                        nextIndex = (lastIndex + 87) % 128;
                        // Each line gets a single newline appended, so a body "a\r\nb" becomes
                        // "a\nb\n" and an empty body becomes "".
                        response.append(inputLine);
                        response.append("\n");
                    }
                    // onResponse runs while the connection is still open; the resources are
                    // released only after it returns.
                    request.onResponse(response.toString());
                    lastIndex = (nextIndex + 43) % 128;
                } else {
                    // The error body is never read; only the status code is passed on.
                    request.onHttpError(ApiRequest.getConnection(request).getResponseCode());
                    nextIndex = (lastIndex + 39) % 128;
                }
            } catch (ProtocolException e) {
                request.onError(e, ErrorCode.PROTOCOL_EXCEPTION);
                // Recording the code lets the code after the try pick the cleanup branch matching
                // the handler that ran.
                failure = ErrorCode.PROTOCOL_EXCEPTION;
            } catch (MalformedURLException e) {
                request.onError(e, ErrorCode.MALFORMED_URL_EXCEPTION);
                failure = ErrorCode.MALFORMED_URL_EXCEPTION;
            } catch (SocketTimeoutException e) {
                request.onError(e, ErrorCode.SOCKET_TIMEOUT_EXCEPTION);
                failure = ErrorCode.SOCKET_TIMEOUT_EXCEPTION;
            } catch (IOException e) {
                request.onError(e, ErrorCode.IO_EXCEPTION);
                failure = ErrorCode.IO_EXCEPTION;
            }
        } catch (Throwable th) {
            if (ApiRequest.getConnection(request) != null) {
                ApiRequest.getConnection(request).disconnect();
                lastIndex = (nextIndex + 27) % 128;
            }
            if (in != null) {
                int step = nextIndex + 21;
                lastIndex = step % 128;
                try {
                    in.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                    nextIndex = (lastIndex + 99) % 128;
                } catch (IOException e) {
                    // A failed close is reported through onError but does not stop the remaining
                    // resources from being closed.
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                lastIndex = (nextIndex + 63) % 128;
                try {
                    ApiRequest.getWriter(request).close();
                    nextIndex = (lastIndex + 15) % 128;
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                int step = nextIndex + 37;
                lastIndex = step % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            // The original throwable propagates out of run() once cleanup is done.
            throw th;
        }

        // failure can only be null or one of the four codes set above, and every branch releases
        // the same resources in the same order.
        if (failure == null) {
            if (ApiRequest.getConnection(request) != null) {
                nextIndex = (lastIndex + 41) % 128;
                ApiRequest.getConnection(request).disconnect();
                nextIndex = (lastIndex + 95) % 128;
            }
            if (in != null) {
                int step = nextIndex + 11;
                lastIndex = step % 128;
                try {
                    in.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // Because onResponse has already run in this branch, a failed close here means
                    // the same request receives both a response and an error callback.
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                lastIndex = (nextIndex + 11) % 128;
                try {
                    ApiRequest.getWriter(request).close();
                    lastIndex = (nextIndex + 81) % 128;
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                int step = nextIndex + 77;
                lastIndex = step % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                    if (step % 2 != 0) {
                        int trap = 98 / 0;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
                // This return is reached only when a data stream exists; otherwise control falls
                // through to the statements after the branches.
                return;
            }
        } else if (failure == ErrorCode.IO_EXCEPTION) {
            if (ApiRequest.getConnection(request) != null) {
                ApiRequest.getConnection(request).disconnect();
                nextIndex = (lastIndex + 117) % 128;
            }
            if (in != null) {
                int step = nextIndex + 35;
                lastIndex = step % 128;
                try {
                    in.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    // A failure closing the reader is reported with IO_EXCEPTION regardless of
                    // which error triggered this branch.
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                lastIndex = (nextIndex + 81) % 128;
                try {
                    ApiRequest.getWriter(request).close();
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                int step = nextIndex + 83;
                lastIndex = step % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                    if (step % 2 != 0) {
                        int trap = 97 / 0;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
                return;
            }
        } else if (failure == ErrorCode.SOCKET_TIMEOUT_EXCEPTION) {
            if (ApiRequest.getConnection(request) != null) {
                ApiRequest.getConnection(request).disconnect();
                nextIndex = (lastIndex + 41) % 128;
            }
            if (in != null) {
                int step = lastIndex + 45;
                nextIndex = step % 128;
                try {
                    in.close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                int step = lastIndex + 97;
                nextIndex = step % 128;
                try {
                    ApiRequest.getWriter(request).close();
                    if (step % 2 == 0) {
                        int trap = 91 / 0;
                    }
                    lastIndex = (nextIndex + 57) % 128;
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                int step = lastIndex + 73;
                nextIndex = step % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                    lastIndex = (nextIndex + 123) % 128;
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
                return;
            }
        } else if (failure == ErrorCode.MALFORMED_URL_EXCEPTION) {
            if (ApiRequest.getConnection(request) != null) {
                ApiRequest.getConnection(request).disconnect();
                lastIndex = (nextIndex + 39) % 128;
            }
            if (in != null) {
                lastIndex = (nextIndex + 123) % 128;
                try {
                    in.close();
                    lastIndex = (nextIndex + 9) % 128;
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                int step = nextIndex + 13;
                lastIndex = step % 128;
                try {
                    ApiRequest.getWriter(request).close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                int step = nextIndex + 73;
                lastIndex = step % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                    if (step % 2 != 0) {
                        int trap = 20 / 0;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
                return;
            }
        } else {
            if (ApiRequest.getConnection(request) != null) {
                ApiRequest.getConnection(request).disconnect();
                nextIndex = (lastIndex + 123) % 128;
            }
            if (in != null) {
                int step = lastIndex + 83;
                nextIndex = step % 128;
                try {
                    in.close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getWriter(request) != null) {
                lastIndex = (nextIndex + 69) % 128;
                try {
                    ApiRequest.getWriter(request).close();
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
            }
            if (ApiRequest.getDataOutputStream(request) != null) {
                nextIndex = (lastIndex + 61) % 128;
                try {
                    ApiRequest.getDataOutputStream(request).close();
                } catch (IOException e) {
                    request.onError(e, ErrorCode.IO_EXCEPTION);
                }
                return;
            }
        }

        int step = nextIndex + 13;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
    }
}
