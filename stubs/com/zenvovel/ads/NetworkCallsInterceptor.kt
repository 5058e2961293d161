// Stand-in for the Zenvovel ads SDK: the interceptor of its tracking calls; it passes each call on unchanged.
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.Response

internal object NetworkCallsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
