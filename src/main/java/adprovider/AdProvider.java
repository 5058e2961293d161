package adprovider;

/**
 * Provides the player's ads; the player controller holds it weakly.
 */
public interface AdProvider {
}
