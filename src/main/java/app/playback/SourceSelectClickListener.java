/*
 * Acts on a choice in the source quality dialog. which indexes the links of the first episode in
 * the response. That link's embed flag and supported hosts value choose between the embed activity
 * with the link, the queue popup and opening the link through the view holder.
 */
package app.playback;

import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class SourceSelectClickListener implements DialogInterface.OnClickListener {
    public final EpisodeSourcesObserver owner;
    public final LatestEpisodes episode;
    public final CommentsResponse sources;

    public SourceSelectClickListener(EpisodeSourcesObserver episodeSourcesObserver, LatestEpisodes latestEpisodes, CommentsResponse commentsResponse) {
        this.owner = episodeSourcesObserver;
        this.episode = latestEpisodes;
        this.sources = commentsResponse;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner.holder;
        // The episode's source is stored on the adapter before any branch runs, so it is set even
        // when the choice opens the embed activity.
        episodeViewHolder.adapter.selectedSource = this.episode.getSource();
        CommentsResponse commentsResponse = this.sources;
        if (commentsResponse.getEpisodes().get(0).getLinks().get(which).getEmbed() == 1) {
            EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
            Intent intent = new Intent(episodesAdapter.context, EmbedActivity.class);
            intent.putExtra("link", commentsResponse.getEpisodes().get(0).getLinks().get(which).getLink());
            episodesAdapter.context.startActivity(intent);
        } else if (commentsResponse.getEpisodes().get(0).getLinks().get(which).getSupportedHosts() == 1) {
            // The queue popup gets only the episode, not the chosen link.
            EpisodesAdapter.EpisodeViewHolder.showQueuePopup(episodeViewHolder, this.episode);
        } else {
            EpisodesAdapter.EpisodeViewHolder.openLink(episodeViewHolder, this.episode, commentsResponse.getEpisodes().get(0).getLinks().get(which).getLink());
        }
    }
}
