// Stand-in for the Zenvovel ads SDK: its suspending OkHttp calls and body reading.
package com.zenvovel.ads

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.blackholeSink

/** Runs the request and reads the body with block; a failed call or a non-2xx answer throws. */
internal suspend fun <T> OkHttpClient.await(request: Request, block: (ResponseBody) -> T): T =
    suspendCancellableCoroutine { cont ->
        val call = newCall(request)
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        block(it.body!!)
                    }
                }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }

/** Runs the request and drops the body. */
internal suspend fun OkHttpClient.await(request: Request) {
    await(request) { it.consume() }
}

/** Reads the whole body and drops it; returns how many bytes it held. */
internal fun ResponseBody.consume(): Long = source().use { it.readAll(blackholeSink()) }
