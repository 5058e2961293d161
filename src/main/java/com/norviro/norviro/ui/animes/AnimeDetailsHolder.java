/*
 * Receives the result of resolving an anime stream's qualities and then either lets the user pick
 * one or starts playback directly. It keeps the history entry, media and response it was built
 * with. It passes them, together with the chosen URL, to the activity's player start. The same
 * outer observer is kept under three field names so different listeners can read it.
 */
package com.norviro.norviro.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import adlisteners.PlayerChooserClickListener;

import timber.log.Timber;

import resolver.CastHelper;

import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class AnimeDetailsHolder implements CastHelper.DownloaderCallbackHolder {
    public final AnimeDetailsActivity.AnimeDetailsHolder callback;
    public final History history;
    public final CommentsResponse info;
    public final Media media;
    /** The stream request's observer, as the player choices read it. */
    public final AnimeDetailsActivity.AnimeDetailsHolder detailsHolder;
    /** The same observer, as the in-app player choice reads it. */
    public final AnimeDetailsActivity.AnimeDetailsHolder host;

    public AnimeDetailsHolder(History history, Media media, AnimeDetailsActivity.AnimeDetailsHolder outer, CommentsResponse info) {
        this.callback = outer;
        this.detailsHolder = outer;
        this.host = outer;
        this.history = history;
        this.info = info;
        this.media = media;
    }

    /**
     * When there are several qualities, each quality label is listed in a dialog and
     * PlayerChooserClickListener handles the tap. When there is one, the first entry's URL plays
     * at once. For example, three options give a three-item dialog with items in list order.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (isMultiple) {
            if (qualities != null) {
                CharSequence[] colors = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    colors[i] = qualities.get(i).quality;
                }
                // The dialog is built on the outer observer's activity, so that activity must
                // still be usable when the result arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.callback.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CommentsResponse item = this.info;
                Media syncAdapter = this.media;
                History history = this.history;
                builder.setItems(colors, new PlayerChooserClickListener(this, qualities, history, item, syncAdapter));
                builder.show();
            } else {
                Toast.makeText(this.callback.activity, "NULL", 0).show();
            }
        } else {
            // The single-quality path reads qualities.get(0), so the list must hold at least one
            // entry here.
            AnimeDetailsActivity animeDetailsActivity = this.callback.activity;
            String string = qualities.get(0).url;
            CommentsResponse item2 = this.info;
            Media syncAdapter2 = this.media;
            // It passes the history and media captured at construction, not whatever the outer
            // observer holds now.
            AnimeDetailsActivity.startPlayerWithSource(animeDetailsActivity, string, this.history, item2, syncAdapter2);
            Timber.e("URL IS :%s", qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A failure only shows a short toast; nothing is retried and no player starts.
        Toast.makeText(this.callback.activity, "Error", 0).show();
    }
}
