/*
 * Sends HTTP calls whose responses are not used, through one lazily built OkHttp client. sendUrl
 * and sendPost build a request through buildRequest and pass it to send, which awaits the call.
 * When RequestFactory returns no request, they return without sending anything.
 */
package com.zenvovel.ads

import okhttp3.CacheControl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

internal object NetworkRequests {

    private val mediaJson: MediaType? by lazy { "application/json; charset=utf-8".toMediaTypeOrNull() }
    private val client: OkHttpClient by lazy {
        OkHttpClientFactory.create {
            addInterceptor(NetworkCallsInterceptor)
            // Redirect responses are not followed, so each call ends at the first response the
            // server returns.
            followRedirects(false)
            followSslRedirects(false)
        }
    }

    suspend fun send(request: Request) {
        client.await(request)
    }

    suspend fun sendUrl(url: String?) {
        send(buildRequest(url) ?: return)
    }

    suspend fun sendPost(url: String?, body: Any) {
        send(
            buildRequest(url) { post(createBody(body)) } ?: return
        )
    }

    private fun createBody(body: Any): RequestBody {
        // The body is the JSON produced by Serializer, sent as application/json in UTF-8.
        return RequestBody.create(mediaJson, Serializer.toJson(body))
    }

    private fun buildRequest(
        url: String?,
        block: (Request.Builder.() -> Unit)? = null,
    ): Request? = RequestFactory.getRequest(url) {
        // Always hit the network, never a cached response
        cacheControl(CacheControl.FORCE_NETWORK)
        // This runs after cacheControl, so the caller's block is applied on top of it, for example
        // post() in sendPost.
        block?.invoke(this)
    }

}
