/*
 * Presents a CompletableDeferred and a StateFlow as one Deferred: every member except await
 * forwards to the wrapped deferred, and await alone reads the flow. Completion, cancellation,
 * children, select clauses and completion handlers therefore follow the deferred, while the value
 * a caller awaits is the first non-null value the flow holds. Both sources come in through the
 * constructor and are kept in the two public fields, which each call reads, so the class keeps no
 * other state of its own.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.ChildHandle as n_2
import kotlinx.coroutines.DisposableHandle as q0_2
import kotlinx.coroutines.Deferred as q_2
import kotlinx.coroutines.CompletableDeferred as r_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow as r1_2
import kotlinx.coroutines.flow.filterNotNull

class DeferredDelegate(deferred: r_2<Any>, flow: r1_2<Any>):Deferred<Any> {

    override fun getCancellationException(): CancellationException = deferred.getCancellationException()

    override fun attachChild(child: ChildJob): n_2 = deferred.attachChild(child)

    override suspend fun join() {
        deferred.join()
    }

    // The awaited value comes from the flow, not from the wrapped deferred
    override suspend fun await(): Any {
        // Returns at once if the flow's current value is non-null; otherwise it suspends until one
        // arrives. It does not watch the deferred, so cancelling or completing the deferred leaves
        // a pending await still waiting.
        return flow.filterNotNull().first()
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return deferred.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return deferred.get(key)
    }

    /**
     * Reads the deferred's own result, which comes from a different source than the value await
     * returns from the flow.
     */
    override fun getCompleted(): Any = deferred.getCompleted()

    override val key: CoroutineContext.Key<*>
        get() = deferred.key

    override val parent: Job?
        get() = deferred.parent

    override val isActive: Boolean
        get() = deferred.isActive

    override val isCancelled: Boolean
        get() = deferred.isCancelled


    override val isCompleted: Boolean
        get() = deferred.isCompleted

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext  {
        return deferred.minusKey(key)
    }

    override fun cancel(e: CancellationException?) {
        deferred.cancel(e)
    }

    override fun invokeOnCompletion(handler: Function1<Throwable?, kotlin.Unit>): q0_2 =deferred.invokeOnCompletion(handler)

    override fun plus(context: CoroutineContext): CoroutineContext {
        return deferred.plus(context)
    }

    override fun start(): Boolean = deferred.start()

    override val children: Sequence<Job>
        get() = deferred.children

    override fun getCompletionExceptionOrNull(): Throwable? = deferred.getCompletionExceptionOrNull()

    override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Function1<Throwable?, kotlin.Unit>
    ): q0_2 = deferred.invokeOnCompletion(onCancelling, invokeImmediately, handler)

    val flow: Flow<Any> = flow
    val deferred: q_2<Any> = deferred

    override val onAwait: kotlinx.coroutines.selects.SelectClause1<Any>
        get() = deferred.onAwait

    override val onJoin: kotlinx.coroutines.selects.SelectClause0
        get() = deferred.onJoin

    /** The pre-1.2 form of cancel: the cause is made a CancellationException if it is none. */
    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        // Wraps any other Throwable so its message carries over and the original stays reachable
        // as the cause. For example, IllegalStateException("busy") becomes
        // CancellationException("busy") with that exception as its cause. Null passes through as
        // null, and true is returned whatever happens.
        cancel(cause?.let { it as? CancellationException ?: CancellationException(it.message).apply { initCause(it) } })
        return true
    }
}
