package app.connectivity;

/**
 * Watches the device's connection.
 */
public class NetworkMonitor {
    public NetworkMonitor() {
    }
}
