/*
 * Hands a Download's url to a fixed external casting player package as an ACTION_VIEW intent with
 * title, poster and a header Bundle. If no activity matches, a store intent for the same package
 * is given to t_2.g. Unlike the other player listeners, the dialog is hidden after either outcome.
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

public final class WebVideoPlayerAltClickListener implements View.OnClickListener {

    public final String url;

    public final Context context;

    public final Download download;

    public final Dialog dialog;

    public final DownloadsFragment owner;

    public WebVideoPlayerAltClickListener(DownloadsFragment owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DownloadsFragment owner = this.owner;
        Context context = this.context;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        o_2.i(url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", download.getTitle());

        intent.putExtra("poster", download.getPosterPath());

        Bundle headers = new Bundle();
        pv_2.g(owner.helper.outer.headerSource, headers, "User-Agent");
        // The header Bundle goes under both the platform HTTP headers key and a plain headers key,
        // so a receiver that reads either one gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            t_2.g("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
        }
        // This sits outside the try, so the dialog closes whether the player started or the store
        // fallback ran. An exception other than ActivityNotFoundException still skips it.
        dialog.hide();
    }
}
