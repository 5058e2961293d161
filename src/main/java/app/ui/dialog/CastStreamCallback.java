/*
 * Turns the qualities a resolver returns into playback on the player screen. The constructor
 * captures every episode value the request needs. Both routes through onQualitiesLoaded, whether
 * the user picks a quality or the first one is used directly, end in play. play builds the
 * request, stores it on the shared PlayerMoviesAdapter and passes it to the EasyPlexMainPlayer
 * that hosts that adapter. observer supplies the media id, premium flag and name, and leads to
 * that adapter.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import resolver.CastHelper;

/**
 * Resolver callback of the first episode link of a title tapped in the player's related list:
 * several qualities are offered in a dialog, one plays at once. The request is built as the
 * direct path of MediaDetailsObserver builds it, with the resolved quality's URL, kept in the
 * adapter's detailsAdapter and handed to the player.
 */
public final class CastStreamCallback implements CastHelper.DownloaderCallbackHolder {
    public final MediaDetailsObserver observer;
    public final String linkTitle;
    public final String title;
    public final String stillPath;
    public final Integer resolved;
    public final String serie;
    public final String tmdbId;
    public final String seasonId;
    public final String episodeName;
    public final String playerName;
    public final String episodeTmdbId;
    public final int linkNumber;
    public final String backdropPath;
    public final Integer playerVersion;
    public final Integer runtime;
    public final float rating;
    public final String subtitleUrl;
    public final String headers;
    public final int linkSize;

    public CastStreamCallback(MediaDetailsObserver observer, String linkTitle, String title, String stillPath,
                              Integer resolved, String serie, String tmdbId, String seasonId, String episodeName,
                              String playerName, String episodeTmdbId, int linkNumber, String backdropPath,
                              Integer playerVersion, Integer runtime, float rating, String subtitleUrl,
                              String headers, int linkSize) {
        this.observer = observer;
        this.linkTitle = linkTitle;
        this.title = title;
        this.stillPath = stillPath;
        this.resolved = resolved;
        this.serie = serie;
        this.tmdbId = tmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.playerName = playerName;
        this.episodeTmdbId = episodeTmdbId;
        this.linkNumber = linkNumber;
        this.backdropPath = backdropPath;
        this.playerVersion = playerVersion;
        this.runtime = runtime;
        this.rating = rating;
        this.subtitleUrl = subtitleUrl;
        this.headers = headers;
        this.linkSize = linkSize;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        PlayerMoviesAdapter adapter = observer.holder.adapter;
        // When multipleQualities is true, a null list shows a toast and stops. When it is false,
        // qualities.get(0) is read directly, so the list must be non-null and hold at least one
        // item.
        if (multipleQualities) {
            if (qualities == null) {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // The labels follow the list's order, so the dialog's which index selects the matching
            // entry: for ["720p","1080p"], tapping the second row plays qualities.get(1).url.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, (dialog, which) -> play(qualities.get(which).url));
            builder.show();
            return;
        }
        play(qualities.get(0).url);
    }

    /** Plays url with the episode's values, as the related title's direct link would play. */
    void play(String url) {
        PlayerMoviesAdapter adapter = observer.holder.adapter;
        // Some arguments are fixed: "anime" as the type and null in several optional slots.
        // adUnitId comes from the adapter, while name and premium come from the observer's media.
        adapter.detailsAdapter = MediaIntentFactory.create(observer.media.getId(), null, linkTitle, "anime", title,
                url, stillPath, null, resolved, serie, tmdbId, seasonId, episodeName, playerName, null,
                episodeTmdbId, observer.media.getPremium(), linkNumber, null, backdropPath, playerVersion, runtime,
                adapter.adUnitId, observer.media.getName(), rating, subtitleUrl, headers, linkSize);
        ((EasyPlexMainPlayer) adapter.context).startPlayback(adapter.detailsAdapter);
    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast; nothing plays, and the adapter keeps its earlier
        // request.
        Toast.makeText(observer.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
