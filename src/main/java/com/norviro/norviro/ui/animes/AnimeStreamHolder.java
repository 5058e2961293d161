/*
 * Receives the result of resolving an anime stream's qualities and then either shows a quality
 * chooser or starts playback. Only the response is captured at construction. History and media are
 * read from the outer observer when the result arrives, so they reflect that observer's state at
 * that moment. The outer observer is stored under four field names for the different listeners
 * that read it.
 */
package com.norviro.norviro.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import adlisteners.StreamSelectDialogListener;

import timber.log.Timber;

import resolver.CastHelper;

import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class AnimeStreamHolder implements CastHelper.DownloaderCallbackHolder {
    public final AnimeDetailsActivity.AnimeDetailsHolder callback;
    public final CommentsResponse info;
    /** The stream request's observer, as the player choices read it. */
    public final AnimeDetailsActivity.AnimeDetailsHolder observer;
    /** The same observer, under the name the web cast choice reads the screen through. */
    public final AnimeDetailsActivity.AnimeDetailsHolder detailsHost;
    /** The same request, under the name the player choices read it by. */
    public final AnimeDetailsActivity.AnimeDetailsHolder owner;

    public AnimeStreamHolder(AnimeDetailsActivity.AnimeDetailsHolder outer, CommentsResponse info) {
        this.callback = outer;
        this.observer = outer;
        this.detailsHost = outer;
        this.owner = outer;
        this.info = info;
    }

    /**
     * When there are several qualities, each quality label becomes a dialog item and
     * StreamSelectDialogListener handles the tap. When there is one, its URL plays immediately.
     * For example, two options give a two-item dialog in list order.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (isMultiple) {
            if (qualities != null) {
                CharSequence[] colors = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    colors[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.callback.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                CommentsResponse item = this.info;
                // History and media come from the outer observer now rather than from fields of
                // this holder.
                History trailer = this.callback.history;
                Media checks = this.callback.media;
                builder.setItems(colors, new StreamSelectDialogListener(this, qualities, trailer, item, checks));
                builder.show();
            } else {
                // A null list on the multiple path only shows a short toast, and nothing plays.
                Toast.makeText(this.callback.activity, "NULL", 0).show();
            }
        } else {
            // The single path reads qualities.get(0), so the list must hold at least one entry
            // here.
            AnimeDetailsActivity animeDetailsActivity = this.callback.activity;
            String string = qualities.get(0).url;
            CommentsResponse item2 = this.info;
            Media syncAdapter = this.callback.media;
            // Playback starts on the outer observer's activity with the response captured at
            // construction.
            AnimeDetailsActivity.startPlayerWithSource(animeDetailsActivity, string, this.callback.history, item2, syncAdapter);
            Timber.e("URL IS :%s", qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // A failure only shows a short toast, with no retry.
        Toast.makeText(this.callback.activity, "Error", 0).show();
    }
}
