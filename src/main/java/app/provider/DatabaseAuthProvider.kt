/*
 * Supplies either the comment DAO taken from the database or a payment authenticator, depending on
 * id. Each result is passed to v0_2.f before it is returned.
 */
package app.provider

import com.norviro.norviro.data.local.EasyPlexDatabase
import javax.inject.Provider
class DatabaseAuthProvider(val module: Any, val provider: Provider<*>, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> {
            val database = provider.get() as EasyPlexDatabase
            val commentDao = database.commentDao()
            com.ibm.icu.text.v0_2.f(commentDao)
            commentDao
        }
        else -> {
            val unsupportedAuthenticator = provider.get() as com.stripe.android.payments.core.authentication.UnsupportedAuthenticator
            // Falls back to the unsupported authenticator when the WeChat Pay one cannot be created
            val authenticator = try {
                // Because the class is looked up by name, a missing class, a failing constructor
                // or a failed cast throws at run time. Any such Throwable lands in the catch,
                // which returns the unsupported authenticator.
                Class.forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator")
                    .getConstructor().newInstance() as com.stripe.android.payments.core.authentication.PaymentAuthenticator<*>
            } catch (e: Throwable) {
                unsupportedAuthenticator
            }
            com.ibm.icu.text.v0_2.f(authenticator)
            authenticator
        }
    }
}
