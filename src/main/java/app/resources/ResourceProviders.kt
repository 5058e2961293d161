/*
 * Returns one of three objects on each get call, chosen by kind. Kinds 0 and 1 read a Context from
 * source as a Provider, and any other kind casts source to AppModule and builds a new
 * UserListeners.
 */
package app.resources

import android.content.Context
import com.ibm.icu.text.v0_2
import app.settings.SettingsState
import support.ContextHelper

// Supplies one of three dependencies, chosen by kind.
class ResourceProviders(@JvmField val source: Any, @JvmField val kind: Int) : javax.inject.Provider<Any> {
    override fun get(): Any? {
        // Any kind other than 0 or 1, including negative values, takes the else branch.
        return when (kind) {
            0 -> {
                val context = (source as javax.inject.Provider<*>).get() as Context
                // The resources are handed to v0_2.f, then returned themselves.
                context.resources.also { v0_2.f(it) }
            }
            1 -> {
                val context = (source as javax.inject.Provider<*>).get() as Context
                ContextHelper(context)
            }

            else -> {
                val module = source as app.provider.AppModule
                com.norviro.norviro.ui.users.UserListeners(SettingsState())
            }
        }
    }
}
