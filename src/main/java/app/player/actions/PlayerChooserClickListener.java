/*
 * Shared click handler whose behaviour is fixed by the index given at construction, with its
 * untyped fields cast differently in each mode. Mode 0 opens the download in a fixed external
 * video player package with title, poster and request headers, and falls back to a store intent
 * through t_2.g when no activity handles it. Mode 1 shares an episode. Every other value shows the
 * episode's details. Both of those use the url of the first QualityOption in the list held in
 * download.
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
import app.playback.CastQualityListener;
import app.playback.EpisodeAdapter;
import app.playback.QualityResolveCallback;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class PlayerChooserClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final Object target;

    public final Object download;

    public final Object payload;

    public final int mode;

    /**
     * Callers must pass objects that match index. For 0: a DownloadsFragment, a Download, and a
     * Context as payload. For 1: a QualityResolveCallback, an ArrayList of QualityOption and a
     * LatestEpisodes. Otherwise: a CastQualityListener, the same list type and a LatestEpisodes. A
     * mismatch fails with ClassCastException on click.
     */
    public PlayerChooserClickListener(Object target, Object download, Object payload, Dialog dialog, int index) {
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
                // The data uri is parsed here from the Download's own url field rather than taken
                // from a separate url argument.
                Uri uri = Uri.parse(download.url);
                intent.setDataAndType(uri, "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());

                intent.putExtra("poster", download.getPosterPath());

                Bundle headers = new Bundle();
                pv_2.g(owner.helper.outer.headerSource, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    t_2.g("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                }
                break;
            case 1:
                EpisodeAdapter.EpisodeViewHolder holder = ((QualityResolveCallback)target).holder;
                // get(0) needs at least one option. An empty list throws IndexOutOfBoundsException
                // before anything is shared, and the dialog stays open.
                String selectedUrl = ((ArrayList<QualityOption>)this.download).get(0).url;
                Context ctx = holder.outer.context;
                AppComponent appCfg = holder.outer.appConfig;
                AppUtils.shareEpisode(ctx, selectedUrl, (LatestEpisodes)payload);

                this.dialog.hide();

                break;
            default:
                EpisodeAdapter.EpisodeViewHolder vholder = ((CastQualityListener)target).owner;
                // Only the first quality option is used; any later entries in the list are
                // ignored.
                String qualityUrl = ((ArrayList<QualityOption>)this.download).get(0).url;
                Context vctx = vholder.outer.context;
                AppComponent vcfg = vholder.outer.appConfig;
                AppUtils.showEpisodeDetails(vctx, qualityUrl, (LatestEpisodes)payload);

                this.dialog.hide();

                break;
        }
    }
}
