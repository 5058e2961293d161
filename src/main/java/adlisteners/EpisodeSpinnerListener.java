/*
 * Rebuilds the episode list when a season is picked in the season spinner. It stops observing the
 * previous season's list, pushes the new season id into the view model, and builds a new
 * DetailsController from the season and the activity's shared dependencies. It then observes the
 * paged episodes the view model derives from that id and attaches the controller to the episode
 * list. Finally it marks details as loaded and lets the activity schedule ads.
 */
package adlisteners;

import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;

import app.observers.OptionObserver;
import app.paging.AnimeListPager;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.data.model.episode.Episode;

public final class EpisodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /** The picked season's episodes, as the list observes them. */
    private LiveData<PagedList<Episode>> episodes;

    public EpisodeSpinnerListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        SeasonItem seasonItem = (SeasonItem) adapterView.getItemAtPosition(i);
        // The season's numeric id, as a string, is what the view model and controller key on; the
        // season number is passed to the controller alongside it.
        String seasonY = String.valueOf(seasonItem.getId());
        String seasonZ = seasonItem.getSeasonNumber();
        String serie_id = seasonItem.getSerieId();
        AnimeDetailsActivity activity2 = activity;
        // The previous season's list stops being observed before the season changes, or it
        // fetches the new season once more.
        if (episodes != null) episodes.removeObservers(activity2);
        activity2.animeViewModel.seasonId.setValue(seasonY);
        Media media = this.media;
        activity2.detailsController = new DetailsController(media.getId(), serie_id, seasonY, seasonZ, activity2.preferences, activity2.playerConfig, activity2.appSettings, activity2.repository, media.getName(), media.getPosterPath(), activity2.analyticsHelper, activity2, media.getPremium(), media, activity2.animeKey, media.getBackdropPath(), activity2.playerHelper);
        AnimeViewModel animeViewModel = activity2.animeViewModel;
        (episodes = Transformations.switchMap(animeViewModel.seasonId, new AnimeListPager(animeViewModel))).observe(activity2, new OptionObserver(this, 4));
        activity2.layoutBinding.recyclerViewEpisodes.setAdapter(activity2.detailsController);
        activity2.detailsLoaded = true;
        activity2.scheduleAdsIfReady();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
