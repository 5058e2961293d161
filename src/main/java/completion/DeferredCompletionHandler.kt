package completion

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Hands the outcome of a finished deferred to a future's completer: its value, its cancellation or
 * its failure.
 */
class DeferredCompletionHandler(
    @JvmField val completer: CallbackToFutureAdapter.Completer<Any?>,
    @JvmField val deferred: Deferred<*>,
) : (Throwable?) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
