/*
 * Opens the picked quality URL of a history item in the org.videolan.vlc package through a VIEW
 * intent that carries title, poster and header extras. If that package is missing, it opens the
 * package's store page instead; if that also fails, the click has no effect. The dialog is hidden
 * only after the player activity starts.
 */
package adlisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final AnimeDetailsHolder owner;
    /**
     * QualityOption list shared with the other chooser rows. index is the quality row picked in
     * the previous dialog.
     */
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public VlcPlayerClickListener(AnimeDetailsHolder owner, ArrayList sources, int index, History history, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsHolder owner = this.owner;
        AnimeDetailsActivity activity = owner.detailsHolder.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        com.applovin.impl.sdk.ad.o_2.i(((QualityOption) this.sources.get(this.index)).url, intent, "video/*", "org.videolan.vlc");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        // The same Bundle is passed to pv_2.g with "User-Agent", then attached under two extra
        // keys.
        Bundle extras = new Bundle();
        pv_2.g(activity.appComponent, extras, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            // Hidden only on success; on the fallback path the chooser stays visible.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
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
