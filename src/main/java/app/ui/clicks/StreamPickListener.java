package app.ui.clicks;

import android.content.DialogInterface;

import app.playerconfig.PlayerConfig;
import dialogs.ItemBaseBinding;
import dialogs.PlayerOptionsDialog;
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

    public final int kind;
    public final CastHelper.DownloaderCallbackHolder owner;
    public final MediaLink source;
    public final ArrayList qualities;

    /**
     * The kind is fixed by which constructor is used: this one gives kind 0, the download path.
     */
    public StreamPickListener(StreamListCallback owner, MediaLink source, ArrayList qualities) {
        this.kind = 0;
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
    }

    /**
     * This one gives kind 1, which replays the chosen quality in the player.
     */
    public StreamPickListener(PlayerOptionsDialog owner, ArrayList qualities, MediaLink source) {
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
                // which is the tapped row index, and matches a list index because the dialog rows
                // are built from this list in order.
                String string = ((QualityOption) opts.get(which)).url;
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(item.owner, link, string);
                String name = ((QualityOption) opts.get(which)).url;
                // Logs the chosen URL at error level; this has no effect on the download.
                Timber.e(name, new Object[0]);
                break;
            default:
                ItemBaseBinding.Callback cb = ((PlayerOptionsDialog) owner).callback;
                // Every field of the new intent except the data source and embed flag is copied
                // from the current player config, so only the stream URL changes.
                String title = ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getTitle();
                String subtitle = ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getSubtitle();
                String referer = ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getReferer();
                String background = ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getBackground();
                String leanback = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getLeanback());
                String dataSource = ((QualityOption) qualities.get(which)).url;
                // The intent is stored on the binding before playMedia, so later code reading
                // binding.mediaIntent sees the new quality.
                cb.binding.mediaIntent = MediaIntentFactory.create(title, subtitle, background, referer, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getType(), dataSource, leanback, null, null, null, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getMediaId(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getSeasonNumber(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getEpisodeName(), null, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).mediaQuality.value, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getMediaId(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getPosterPath(), source.getEmbed(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getSeasonId(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getEpisodeId(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).episodeIndex.value, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).seasonIndex.value, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getTvShowId(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getDrmUrl(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).subtitleState.value, ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getUserAgent(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).getHeaders(), ((PlayerConfig) ((EasyPlexMainPlayer) cb.binding.player).getPlayerConfig()).accessState.value);
                ((EasyPlexMainPlayer) cb.binding.player).playMedia(cb.binding.mediaIntent);
                ((EasyPlexMainPlayer) cb.binding.host).closeOptions();
                break;
        }
    }
}
