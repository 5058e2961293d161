/*
 * Acts on an item picked from a quality dialog, in one of two modes fixed by the constructor used.
 * Kind 0 serves the download flow: it opens download options for the picked quality URL and logs
 * that URL. Kind 1 switches quality inside the player. It copies the running player config's
 * fields, swaps in the picked URL as the data source along with the link's embed value, and stores
 * the new item on the subtitle adapter. It then plays that item and closes the options panel. The
 * shared owner field holds either callback type and is cast back by kind.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import app.playerconfig.PlayerConfig;
import app.ui.dialog.SubtitleAdapter;
import app.ui.dialog.QualitySelectionCallback;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;
import model.MediaIntentFactory;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Handles a quality picked in the dialog; the action is chosen by {@code kind}.
 */
public final class StreamPickListener implements DialogInterface.OnClickListener {

    /**
     * Set to 0 by the download constructor and 1 by the quality-selection constructor; onClick's
     * default branch handles 1.
     */
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder owner;
    public final MediaLink source;
    public final ArrayList qualities;

    /**
     * Argument order differs between the two constructors: source comes before qualities here and
     * after it in the other.
     */
    public StreamPickListener(StreamListCallback owner, MediaLink source, ArrayList qualities) {
        this.kind = 0;
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
    }

    public StreamPickListener(QualitySelectionCallback owner, ArrayList qualities, MediaLink source) {
        this.kind = 1;
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                StreamListCallback item = (StreamListCallback) owner;
                MediaLink link = source;
                ArrayList opts = qualities;
                // which indexes qualities in the same order as the dialog labels.
                String string = ((QualityOption) opts.get(which)).url;
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(item.owner, link, string);
                String name = ((QualityOption) opts.get(which)).url;
                // Logs the chosen URL at error level with no format arguments.
                Timber.e(name, new Object[0]);
                break;
            default:
                SubtitleAdapter adapter = ((QualitySelectionCallback) owner).holder.adapter;
                // Metadata is read from the current player config, so the new item keeps the
                // playing media's title, subtitle, referer and artwork.
                String title = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getTitle();
                String subtitle = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSubtitle();
                String referer = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getReferer();
                String background = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getBackground();
                String leanback = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getLeanback());
                // Only the data source comes from the pick; the other arguments mirror the current
                // config, and several are passed as null.
                String dataSource = ((QualityOption) qualities.get(which)).url;
                // The item is stored on adapter.streamItem before playMedia reads it from there,
                // and the options panel closes only after playback is started.
                adapter.streamItem = MediaIntentFactory.createForQuality(title, subtitle, background, referer, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getType(), dataSource, leanback, null, null, null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSeasonNumber(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodeName(), null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaQuality.value, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getPosterPath(), source.getEmbed(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSeasonId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodeId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).episodeIndex.value, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).seasonIndex.value, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getTvShowId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDrmUrl(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).subtitleState.value, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getUserAgent(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getHeaders(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).accessState.value);
                ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.streamItem);
                ((EasyPlexMainPlayer) adapter.host).closeOptions();
                break;
        }
    }
}
