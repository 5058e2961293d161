/*
 * Returns a value chosen by type. Type 0 gives the first adjusted default locale, or null if there
 * is none. Type 1 gives a new empty LinkedHashMap. Any other type gives a PaymentClient built from
 * source, and each get() call creates a new map or client.
 */
package payment

import androidx.core.os.LocaleListCompat
import cache.CacheModule
import client.PaymentClient
import com.stripe.android.PaymentConfiguration
import supply.ValueSource
import java.util.LinkedHashMap

class SwitchingProvider(val source: Any, val type: Int) : ValueSource {

    override fun get(): Any? {
        when {
            type == 0 -> {
                (source as LocaleModule).javaClass
                val localeListCompat = LocaleListCompat.getAdjustedDefault()
                // An empty locale list yields null instead of an index error.
                val nonEmpty = if (localeListCompat.isEmpty()) null else localeListCompat
                return nonEmpty?.get(0)
            }
            type == 1 -> {
                (source as CacheModule).javaClass
                return LinkedHashMap<Any, Any>()
            }
            else -> {
                // Every type other than 0 or 1 lands here and needs source to be a
                // PaymentConfiguration.
                val paymentConfiguration = source as PaymentConfiguration
                return PaymentClient(paymentConfiguration)
            }
        }
    }

}
