package app.reachability;

/**
 * Holds the last connectivity state the app observed.
 */
public class Connectivity {
    public Connectivity() {
    }
}
