/*
 * OkHttp interceptor that copies each outgoing request, appends an Accept header asking for JSON,
 * and sends the copy down the chain in place of the original.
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
public final class AcceptHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        // addHeader appends rather than replaces, so an Accept header already on the request stays
        // and this one is added beside it.
        requestBuilder.addHeader("Accept", "application/json");
        return realChain.proceed(requestBuilder.build());
    }
}
