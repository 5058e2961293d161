package app.preferences;

/** The download and network settings the download manager reads. */
public interface PreferencesSource {
    boolean isBatteryControlEnabled();

    boolean isRoamingEnabled();

    String getMoveAfterDownloadPath();

    boolean isDownloadOnlyWhenCharging();

    String getSaveDownloadsPath();

    int getTimeout();

    boolean isUnmeteredOnly();

    String getUserAgent();
}
