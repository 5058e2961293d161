/*
 * Replays a stored call to owner.b with the passed composer, forcing the lowest bit of changed;
 * the second invoke argument goes unused.
 */
package app.ui

import androidx.compose.runtime.Composer

internal class ContentWrapper(
    val owner: g0.y0_2,
    val key: Any?,
    val content: f1.a_2,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, another: Int) {
        owner.b(
            key,
            content,
            composer,
            c4.n_2.e(changed or 1),
        )
    }
}
