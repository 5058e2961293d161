/*
 * Shows or hides the resume block on the details screen as the media's watch history changes. A
 * non-null history shows the block with its title and loads the saved progress, either from the
 * API or from the local resume table. It also wires the resume button to start playback from that
 * history. A null history hides the block.
 */
package adlisteners;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity.WatchProgressObserver;
import com.norviro.norviro.ui.streaming.StreamingMultiClickListener;

import app.listeners.DataChangeObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class HistoryObserver implements Observer {
    public final Media media;
    public final AnimeDetailsActivity activity;

    public HistoryObserver(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        if (history != null) {
            animeDetailsActivity.layoutBinding.resumeLayout.setVisibility(0);
            animeDetailsActivity.layoutBinding.resumeTitle.setText(history.getTitle());
            // Any value other than 1 fetches progress from the API on an IO thread and delivers it
            // on the main thread; 1 reads the local resume table instead, observed with the
            // activity's lifecycle. On that local path Integer.parseInt throws if the episode id
            // is not numeric.
            if (animeDetailsActivity.appSettings.getSettings().getResumeOffline() != 1) {
                animeDetailsActivity.repository.apiService.fetchResume(String.valueOf(history.episodeId), animeDetailsActivity.appSettings.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchProgressObserver(animeDetailsActivity, history));
            } else {
                animeDetailsActivity.repository.resumeDao.getResume(Integer.parseInt(history.episodeId)).observe(animeDetailsActivity, new DataChangeObserver(2, animeDetailsActivity, history));
            }
            animeDetailsActivity.layoutBinding.resumePlay.setOnClickListener(new StreamingMultiClickListener(animeDetailsActivity, media, history, 2));
            return;
        }
        animeDetailsActivity.layoutBinding.resumeLayout.setVisibility(8);
    }
}
