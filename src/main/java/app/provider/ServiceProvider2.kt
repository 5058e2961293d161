/*
 * For id 0, builds a CommentApi the same way NetworkProvider does. For any other id, returns the
 * PaymentConfiguration, rebuilding it from stored preferences and storing it back when
 * PaymentConfiguration.d is null.
 */
package app.provider

import android.content.Context
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider
import java.util.concurrent.TimeUnit
class ServiceProvider2(val module: Any, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> {
            // Copies the shared client and adds the header interceptor and 60-second connect, read
            // and write timeouts.
            val builder = app.network.ApiClient.okHttpClient.newBuilder()
            builder.addInterceptor(app.network.ApiHeaderInterceptor())
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(60L, unit)
            builder.readTimeout(60L, unit)
            builder.writeTimeout(60L, unit)
            val client = builder.build()
            val retrofit = app.network.ApiClient.retrofit
            val retrofitBuilder = retrofit.newBuilder()
            retrofitBuilder.client(client)
            val api = retrofitBuilder.build().create(app.network.CommentApi::class.java)
            com.ibm.icu.text.v0_2.f(api)
            api
        }
        else -> {
            val context = (module as Provider<*>).get() as Context
            // A non-null value is returned as it is. Storing the rebuilt value below lets later
            // calls skip the preference read.
            var configuration = PaymentConfiguration.d
            if (configuration == null) {
                val preferences = PaymentConfiguration.b_2(context).a
                // The publishable key is required: without it, configuration stays null and the
                // throw below runs. The account id may be missing and is then passed as null.
                val publishableKey = preferences.getString("key_publishable_key", null)
                configuration = if (publishableKey != null) {
                    PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                } else {
                    null
                }
                if (configuration == null) {
                    // Thrown out of get(), so whatever asked for the configuration fails whenever
                    // no key was saved.
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                PaymentConfiguration.d = configuration
            }
            configuration
        }
    }
}
