/*
 * Implements CastHelper's downloader callback for a resolved link. When loaded is true and a list
 * came back, it builds a quality dialog and lets StreamPickListener handle the choice, passing the
 * full list and the link. A null list in that case only shows a toast. When loaded is false, it
 * rebuilds the player's stream item from the current player config, then resumes the player with
 * it. The adapter's context must be an EasyPlexMainPlayer on that second path.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import resolver.CastHelper;
import com.norviro.norviro.data.model.links.MediaLink;
import app.playerconfig.PlayerConfig;
import com.norviro.norviro.data.model.quality.QualityOption;
import model.MediaIntentFactory;
import app.ui.clicks.StreamPickListener;
import app.ui.dialog.SubtitleAdapter.SubtitleViewHolder;

import java.util.ArrayList;

/**
 * Lets the user pick one of the loaded qualities, or plays the first one
 * directly in the player.
 */
public final class QualitySelectionCallback implements CastHelper.DownloaderCallbackHolder {


    /**
     * Supplies the adapter whose context builds the dialog and, on the direct path, is the player
     * itself.
     */
    public final SubtitleViewHolder holder;

    /**
     * The link being resolved; it goes to StreamPickListener and becomes the link argument of the
     * new stream item.
     */
    public final MediaLink qualities;

    public QualitySelectionCallback(SubtitleViewHolder holder,
                             MediaLink qualities) {
        this.holder = holder;
        this.qualities = qualities;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions,
                                  boolean loaded) {

            MediaLink qualities = this.qualities;
            SubtitleViewHolder viewHolder = this.holder;
            if (loaded) {

                if (qualityOptions != null) {

                    // Labels are copied in list order, so dialog row i matches
                    // qualityOptions.get(i); for example, three options give three rows, and
                    // picking row 2 refers to the third option.
                    CharSequence[] items = new CharSequence[qualityOptions.size()];
                    for (int i = 0; i < qualityOptions.size(); i++) {
                        items[i] = qualityOptions.get(i).quality;
                    }

                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(viewHolder.adapter.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(viewHolder.adapter.context.getString(R.string.select_qualities));

                    // No cancel listener is set, so dismissing the dialog without a pick starts
                    // nothing.
                    builder.setCancelable(true);
                    builder.setItems(items, new StreamPickListener(this, qualityOptions, qualities));

                    builder.show();

                } else {

                    // A null list with loaded true only shows the literal text NULL.
                    Toast.makeText(viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {

                // On this path qualityOptions is read with get(0) without a check, so the list
                // must be non-null and non-empty.
                SubtitleAdapter adapter = viewHolder.adapter;

                // Every value is read again from the player's current config; the cast throws
                // ClassCastException if the adapter's context is not an EasyPlexMainPlayer.
                String title = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getTitle();
                String tvId = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getImdbId();
                String year = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getYear();
                String overview = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getOverview();
                String movieId = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                        .getConfig()).getMediaId());

                // The new item keeps the config's metadata and adds the first quality option's URL
                // and this link. It is stored on the adapter, then the player resumes with it, and
                // the host's next-episode panel is hidden.
                adapter.streamItem = MediaIntentFactory.create(title, tvId,
                        overview, year, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getStreamUrl(),
                        qualityOptions.get(0).url, movieId,
                        null, null, null,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getSeason(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getEpisode(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getPosterUrl(), null,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).sourceRef.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getSeason(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig())
                                .getBackdropUrl(), qualities.getLink(),
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig())
                                .getQuality(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig()).getServerName(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig()).resumeRef.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).seasonRef.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig())
                                .getLang(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig())
                                .getPosition(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig()).episodeRef.value,
                        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getConfig()).getRating(), ((PlayerConfig) ((EasyPlexMainPlayer)
                                adapter.context).getConfig()).getGenre(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context)
                                .getConfig()).keyRef.value);
                ((EasyPlexMainPlayer) adapter.context).resumePlayback(adapter.streamItem);
                ((EasyPlexMainPlayer) adapter.host).hideNextEpisodePanel();

            }


    }

    @Override
    public void onError() {
        // A failure only shows a short Error toast; no playback state changes.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
