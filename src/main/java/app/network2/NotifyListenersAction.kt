/*
 * Calls onConnectionChanged on each listener registered with the monitor, in list order, once per
 * invocation.
 */
package app.network2

import kotlin.jvm.internal.Lambda

class NotifyListenersAction(val monitor: ConnectivityMonitor) :
    Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        for (listener in this.monitor.listeners) {
            listener.onConnectionChanged()
        }
    }
}
