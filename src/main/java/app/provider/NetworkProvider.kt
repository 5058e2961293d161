/*
 * For id 0, builds a CommentApi on its own OkHttpClient. For any other id, wraps the package name
 * of the Context that module provides. Both branches create fresh objects on each call.
 */
package app.provider

import android.content.Context
import javax.inject.Provider
import java.util.concurrent.TimeUnit
class NetworkProvider(val module: Any, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> {
            // newBuilder copies the shared client's settings, so the shared client is left
            // unchanged while this copy gets the header interceptor and 60-second timeouts.
            val builder = app.network.ApiClient.okHttpClient.newBuilder()
            builder.addInterceptor(app.network.ApiHeaderInterceptor())
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(60L, unit)
            builder.readTimeout(60L, unit)
            builder.writeTimeout(60L, unit)
            val client = builder.build()
            val retrofit = app.network.ApiClient.retrofit
            val retrofitBuilder = retrofit.newBuilder()
            // Without this step the API would use the retrofit instance's own client, which lacks
            // that interceptor and those timeouts.
            retrofitBuilder.client(client)
            val api = retrofitBuilder.build().create(app.network.CommentApi::class.java)
            com.ibm.icu.text.v0_2.f(api)
            api
        }
        else -> {
            val context = (module as Provider<*>).get() as Context
            val packageName = context.packageName
            hl.AppPackage(packageName)
        }
    }

}
