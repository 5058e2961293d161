package adapters;

/**
 * The player's source list adapter. The player only holds it (and drops it on back press); no
 * source list is bound in the player screen yet, so it has no members.
 */
public final class SourceAdapter {
}
