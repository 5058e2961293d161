/*
 * Wraps one of two composable calls as a function of composer and int: kind 0 picks the first
 * target, any other kind the second, and each gets updated with its lowest bit set.
 */
package app.ui

import androidx.compose.runtime.Composer

class ComposeEntry(
    private val content: Any?,
    private val updated: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> g0.g1_2.a(
                content as f1.a_2,
                p1,
                c4.n_2.e(updated or 1),
            )

            else -> com.stripe.android.paymentsheet.addresselement.o_2.a(
                content as le.u0_2,
                p1,
                c4.n_2.e(updated or 1),
            )
        }
    }
}
