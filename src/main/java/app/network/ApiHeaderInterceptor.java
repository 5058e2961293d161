/*
 * OkHttp interceptor that rebuilds every request with five extra headers and forwards the rebuilt
 * copy: a JSON Accept, a fixed package name, the User-Agent from UserAgentProvider, and two values
 * taken from the app's signing signature.
 */
package app.network;

import client.UserAgentProvider;

import com.norviro.norviro.EasyPlexApp;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

import app.ui2.AppSignatureUtil;

import java.io.IOException;

/**
 * Attaches API headers to every API request: Accept, app package, signature, hash, and User-Agent.
 */
public final class ApiHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("packagename", "com.norviro.norviro");
        requestBuilder.addHeader("User-Agent", UserAgentProvider.getUserAgent());
        requestBuilder.addHeader("signature", EasyPlexApp.getAppSignature());
        // The SHA-256 value is computed from the static appContext on every request; this
        // interceptor does not cache it.
        requestBuilder.addHeader("hash256", AppSignatureUtil.getSignatureSha256(EasyPlexApp.appContext));
        return realChain.proceed(requestBuilder.build());
    }
}
