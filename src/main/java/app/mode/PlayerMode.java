package app.mode;

/** Which of the holder's players is playing: the main one unless switched to the other. */
public final class PlayerMode {
    private static volatile boolean mainPlayerActive = true;

    private PlayerMode() {
    }

    public static boolean isMainPlayerActive() {
        return mainPlayerActive;
    }

    public static void setMainPlayerActive(boolean active) {
        mainPlayerActive = active;
    }
}
