/*
 * OkHttp interceptor that adds two headers to every request and then forwards the rebuilt request.
 * One is an Authorization value built from a fixed Base64 constant, the other a JSON Accept
 * header.
 */
package app.network;

import android.util.Base64;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.Arrays;

/**
 * Adds a fixed Authorization header and the Accept: application/json header to every request.
 */
public final class StaticAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();

        // The constant is decoded again on every call; nothing is kept between requests.
        requestBuilder.addHeader("Authorization",
                Arrays.toString(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", Base64.DEFAULT)));

        requestBuilder.addHeader("Accept", "application/json");

        return realChain.proceed(requestBuilder.build());
    }
}
