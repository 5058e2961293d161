/*
 * Adapts a measure lambda to a plain two-argument function: it casts the measurable and the
 * constraints, wraps the measurable with owner in a g0.k0_2 scope, and calls measure on it.
 */
package app.ui

import g2.o1_2

class MeasureFunction2(
    private val owner: g0.x_2,
    private val measure: g0.j0_2.(d3.b_2) -> g2.m0_2,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val measurable = p1 as o1_2
        // The raw value is taken out and rewrapped, so the lambda gets a new d3.b_2 holding the
        // same value.
        val rawConstraints = (p2 as d3.b_2).a

        val scope =
            g0.k0_2(owner, measurable)

        return measure(
            scope,
            d3.b_2(rawConstraints),
        )
    }
}
