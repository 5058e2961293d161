/*
 * Observes the request for an episode's stream sources and decides how to open them. An error, or
 * a response with no links, shows the no-stream dialog. With server dialog selection 1, the user
 * picks among the first episode's links by quality, and SourceSelectClickListener handles the
 * choice. Otherwise the episode's own embed flag and supported hosts value choose between the
 * embed activity, the queue popup and opening its link.
 */
package app.playback;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.DialogHelper;

public final class EpisodeSourcesObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final String link;

    /**
     * link is used only on the embed path, where it goes to the embed activity unchanged.
     */
    public EpisodeSourcesObserver(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes, String link) {
        this.holder = episodeViewHolder;
        this.episode = latestEpisodes;
        this.link = link;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        DialogHelper.showNoStreamEpisodeDialog(this.holder.adapter.context);
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // CommentsResponse.
        CommentsResponse commentsResponse = (CommentsResponse) obj;
        // Only the first episode in the response is checked. An empty episode list shows the
        // dialog.
        boolean noLinks = commentsResponse.getEpisodes().isEmpty() || commentsResponse.getEpisodes().get(0).getLinks() == null || commentsResponse.getEpisodes().get(0).getLinks().isEmpty();
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        if (noLinks) {
            DialogHelper.showNoStreamEpisodeDialog(episodeViewHolder.adapter.context);
            return;
        }
        LatestEpisodes latestEpisodes = this.episode;
        if (episodeViewHolder.adapter.appConfig.getSettings().getServerDialogSelection() == 1) {
            // Labels are the link qualities as strings, in list order, so the dialog position is
            // also the link index that SourceSelectClickListener reads.
            String[] qualities = new String[commentsResponse.getEpisodes().get(0).getLinks().size()];
            for (int index = 0; index < commentsResponse.getEpisodes().get(0).getLinks().size(); index++) {
                qualities[index] = String.valueOf(commentsResponse.getEpisodes().get(0).getLinks().get(index).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeViewHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(qualities, new SourceSelectClickListener(this, latestEpisodes, commentsResponse));
            builder.show();
            return;
        }
        // Without the picker, the episode passed in decides, not the response. Its getEmbed() is
        // compared with "1" as a string, and a null embed value throws NullPointerException.
        if (latestEpisodes.getEmbed().equals("1")) {
            Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", this.link);
            episodeViewHolder.adapter.context.startActivity(intent);
        } else if (latestEpisodes.getSupportedHosts() == 1) {
            EpisodesAdapter.EpisodeViewHolder.showQueuePopup(episodeViewHolder, latestEpisodes);
        } else {
            EpisodesAdapter.EpisodeViewHolder.openLink(episodeViewHolder, latestEpisodes, latestEpisodes.getLink());
        }
    }

    /**
     * The Disposable is not kept, so this observer can't cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
