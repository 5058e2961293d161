/*
 * One click listener that serves two roles, chosen by which constructor built it. With a
 * DownloadsFragment it opens a Download through openDownload. With an episode view holder it
 * shares a LatestEpisodes through AppUtils, using the holder's outer context. Both paths then hide
 * the dialog.
 */
package app.player.actions;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.playback.EpisodeAdapter;
import app.ui2.AppUtils;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class DownloadOrEpisodeClickListener implements View.OnClickListener {
    public final Parcelable payload;

    public final String url;

    public final Dialog dialog;

    public final Object target;

    /**
     * Set only to 0 or 1 by the two constructors. onClick casts target and payload by this value,
     * so the casts always match the constructor that was used.
     */
    public final int mode;

    public DownloadOrEpisodeClickListener(DownloadsFragment target, Download payload, String url, Dialog dialog) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
        this.url = url;
        this.dialog = dialog;
    }

    public DownloadOrEpisodeClickListener(EpisodeAdapter.EpisodeViewHolder target, String url, LatestEpisodes payload, Dialog dialog) {
        this.mode = 1;
        this.target = target;
        this.url = url;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:

        ((DownloadsFragment) target).openDownload((Download) payload, url);
        dialog.hide();

                break;
            default:
                AppUtils.shareEpisode(((EpisodeAdapter.EpisodeViewHolder) target).outer.context, url, (LatestEpisodes) payload);


        dialog.hide();

                break;
        }
    }
}
