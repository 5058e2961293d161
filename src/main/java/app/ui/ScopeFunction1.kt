/*
 * Bundles two one-argument callbacks chosen by kind. Kind 0 drops key from the holder's c map and
 * returns a new g0.b1_2 bound to holder and key. Any other kind adds actions to a p2.b0_2 message,
 * but only while holder.d() is true, choosing a HalfExpanded-related action from the holder's
 * current state.
 */
package app.ui

import q0.c4_2
import q0.e4_2
import q0.g4_2
import q0.s4_2
import q0.t4_2

internal class ScopeFunction1(
    private val kind: Int,
    private val owner: Any?,
    private val key: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (kind) {

            0 -> {
                val scope = param as x0.l0_2
                val holder = owner as g0.y0_2
                val id = key

                // Any entry already stored under id in holder.c is dropped before the new g0.b1_2
                // is built.
                holder.c.remove(id)

                return g0.b1_2(holder, id)
            }

            else -> {
                val message = param as p2.b0_2
                val holder = owner as s4_2

                // When holder.d() is false nothing is added to the message and the callback yields
                // Unit.
                if (!holder.d()) {
                    return Unit
                }

                val scope =
                    key as xu.f_2

                p2.x_2.c(
                    message,
                    c4_2(
                        holder,
                        scope,
                    ),
                )

                val state =
                    holder.c.g

                // At most one further action is added: r when the current value is HalfExpanded,
                // otherwise s when c.b() has a HalfExpanded key. If neither holds, only the c4_2
                // action from above is added.
                when {
                    state.value ==
                        t4_2.HalfExpanded -> {
                        message.a(
                            p2.k_2.r,
                            p2.a_2(
                                null,
                                e4_2(holder, scope),
                            ),
                        )
                    }

                    holder.c
                        .b()
                        .containsKey(
                            t4_2.HalfExpanded
                        ) -> {
                        message.a(
                            p2.k_2.s,
                            p2.a_2(
                                null,
                                g4_2(holder, scope),
                            ),
                        )
                    }
                }

                return Unit
            }
        }
    }
}
