package app.netstate;

/**
 * The network state the player shows.
 */
public class NetworkState {
    public NetworkState() {
    }
}
