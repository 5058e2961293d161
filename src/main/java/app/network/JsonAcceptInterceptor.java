/*
 * Does exactly what AcceptHeaderInterceptor does: each request is copied with an extra Accept
 * header for JSON, and that copy is what proceeds down the OkHttp chain.
 */
package app.network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * Adds Accept: application/json header for every request.
 */
public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json");
        return realChain.proceed(requestBuilder.build());
    }
}
