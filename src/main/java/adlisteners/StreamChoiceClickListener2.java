/*
 * Click handler whose mode is fixed by which constructor built it. Built from a DetailsController,
 * a click starts a download of the episode at the given URL and dismisses the dialog. Built from a
 * DownloadsFragment, a click sends the URL to the com.instantbits.cast.webvideo package with
 * title, poster and header extras, with a store-link fallback, and then hides the dialog. The
 * context field holds an EpisodeLink in controller mode and a Context in fragment mode.
 */
package adlisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.Download;

import app.player.actions.DownloadsFragment;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;

public final class StreamChoiceClickListener2 implements View.OnClickListener {

    private static final int CONTROLLER_MODE = 0;
    private static final int FRAGMENT_MODE = 1;

    public final int mode;
    /**
     * A DetailsController or a DownloadsFragment, matching mode.
     */
    public final Object source;
    public final Object data;
    public final String url;
    /**
     * In CONTROLLER_MODE this holds an EpisodeLink, not a Context.
     */
    public final Object context;
    public final Dialog dialog;

    public StreamChoiceClickListener2(DetailsController controller, Episode episode, String url, EpisodeLink link, Dialog dialog) {
        this.mode = CONTROLLER_MODE;
        this.source = controller;
        this.data = episode;
        this.url = url;
        this.context = link;
        this.dialog = dialog;
    }

    public StreamChoiceClickListener2(DownloadsFragment fragment, String url, Download download, Context context, Dialog dialog) {
        this.mode = FRAGMENT_MODE;
        this.source = fragment;
        this.url = url;
        this.data = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.mode == CONTROLLER_MODE) {
            ((DetailsController) source).startDownload((Episode) this.data, this.url, (EpisodeLink) this.context);
            // The download path dismisses the dialog, while the fragment path below only hides it.
            this.dialog.dismiss();
        } else {
            Context ctx = (Context) this.context;
            DownloadsFragment fragment = (DownloadsFragment) source;
            Intent intent = new Intent("android.intent.action.VIEW");
            com.applovin.impl.sdk.ad.o_2.i(this.url, intent, "video/*", "com.instantbits.cast.webvideo");
            Download download = (Download) this.data;
            intent.putExtra("title", download.getTitle());
            intent.putExtra("poster", download.getPosterPath());
            Bundle extras = new Bundle();
            // The header bundle comes from the fragment's holder activity's app component, while
            // the intent is started from the passed context.
            pv_2.g(fragment.holder.activity.appComponent, extras, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
            intent.putExtra("headers", extras);
            intent.putExtra("secure_uri", true);
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                // The fallback is handed to t_2.g with the store URL, the new intent twice and the
                // context.
                com.appodeal.ads.segments.t_2.g("market://details?id=com.instantbits.cast.webvideo", marketIntent, ctx, marketIntent);
            }
            // Reached after either the cast app or the fallback path returns.
            this.dialog.hide();
        }
    }
}
