/*
 * Checks three conditions before handing an episode to the list item actions for download. If
 * downloads are disabled in the settings, it returns without a message. If login is required and
 * nobody is signed in, it shows a toast. If the episode's stream flag is not 1, it shows another
 * toast. Only when all checks pass does it call download with the episode and its index.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.model.episode.Episode;

import com.norviro.norviro.R;

public final class DownloadClickListener implements View.OnClickListener {

    public final MediaListFragment.ListItemActions owner;

    public final Episode item;

    /**
     * The position passed unchanged to download alongside the episode.
     */
    public final int index;

    public DownloadClickListener(MediaListFragment.ListItemActions listItemActions, Episode episode, int n) {
        this.owner = listItemActions;
        this.item = episode;
        this.index = n;
    }

    @Override
    public final void onClick(View view) {
        MediaListFragment mediaListFragment = this.owner.fragment;
        // A value of exactly 1 turns downloads off, and the click is ignored silently.
        if (mediaListFragment.settingsManager.getSettings().getDownloadsDisabled() == 1) {
            return;
        }
        int loginRequired = mediaListFragment.settingsManager.getSettings().getLoginRequired();
        Context context = mediaListFragment.context;
        // Both conditions must hold. With loginRequired at 0, users who are not signed in go on to
        // the stream check.
        if (loginRequired == 1 && mediaListFragment.authManager.getUserInfo().getId() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, 0).show();
            return;
        }
        Episode episode = this.item;
        // Any value other than 1, including 0, is treated as unavailable.
        if (episode.getEnableStream() != 1) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, 0).show();
            return;
        }
        this.owner.download(episode, this.index);
    }
}
