/*
 * Packs several unrelated one-argument callbacks into one class: invoke picks a branch by kind and
 * casts both target and param to the types that branch needs. Kind 0 builds a g0.y0_2 from a map,
 * 1 passes a message to p2.x_2.e, 2 syncs card brand choices on a widget, 3 renders a p1_2 as
 * text, and 4 filters reflected methods. Any other kind checks a navigation destination against a
 * controller. A kind that does not match the stored target fails with a ClassCastException at the
 * first cast.
 */
package app.ui

import com.stripe.android.view.CardMultilineWidget
import fu.c2_2
import fu.p1_2
import java.lang.reflect.Method

internal class DispatchFunction1(
    val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        val host = target

        when (kind) {

            0 -> {
                val map = param as Map<*, *>

                // The map and the target are handed to a new g0.y0_2, and that object is the
                // callback's result.
                return g0.y0_2(
                    host as g1.l_2,
                    map,
                )
            }

            1 -> {
                val prefix = host as String
                val message = param as p2.b0_2

                // The message comes first and the prefix second, and the branch yields Unit after
                // this side effect.
                p2.x_2.e(message, prefix)

                return Unit
            }

            2 -> {
                val possibleBrands =
                    param as List<el.a_2>

                val composeView =
                    host as CardMultilineWidget

                // The current brand is read before the options change, so it can be checked
                // against the new list below.
                val selectedBrand =
                    composeView.cardBrandView.brand

                composeView
                    .cardBrandView
                    .setPossibleBrands(
                        possibleBrands
                    )

                // A selection that is no longer offered is reset to Unknown; for example, a brand
                // B with new options [A, C] becomes Unknown, while B with [A, B] is kept.
                if (
                    selectedBrand !in possibleBrands
                ) {
                    composeView
                        .cardBrandView
                        .brand = el.a_2.Unknown
                }

                // The first possible brand is passed on, or Unknown when the list is empty,
                // together with the widget's r, s and l fields.
                composeView.g.f(
                    possibleBrands.firstOrNull()
                        ?: el.a_2.Unknown,
                    composeView.r,
                    composeView.s,
                    composeView.l,
                )

                return Unit
            }

            3 -> {
                val metrics =
                    param as p1_2

                val context =
                    host as qt.d_2

                // When metrics.a() is true the text is just "*"; otherwise the name from context.r
                // is used, prefixed by metrics.b() and a space unless that value is INVARIANT.
                return if (
                    metrics.a()
                ) {
                    "*"
                } else {
                    val name =
                        context.r(
                            metrics.type
                        )

                    if (
                        metrics.b() ==
                        c2_2.INVARIANT
                    ) {
                        name
                    } else {
                        "${metrics.b()} $name"
                    }
                }
            }

            4 -> {
                val method = param as Method
                // The result is true only for non-synthetic methods, and both name and exact
                // parameter types must match to exclude one. For example, a values method that
                // takes a parameter, or a valueOf that takes an Int, still passes on an enum.
                val service = host as us.r_2

                // For enums, the generated values() and valueOf(String) are left out.
                return !method.isSynthetic &&
                    (
                        !service.a.isEnum ||
                            !(
                                (
                                    method.name == "values" &&
                                        method.parameterTypes.isEmpty()
                                ) ||
                                    (
                                        method.name == "valueOf" &&
                                            method.parameterTypes
                                                .contentEquals(
                                                    arrayOf(
                                                        String::class.java
                                                    )
                                                )
                                    )
                            )
                    )
            }

            else -> {
                // Every kind other than 0 to 4 lands here, so an unexpected kind is treated as
                // this navigation check; the result is true when destination.i is missing from
                // navController.m.
                val destination = param as androidx.navigation.i_2
                val navController = host as androidx.navigation.e_2

                return destination.i !in
                    navController.m
            }
        }
    }
}
