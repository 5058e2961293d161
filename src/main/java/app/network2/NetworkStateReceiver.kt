package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The connectivity broadcast's receiver (for systems without network callbacks): each change it
 * hears is passed to the monitor's listeners.
 */
class NetworkStateReceiver(val monitor: ConnectivityMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotifyListenersAction(monitor).invoke()
    }
}
