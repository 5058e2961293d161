/*
 * Click handler for one entry of a quality dialog that starts playback of the chosen QualityOption
 * URL. Mode 0 streams a LatestEpisodes item in EpisodeDetailsActivity, and mode 1 streams the
 * first episode of a CommentsResponse. Any other mode builds an ACTION_VIEW intent for an external
 * video player, carrying the History title, the poster and a User-Agent header bundle. The
 * listener and item must match the mode, or the casts throw ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeStreamHolder;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class VideoPlayerClickListener implements View.OnClickListener{

    public final int mode;
    public final CastHelper.DownloaderCallbackHolder listener;
    public final Object item;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    /**
     * Fixes mode 2, which falls into the default branch for anime History items.
     */
    public VideoPlayerClickListener(AnimeStreamHolder listener, ArrayList links, int index, History item, Dialog dialog) {
        this.mode = 2;
        this.listener = listener;
        this.links = links;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * General form; in every mode, index must be valid for links, or get throws
     * IndexOutOfBoundsException.
     */
    public VideoPlayerClickListener(int index, int type, Dialog dialog, Object item, ArrayList links, CastHelper.DownloaderCallbackHolder listener) {
        this.mode = type;
        this.listener = listener;
        this.item = item;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Object item = this.item;
        int index = this.index;
        ArrayList links = this.links;
        CastHelper.DownloaderCallbackHolder listener = this.listener;
        Dialog dialog = this.dialog;

        switch (this.mode) {
            case 0: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) listener;
                String url = ((QualityOption) links.get(index)).url;
                int flags = EpisodeDetailsActivity.DEFAULT_FLAGS;
                // Goes through the activity that owns the callback; the dialog is hidden after the
                // call returns.
                callback.activity.startStream((LatestEpisodes) item, url);
                dialog.hide();
                break;
            }
            case 1: {
                SerieQualityCallback seasonCallback = (SerieQualityCallback) listener;
                // Only the first episode of the response is streamed with the chosen link, then
                // the dialog is hidden.
                for (Episode episode : ((CommentsResponse) item).getEpisodes()) {
                    PlaybackSourceObserver resolver = seasonCallback.owner;
                    // Uses the activity's settings manager and the URL chosen by index; an empty
                    // episode list runs nothing and leaves the dialog shown.
                    AppUtils.streamSerieEpisode(resolver.activity, ((QualityOption) links.get(index)).url, episode, resolver.activity.settingsManager);
                    dialog.hide();
                    break;
                }
                break;
            }
            default: {
                AnimeStreamHolder animeStreamHolder = (AnimeStreamHolder) listener;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                com.applovin.impl.sdk.ad.o_2.i(((QualityOption) links.get(index)).url, intent, "video/*",
                        "com.mxtech.videoplayer.ad");
                History history = (History) item;
                // Title and poster extras are read from the History item.
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle headers = new Bundle();
                AnimeDetailsActivity activity = animeStreamHolder.owner.outer;
                com.applovin.impl.pv_2.g(activity.settingsManager, headers, "User-Agent");
                // The same header bundle is attached under two keys, the Android media extra and a
                // plain "headers" key, so a player that reads either key finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // Hidden only after a successful start; when no app takes the intent, the
                    // dialog stays open while the store page is tried.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page instead
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // Starting the store intent can itself throw if no app handles market links;
                    // in that case nothing is opened.
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        // Opens the store entry for the same player package that the first intent
                        // targeted.
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                }
                break;
            }
        }
    }
}
