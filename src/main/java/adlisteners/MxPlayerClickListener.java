/*
 * Opens an episode link in the com.mxtech.videoplayer.ad package through an explicit VIEW intent,
 * and falls back to that package's store page when it is not installed. The URL comes from the
 * first episode of the response at the given position. That same episode's name and still path go
 * along as extras, together with a header bundle. The dialog is hidden only when the player
 * activity starts.
 */
package adlisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.AnimeDetailsHolder owner;
    public final CommentsResponse response;
    public final int position;
    public final Dialog dialog;

    public MxPlayerClickListener(AnimeDetailsActivity.AnimeDetailsHolder owner, CommentsResponse response, int position, Dialog dialog) {
        this.owner = owner;
        this.response = response;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = this.owner.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only episode 0 is used, and position indexes its links list, so a position beyond that
        // list throws before any intent is sent.
        intent.setDataAndType(Uri.parse(((EpisodeLink) ((Episode) response.getEpisodes().get(0)).getLinks().get(this.position)).getLink()), "video/*");
        // setPackage makes the intent explicit, so a missing package makes startActivity throw
        // ActivityNotFoundException instead of offering other apps.
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", ((Episode) response.getEpisodes().get(0)).getName());
        intent.putExtra("poster", ((Episode) response.getEpisodes().get(0)).getStillPath());
        // The same Bundle is passed to pv_2.g with the app component and "User-Agent", then
        // attached under two extra keys.
        Bundle bundle = new Bundle();
        pv_2.g(activity.appComponent, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            this.dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // The fallback opens the store page for the package. If no app handles market: links
            // either, the click has no effect and the dialog stays open.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
    }
}
