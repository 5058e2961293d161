/*
 * On click, opens a latest episode through AppUtils using the row manager's context and the name
 * captured at construction, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener3 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String name;
    public final LatestEpisodes episode;

    public final Dialog dialog;

    public EpisodeClickListener3(EpisodeAdapter.EpisodeViewHolder owner, String name, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.name = name;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openLatestEpisode(owner.manager.context, name, episode);
        // hide() makes the dialog invisible without dismissing it, so the Dialog object itself
        // remains.
        dialog.hide();
    }
}
