/*
 * Sends a Download's url to a fixed external video player package as an ACTION_VIEW intent, adding
 * title, poster and a request-header Bundle as extras. A successful launch hides the dialog. If no
 * activity can take the intent, a store intent for that package goes to t_2.g and the dialog stays
 * open.
 */
package app.player.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.applovin.impl.sdk.ad.o_2;
import com.appodeal.ads.segments.t_2;
import com.norviro.norviro.data.local.entity.Download;

public final class MxPlayerClickListener implements View.OnClickListener {

    public final String url;

    public final Context context;

    public final Download download;

    public final Dialog dialog;

    public final DownloadsFragment owner;

    public MxPlayerClickListener(DownloadsFragment owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.context;

        DownloadsFragment owner = this.owner;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        o_2.i(url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", download.getTitle());

        intent.putExtra("poster", download.getPosterPath());

        Bundle headers = new Bundle();
        pv_2.g(owner.helper.outer.headerSource, headers, "User-Agent");
        // One Bundle serves both the platform HTTP headers extra and a plain headers extra, so a
        // player that looks up either key receives the same values.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Only ActivityNotFoundException is caught below. Any other failure from startActivity
            // skips this hide and reaches the caller.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            t_2.g("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
