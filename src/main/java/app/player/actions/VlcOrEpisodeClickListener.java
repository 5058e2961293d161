/*
 * Click handler with two modes fixed by the constructor's index. Mode 0 opens a Download in a
 * fixed external video player package with title, poster and a request-header Bundle, and falls
 * back to a store intent through t_2.g if no activity can handle it. Any other value starts
 * episode playback through AppUtils, using the first QualityOption url from the list in download.
 * The untyped fields are cast according to the mode when the click arrives.
 */
package app.player.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.appodeal.ads.segments.t_2;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.managers.AppComponent;
import app.playback.EpisodeAdapter;
import app.playback.QualityResolveCallback;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class VlcOrEpisodeClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final Object target;

    public final Object download;

    public final Object payload;

    public final int mode;

    /**
     * For index 0, target must be a DownloadsFragment, download a Download and payload a Context.
     * For any other index, target must be a QualityResolveCallback, download an ArrayList of
     * QualityOption and payload a LatestEpisodes.
     */
    public VlcOrEpisodeClickListener(Object target, Object download, Object payload, Dialog dialog, int index) {
        this.mode = index;
        this.target = target;
        this.download = download;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                Context context = (Context)payload;
                Dialog dialog = this.dialog;
                DownloadsFragment owner = (DownloadsFragment)target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Download download = (Download)this.download;
                Uri uri = Uri.parse(download.url);
                intent.setDataAndType(uri, "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());

                intent.putExtra("poster", download.getPosterPath());

                Bundle headers = new Bundle();
                pv_2.g(owner.helper.outer.headerSource, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Reached only if startActivity returns, so the dialog remains visible after a
                    // missing-player failure.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    t_2.g("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                break;
            default:
                EpisodeAdapter.EpisodeViewHolder holder = ((QualityResolveCallback)target).holder;
                // An empty list makes get(0) throw IndexOutOfBoundsException, so playback never
                // starts and the dialog stays open.
                String selectedUrl = ((ArrayList<QualityOption>)this.download).get(0).url;
                Context ctx = holder.outer.context;
                AppComponent appCfg = holder.outer.appConfig;
                AppUtils.startEpisodePlayback(ctx, selectedUrl, (LatestEpisodes)payload);

                this.dialog.hide();

                break;
        }
    }
}
