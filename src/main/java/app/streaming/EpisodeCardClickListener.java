package app.streaming;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.playback.EpisodeAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The card of a latest episode: loads the episode's show and opens its details screen (the show
 * goes under the "movie" extra, as the other lists pass it).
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
        adapter.disposables.add(adapter.dataRepository.getSerieDetail(String.valueOf(episode.getShowId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serie -> {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", serie);
                    adapter.context.startActivity(intent);
                }, error -> Timber.w(error, "show %s", episode.getShowId())));
    }
}
