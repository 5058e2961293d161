/*
 * For id 0, returns a new RateDialog. For any other id, module must be a Provider and is wrapped
 * in a ProviderAdapter.
 */
package app.provider

import javax.inject.Provider
class MiscProvider(val module: Any, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> ud.RateDialog()
        else -> {
            createPaymentSession(module as Provider<*>)
        }
    }
    companion object {

        @JvmStatic
        fun createPaymentSession(paymentConfiguration: Provider<*>): g2.ProviderAdapter {
            // Builds a new adapter on every call, and nothing is cached.
            return g2.ProviderAdapter(paymentConfiguration, 3)
        }
    }

}
