/*
 * On every call, builds a g0.j1_2 from store, policy and padding, stores it in state.d, and
 * returns a g0.d0_2 over that state.
 */
package app.ui

class ModifierFactory(
    private val state: g0.s0_2,
    private val store: g0.x_2,
    private val policy: g2.n1_2,
    private val padding: g0.m1_2,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val measureScope = p1 as x0.l0_2

        val measurePolicy =
            g0.j1_2(
                store,
                policy,
                padding,
            )

        // Assigning before constructing g0.d0_2 means the returned object receives a state whose d
        // already holds the new policy.
        state.d = measurePolicy

        return g0.d0_2(state)
    }
}
