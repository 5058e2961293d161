package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeStreamHolder;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import app.managers.AppComponent;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class AnimeOptionClickListener implements View.OnClickListener {

    /**
     * 0 selects the in-app episode path; every other value selects the external-player path.
     */
    public final int type;
    public final CastHelper.DownloaderCallbackHolder callback;
    /**
     * Holds QualityOption elements; index picks one, so it must lie in 0..size-1 or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList qualities;
    public final int index;
    /**
     * A LatestEpisodes for type 0 and a History for any other type; a mismatch fails the cast in
     * onClick.
     */
    public final Parcelable item;
    public final Dialog dialog;

    public AnimeOptionClickListener(CastHelper.DownloaderCallbackHolder callback, ArrayList qualities, int index, Parcelable parcelable, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.item = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // callback must be an EpisodeQualityCallback here; its activity is the screen that
                // plays the episode.
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.callback;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                AppComponent appComponent = episodeDetailsActivity.settingsManager;

                AppUtils.playLatestEpisodeDirect(episodeDetailsActivity, url, (LatestEpisodes) this.item);

                // hide runs only after the play call returns without throwing.
                this.dialog.hide();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                AnimeStreamHolder animeStreamHolder = (AnimeStreamHolder) this.callback;

                Intent intent = new Intent("android.intent.action.VIEW");
                // The same package name is used by the store fallback below, so both intents refer
                // to one player.
                com.applovin.impl.sdk.ad.o_2.i(((QualityOption) this.qualities.get(this.index)).url, intent, "video/*", "org.videolan.vlc");

                History history = (History) this.item;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());

                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = animeStreamHolder.owner.owner;
                // The owner chain resolves the details activity that starts the intent; its
                // settings go to pv_2.g together with the bundle and the "User-Agent" key.
                pv_2.g(animeDetailsActivity.settings, bundle, "User-Agent");

                // The same bundle is attached under the platform HTTP headers extra and under a
                // plain "headers" key, so a player reading either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only when the player starts; if no app handles the
                    // intent it stays open while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                }
                return;
            }
        }
    }
}
