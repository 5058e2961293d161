/*
 * Runs one deferred action picked by kind, casting target and extra to the types that branch
 * expects, so a mismatched pair fails with ClassCastException. Kind 0 stores the system user
 * agent, marked enabled, and then the bundled agent list through the settings DAO. Kind 3 notifies
 * the player bridge owner's listeners of an error, while kinds 1 and 2 and any unmatched kind hand
 * off to library calls.
 */
package app.tasks

import android.content.Context
import android.webkit.WebSettings
import com.applovin.impl.sdk.j_2
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.norviro.norviro.ui.downloadmanager.core.storage.AppDatabase
import app.agent.UserAgent
import app.format.AgentDefaults
import player.PlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import storage.ServiceLocator

class DispatchTask(val kind: Int, val target: Any, val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val networkMonitor = ServiceLocator.getNetworkMonitor(target as Context)
                // The platform call can throw UnsupportedOperationException; the http.agent system
                // property then stands in, and it may be null.
                val defaultUserAgent = try {
                    WebSettings.getDefaultUserAgent(networkMonitor.context)
                } catch (e: UnsupportedOperationException) {
                    System.getProperty("http.agent")
                }
                val agents = AgentDefaults.Agents

                // Fall back to the first bundled agent when the system reports none
                val currentAgent = if (defaultUserAgent == null) agents[0] else UserAgent(defaultUserAgent)
                currentAgent.enabled = true

                val database = extra as AppDatabase
                database.settingsDao().insert(currentAgent)
                database.settingsDao().insertAll(agents)
            }
            1 -> j_2.h(target as j_2, extra as AppLovinSdk.SdkInitializationListener)
            2 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher
                eventDispatcher.b.d(extra as String)
            }
            3 -> {
                val bridge = target as PlayerBridge
                val playerError = extra as PlayerError
                // Each listener of the owner receives the same error together with the owner's
                // instance.
                for (listener in bridge.owner.getListeners()) {
                    listener.onError(bridge.owner.getInstance(), playerError)
                }
            }
            else -> com.inmobi.ads.controllers.a_2.a(target as Context, extra as com.inmobi.ads.controllers.a_2)
        }
    }
}
