/*
 * Click handler with two behaviours selected by mode. Mode 0 sends a history entry's chosen
 * quality URL to the com.instantbits.cast.webvideo package through a VIEW intent with title,
 * poster and header extras, and falls back to its store page. Any other mode starts the in-app
 * player for one of a media item's videos and hides a dialog. The fields are typed Object, so each
 * mode needs specific types. Mode 0 takes an AnimeDetailsHolder, an ArrayList of QualityOption and
 * a History. Other modes take a MediaAdapter2.MediaViewHolder, a Media and a Dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import app.playback.MediaAdapter2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class PlayerAppClickListener implements View.OnClickListener {

    /**
     * onClick tests only for 0; every other value takes the media-player branch.
     */
    public final int mode;

    public final Object owner;
    public final Object sources;
    public final int index;
    public final Object data;

    /**
     * The argument order differs from the field order, with index coming first.
     */
    public PlayerAppClickListener(int index, int mode, Object owner, Object sources, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if(this.mode == 0) {
            AnimeDetailsHolder holder = (AnimeDetailsHolder) this.owner;
            AnimeDetailsActivity activity = holder.detailsHolder.activity;
            Intent intent = new Intent("android.intent.action.VIEW");
            com.applovin.impl.sdk.ad.o_2.i(((QualityOption) ((ArrayList) this.sources).get(this.index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
            History history = (History) this.data;
            intent.putExtra("title", history.getTitle());
            intent.putExtra("poster", history.getPosterPath());
            Bundle extras = new Bundle();
            // In this branch pv_2.g is given "Referer", and the User-Agent is then put into the
            // bundle directly from settings.
            pv_2.g(holder.detailsHolder.activity.appComponent, extras, "Referer");
            extras.putString("User-Agent", activity.appComponent.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
            intent.putExtra("headers",extras);
            intent.putExtra("secure_uri", true);
            // Mode 0 hides no dialog, since data holds the History here.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                try {
                    activity.startActivity(intent2);
                } catch (ActivityNotFoundException ignored) {
                    // No app handles store links
                }
            }
        } else {
            // The same index selects both the link and the video object passed to
            // AppUtils.startPlayer, so both refer to one entry.
            Context ctx = ((MediaAdapter2.MediaViewHolder) this.owner).adapter.context;
            Media media = (Media) this.sources;
            AppUtils.startPlayer(ctx, media.getVideos().get(this.index).getLink(), media,  media.getVideos().get(this.index));
            ((Dialog)this.data).hide();
        }
    }

}
