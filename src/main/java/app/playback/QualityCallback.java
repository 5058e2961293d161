package app.playback;

import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.extractor.CastHelper.DownloaderCallbackHolder;
import app.extractor.model.QualityOption;

/**
 * Receives the extracted stream links for one episode row and either plays the single link or asks
 * the user which quality to play.
 */
public final class QualityCallback implements DownloaderCallbackHolder {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;

    public QualityCallback(EpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        LatestEpisodes latestEpisodes = this.episodes;
        EpisodesAdapter.EpisodeViewHolder owner = this.owner;
        if (multipleQualities) {
            // Several qualities found: let the user pick one
            if (arrayList != null) {
                // The labels keep the list order, so the index of a picked label matches the index
                // into arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(owner.adapter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The click listener gets the same list, so the chosen index resolves to that
                // entry's URL.
                builder.c(charSequenceArr, new PlayerChoiceClickListener(this, arrayList, latestEpisodes));
                builder.m();
                return;
            }
            // A null list with several qualities reported shows a short toast and plays nothing.
            Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a choice to make, the first link is played directly.
        owner.startEpisodeStream(latestEpisodes, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
