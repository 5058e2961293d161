package choices;

/**
 * The button a user pressed to close one of the home screen's dialogs.
 */
public enum DialogChoice {
    POSITIVE,
    NEGATIVE
}
