package adapters;

/**
 * The player as the host of its lists' adapters.
 */
public interface PlayerAdapterListener {
}
