package com.zenvovel.ads

import android.content.Context
import java.io.InputStream
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Holds one shared OkHttpClient so all requests reuse one connection pool and one disk cache.
 */
internal object HttpClient {

    private var client: OkHttpClient? = null

    /**
     * Synchronized so concurrent first calls build the client and its cache only once.
     */
    @Synchronized
    private fun getClient(context: Context): OkHttpClient {
        // Uses the application context so the long-lived client never holds an activity.
        return client ?: createClient(context.applicationContext).also {
            client = it
        }
    }

    /**
     * Opens the HTTP stream for the given request.
     */
    suspend fun openStream(context: Context, request: Request) =
        fetch(context, request, BodyStreamReader)

    /**
     * Builds a [Request] for the given [url], or null on failure.
     */
    fun buildRequest(url: String?, block: ((Request.Builder) -> Unit)? = null): Request? = runCatching {
        // A null or empty URL yields null; a malformed URL or a throwing block also yields null
        // through runCatching.
        if (url.isNullOrEmpty()) return null
        Request.Builder().apply { url(url) }.also { block?.invoke(it) }.build()
    }.getOrNull()

    private fun createCache(context: Context): Cache {
        val directory = DiskCache.getDirectory(context)
        return Cache(
            directory = directory,
            maxSize = DiskCache.calculateSize(directory)
        )
    }

    private fun createClient(context: Context): OkHttpClient {
        val httpCache = createCache(context)
        return OkHttpClientFactory.create {
            cache(httpCache)
        }
    }

    /**
     * Reads the whole response body as a byte array, or null if the read failed.
     */
    suspend fun fetchBytes(context: Context, request: Request) =
        fetch(context, request, BodyBytesReader)

    /**
     * Any exception from the call or from the body handler is turned into null, so callers cannot
     * tell a network failure from a failed read.
     */
    private suspend fun <T> fetch(
        context: Context,
        request: Request,
        block: (ResponseBody) -> T
    ) = runCatching {
        getClient(context).await(request, block)
    }.getOrNull()

    /**
     * Fetches [url] and consumes the body, returning true on success.
     */
    suspend fun cache(context: Context, url: String) =
        buildRequest(url)
            ?.let { fetch(context, it, BodyConsumer) } != null

    // region Handlers
    private object BodyStreamReader : (ResponseBody) -> InputStream? {
        /**
         * The stream is returned open and the caller must close it to release the connection.
         */
        override fun invoke(body: ResponseBody) = body.source().inputStream()
    }

    private object BodyBytesReader : (ResponseBody) -> ByteArray? {
        override fun invoke(body: ResponseBody) = body.bytes()
    }

    private object BodyConsumer : (ResponseBody) -> Long {
        /**
         * Reading the body to its end is what lets the response be stored in the disk cache.
         */
        override fun invoke(body: ResponseBody) = body.consume()
    }
    // endregion
}
