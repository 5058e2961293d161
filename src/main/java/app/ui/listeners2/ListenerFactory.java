package app.ui.listeners2;

/**
 * Makes the shared listeners of the lists.
 */
public class ListenerFactory {
    public ListenerFactory() {
    }
}
