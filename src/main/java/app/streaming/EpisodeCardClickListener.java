package app.streaming;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.playback.EpisodeAdapter;

/**
 * The card of a latest episode: opens that episode's own details screen (EpisodeDetailsActivity,
 * the episode under the "episode" extra), where it can be played or downloaded.
 */
public final class EpisodeCardClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int kind;

    public EpisodeCardClickListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, EpisodeDetailsActivity.class);
        intent.putExtra("episode", episode);
        adapter.context.startActivity(intent);
    }
}
