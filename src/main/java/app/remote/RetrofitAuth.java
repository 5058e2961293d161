package app.remote;

/**
 * The secondary service's API (built on AppConstants.SECONDARY_BASE_URL). The graph creates and
 * hands it on; no caller sends a request through it.
 */
public interface RetrofitAuth {
}
