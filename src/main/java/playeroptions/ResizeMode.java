package playeroptions;

/**
 * How the player fits the video into its view; the controller holds the current one.
 */
public enum ResizeMode {
    MODE_DEFAULT,
    MODE_FIT,
    MODE_FILL,
    MODE_ZOOM
}
