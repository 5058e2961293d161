/*
 * OkHttp interceptor that reads the access token from the session object on each request. Only
 * when the token is non-null does it add a bearer Authorization header, a fixed token header and a
 * User-Agent; otherwise the request passes through unchanged.
 */
package app.network;

import app.managers.RegisterViewModel2;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;

import app.ui2.AppConstants;

import java.io.IOException;

/**
 * Attaches the Authorization bearer token, token header, and User-Agent when session exists.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public final RegisterViewModel2 session;

    public AuthTokenInterceptor(RegisterViewModel2 session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        RegisterViewModel2 session = this.session;
        // getToken() is called again for the check and for the header, so the token is read fresh
        // for every request rather than captured at construction. For example, a null access token
        // sends the request with none of the three headers.
        if (session.getToken().getAccessToken() != null) {
            requestBuilder.addHeader("Authorization", "Bearer " + session.getToken().getAccessToken());
            requestBuilder.addHeader("token", AppConstants.TOKEN);
            requestBuilder.addHeader("User-Agent", client.UserAgentProvider.getUserAgent());
        }
        return realChain.proceed(requestBuilder.build());
    }
}
