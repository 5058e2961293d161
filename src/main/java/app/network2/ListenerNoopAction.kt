package app.network2

import kotlin.jvm.internal.Lambda

/**
 * Posted on network loss; unlike NotifyListenersAction it calls no listener.
 */
class ListenerNoopAction(val monitor: ConnectivityMonitor) :
    Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        for (listener in monitor.listeners) {
            // No listener callback is made here
        }
    }
}
