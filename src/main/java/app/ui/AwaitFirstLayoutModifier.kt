package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AwaitFirstLayoutModifier : g2.u0_2 {
    private var b = false
    private var c: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        // After the first layout this returns at once, without suspending.
        if (b) return
        // A waiter that gets replaced is resumed once the new one resumes.
        val previous = c
        suspendCoroutine<Unit> { c = it }
        previous?.resume(Unit)
    }

    override fun p() {
        // Only the first call sets the flag and resumes the waiter. Later calls do nothing.
        if (!b) {
            b = true
            c?.resume(Unit)
            c = null
        }
    }
}
