package ads;

/**
 * An ad request of the player, held by the player controller until its ads are shown.
 */
public class AdRequest {
}
