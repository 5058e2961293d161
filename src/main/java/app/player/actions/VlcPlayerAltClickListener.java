/*
 * Opens a Download's url in a fixed external video player package through an ACTION_VIEW intent
 * that carries title, poster and a header Bundle. The dialog is hidden only when the launch
 * succeeds. When no activity matches, the store intent for that package is handed to t_2.g.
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

public final class VlcPlayerAltClickListener implements View.OnClickListener {

    public final String url;

    public final Context context;

    public final Download download;

    public final Dialog dialog;

    public final DownloadsFragment owner;

    public VlcPlayerAltClickListener(DownloadsFragment owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = this.context;

        Dialog dialog = this.dialog;

        DownloadsFragment owner = this.owner;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        o_2.i(url, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", download.getTitle());

        intent.putExtra("poster", download.getPosterPath());

        Bundle headers = new Bundle();
        pv_2.g(owner.helper.outer.headerSource, headers, "User-Agent");
        // Putting the headers under both the platform HTTP headers key and a plain headers key
        // lets a player that reads either one find them.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Skipped when the launch throws, so the dialog remains open while the store fallback
            // runs.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            t_2.g("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
        }
    }
}
