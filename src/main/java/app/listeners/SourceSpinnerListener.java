/*
 * Reacts to a season being chosen in the series screen's spinner. It marks the activity ready,
 * schedules its delayed update, and then rebuilds the episode list. The list gets a new
 * MediaListFragment adapter made from the activity's shared services and the selected SeasonItem's
 * id, number and poster, and that adapter is filled with the season's episodes. The options button
 * is then rebound to a MultiActionClickListener for this selection.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import app.handlers.MultiActionClickListener;
import com.norviro.norviro.data.model.seasons.SeasonItem;

public final class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SourceSpinnerListener(SerieDetailsActivity serieDetailsActivity, Media media2) {
        this.activity = serieDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The ready flag is set before the delayed update is scheduled.
        this.activity.isReady = true;
        this.activity.scheduleDelayedUpdate();
        if (!this.activity.isPremium) {
            this.activity.finishAffinity();
        }
        // The spinner's adapter must hold SeasonItem objects, or this cast throws.
        SeasonItem item = (SeasonItem) adapterView.getItemAtPosition(i);
        // The season id is passed to the adapter as text.
        String season_id = String.valueOf(item.getId());
        String txt_temp = item.getSeasonNumber();
        String poster_temp = item.getPosterPath();
        // A new adapter is built for each selection, carrying the season id, number and poster.
        this.activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Media media2 = this.media;
        this.activity.adapter = new MediaListFragment(media2.getId(), poster_temp, season_id, txt_temp, serieDetailsActivity.preferences, serieDetailsActivity.callback, serieDetailsActivity.settings, serieDetailsActivity.repository, media2.getName(), media2.getNetwork(), serieDetailsActivity.adManager, serieDetailsActivity, media2.getGenreName(), serieDetailsActivity.state, serieDetailsActivity.serieId, serieDetailsActivity.helper, serieDetailsActivity.navigator, serieDetailsActivity.adController);
        // Episodes are assigned before the adapter is attached, so the first layout already has
        // this season's data.
        this.activity.adapter.episodes = item.getEpisodes();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.binding.recyclerViewEpisodes.setAdapter(this.activity.adapter);
        // Mode 3 ties the options button to this listener and therefore to the current activity
        // and media.
        this.activity.binding.optionsButton.setOnClickListener(new MultiActionClickListener(this, 3));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
