package app.managers;

/**
 * The handler that a movie's details screen passes along when it saves a played title to the
 * history; the history write takes everything it stores from the media and the signed-in user.
 */
public class ActionHandler {
}
