// Stand-in for the Zenvovel ads SDK: how it builds its requests; no URL, no request.
package com.zenvovel.ads

import okhttp3.Request

internal object RequestFactory {
    fun getRequest(url: String?, block: Request.Builder.() -> Unit): Request? = runCatching {
        if (url.isNullOrEmpty()) return null
        Request.Builder().url(url).apply(block).build()
    }.getOrNull()
}
