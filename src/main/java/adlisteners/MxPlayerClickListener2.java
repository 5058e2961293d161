/*
 * Hands the quality option at position to an external video player through a VIEW intent aimed at
 * the package named in the code, adding the history title and poster, a headers Bundle and a
 * secure_uri flag as extras. If no activity accepts that intent, a market: link for the same
 * package is tried instead, and the picker dialog stays open. If that start also fails, nothing
 * else happens.
 */
package adlisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.applovin.impl.sdk.ad.o_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class MxPlayerClickListener2 implements View.OnClickListener{
    public final com.norviro.norviro.ui.animes.AnimeDetailsHolder holder;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final Dialog dialog;


    public MxPlayerClickListener2(com.norviro.norviro.ui.animes.AnimeDetailsHolder holder, ArrayList sources, int position, History history, Dialog dialog) {

        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent("android.intent.action.VIEW");
        o_2.i(((QualityOption) sources.get(position)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());

        // The same Bundle goes under both the platform HTTP headers key and a plain headers key.
        Bundle headers = new Bundle();
        AnimeDetailsActivity activity = holder.host.activity;
        pv_2.g(activity.appComponent, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            activity.startActivity(intent);
            // The dialog is hidden only after a successful start, so after a failure it stays up
            // and another option can still be picked.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(storeIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
    }
}
