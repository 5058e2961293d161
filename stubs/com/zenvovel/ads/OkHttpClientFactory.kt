// Stand-in for the Zenvovel ads SDK: how it builds its OkHttp clients.
package com.zenvovel.ads

import okhttp3.OkHttpClient

internal object OkHttpClientFactory {
    fun create(block: OkHttpClient.Builder.() -> Unit): OkHttpClient =
        OkHttpClient.Builder().apply(block).build()
}
