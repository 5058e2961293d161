package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class VlcPlayClickListener implements View.OnClickListener {

    public final SerieQualityCallback callback;
    public final ArrayList sources;
    /**
     * Index into sources; it must be in range or get throws.
     */
    public final int index;
    public final History history;
    public final Dialog dialog;

    public VlcPlayClickListener(SerieQualityCallback serieQualityCallback, ArrayList sources, int index, History history, Dialog dialog) {
        this.callback = serieQualityCallback;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SerieQualityCallback callback = this.callback;

        Intent intent = new Intent("android.intent.action.VIEW");
        com.applovin.impl.sdk.ad.o_2.i(((QualityOption) this.sources.get(this.index)).url, intent, "video/*", "org.videolan.vlc");

        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());

        Bundle bundle = new Bundle();
        // The activity comes from the callback's owner. It starts both intents, and its settings
        // go to pv_2.g with the bundle and the "User-Agent" key.
        SerieDetailsActivity activity = callback.owner.activity;
        pv_2.g(activity.settings, bundle, "User-Agent");

        // The same bundle goes under the platform HTTP headers extra and a plain "headers" key, so
        // a player reading either key gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
    }
}
