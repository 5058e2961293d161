package app.managers;

/**
 * The user's subscription state as the screens last learned it: whether a plan is active.
 */
public class Subscription {
    public boolean active;

    public Subscription() {
    }
}
