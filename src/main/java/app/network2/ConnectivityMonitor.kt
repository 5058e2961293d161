/*
 * Holds the listener list that the posted network actions walk, plus slots for a receiver and a
 * network callback.
 */
package app.network2

import android.content.Context

class ConnectivityMonitor(val context: Context) {

    val listeners = mutableListOf<ConnectivityListener>()

    var pendingListener: NetworkStateReceiver? = null

    var networkCallback: NetworkStateCallback? = null

    interface ConnectivityListener {

        fun onConnectionChanged()
    }
}
