/*
 * For id 0, returns ModuleBindings over module. For any other id, wraps module's Provider in
 * DoubleCheck.lazy, so it is resolved at most once.
 */
package app.provider

import javax.inject.Provider
class RegistryProvider(val module: Any, val id: Int) : Provider<Any> {

    // id selects which dependency this provider creates
    override fun get(): Any = when (id) {
        0 -> ModuleBindings(module as AppModule)
        else -> {
            val lazyRegistry = dagger.internal.DoubleCheck.lazy(module as Provider<*>)
            pl.LazyRegistryHolder(lazyRegistry)
        }
    }

}
