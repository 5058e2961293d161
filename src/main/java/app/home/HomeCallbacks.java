package app.home;

/**
 * Marks the home screen as the receiver of the home sections' callbacks; the listeners and
 * observers of app.home reach the fragment through their own fields.
 */
public interface HomeCallbacks {
}
