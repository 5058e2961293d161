/*
 * Interface with no methods; MediaListAdapter.callbacks holds it and QualitySourceListener casts
 * it to EasyPlexMainPlayer.
 */
package app.ui.dialog;

public interface PlayerCallbacks {
}
