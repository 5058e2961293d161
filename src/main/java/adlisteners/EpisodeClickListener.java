/*
 * Forwards a click on an episode row to the comment adapter's selectEpisode, passing the episode
 * and the position captured when the listener was created.
 */
package adlisteners;

import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;

public final class EpisodeClickListener implements View.OnClickListener {

    public final DetailsController.CommentAdapter holder;
    public final Episode episode;
    public final int position;

    public EpisodeClickListener(DetailsController.CommentAdapter holder, Episode episode, int position) {

        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        holder.selectEpisode(episode, position);
    }
}
