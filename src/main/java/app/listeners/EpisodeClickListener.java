/*
 * Click listener that opens a stream link and then hides the given dialog, with mode choosing how
 * the untyped view holder and data are read. Mode 0 treats the holder as a media list item and the
 * data as an episode and opens that episode's first link. Any other mode treats them as an
 * episodes-adapter row and a latest-episodes entry.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import com.norviro.norviro.data.model.episode.Episode;
import app.playback.EpisodesAdapter;
import app.ui2.AppUtils;

public final class EpisodeClickListener implements View.OnClickListener {

    public final int                               mode;
    public final RecyclerView.ViewHolder           viewHolder;
    public final Object data;
    public final Dialog                            dialog;

     public EpisodeClickListener(RecyclerView.ViewHolder viewHolder, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch(this.mode) {
            case 0:
                MediaListFragment.ListItemActions listItemActions = (MediaListFragment.ListItemActions)this.viewHolder;
                // Only the first link is used; for an episode with no links, get(0) throws before
                // the dialog is hidden.
                AppUtils.openStreamLink(listItemActions.fragment.context, ((Episode)this.data).getLinks().get(0).getLink(), (Episode)this.data);
                this.dialog.hide();
                break;
            default:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder)this.viewHolder;
                AppUtils.openLatestEpisodeLink(episodeViewHolder.outer.context, ((LatestEpisodes)this.data).getLink(), (LatestEpisodes)this.data);
                this.dialog.hide();
                break;
        }
    }
}
