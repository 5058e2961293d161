/*
 * Builds one of three dependencies on each get() call, picked by id: a PlayerProvider, an
 * instant-app check on a Context, or a ContextWorkFactory that uses both a context and a coroutine
 * context.
 */
package app.provider

import android.content.Context
import com.google.android.instantapps.InstantApps
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
class AppServicesProvider(val module: Any, val provider: Provider<*>, val id: Int) :
    Provider<Any> {

    /**
     * Stores workContextProvider as module and fixes id at 2, the only branch that reads both
     * providers.
     */
    constructor(provider: Provider<*>, workContextProvider: Provider<*>) :
        this(workContextProvider, provider, 2)

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> app.player.PlayerProvider(provider.get() as ug.PlayerService)
        1 -> InstantApps.isInstantApp(provider.get() as Context)
        else -> {
            val context = provider.get() as Context
            val workContext = (module as Provider<*>).get() as CoroutineContext
            c0.ContextWorkFactory(1, context, workContext)
        }
    }
}
