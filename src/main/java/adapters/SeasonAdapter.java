package adapters;

/**
 * The player's season list adapter. The player only holds it (and drops it on back press); no
 * season list is bound in the player screen yet, so it has no members.
 */
public final class SeasonAdapter {
}
