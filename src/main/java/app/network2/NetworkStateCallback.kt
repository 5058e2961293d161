/*
 * Turns system network callbacks into work posted to the main thread. onAvailable posts a pass
 * that notifies the monitor's listeners, and onLost posts a ListenerNoopAction for the same
 * monitor.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkStateCallback(
    val monitor: ConnectivityMonitor
) : ConnectivityManager.NetworkCallback() {
    /**
     * Bound to the main looper, so listeners run on the main thread rather than on the thread that
     * delivers the callback.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    override fun onAvailable(network: Network) {
        handler.post({ NotifyListenersAction(monitor).invoke() })
    }

    override fun onLost(network: Network) {
        handler.post({ ListenerNoopAction(monitor).invoke() })
    }
}
