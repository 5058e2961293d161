/*
 * Click handler that opens the url of the first quality option for an episode through AppUtils,
 * using the adapter context of the holder held by the callback, and then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.managers.RegisterViewModel2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

/** Opens the first server's link for the episode, then hides the dialog. */
public final class DialogHideClickListener implements View.OnClickListener {

    /**
     * Supplies the episode holder whose adapter context is used to open the link.
     */
    public final QualityResolveCallback presenter;
    /**
     * Raw list whose elements are cast to QualityOption. It must hold at least one element, or
     * get(0) throws on click.
     */
    public final ArrayList servers;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public DialogHideClickListener(QualityResolveCallback presenter,
                                   ArrayList servers,
                                   LatestEpisodes episode,
                                   Dialog dialog) {
        this.presenter = presenter;
        this.servers = servers;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder holder = presenter.holder;
        Context context = holder.adapter.context;
        String url = ((QualityOption) servers.get(0)).url;
        RegisterViewModel2 tokenManager = holder.adapter.preferences;
        AppUtils.openEpisodeLink(context, url, episode);
        // Runs only after the link has been opened, so an exception while opening leaves the
        // dialog visible.
        dialog.hide();
    }
}
