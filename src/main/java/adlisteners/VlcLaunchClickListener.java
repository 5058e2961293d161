/*
 * Opens the clicked link of the first episode in an outside video player chosen by package name.
 * It passes the episode name and still image as extras, plus an HTTP header bundle under two keys.
 * If that player is missing, it opens the store page for the package instead. If no app handles
 * that link either, nothing happens.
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
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.AnimeDetailsHolder listener;
    public final CommentsResponse group;
    public final Dialog dialog;
    public final int index;

    public VlcLaunchClickListener(AnimeDetailsActivity.AnimeDetailsHolder listener, CommentsResponse group, int index, Dialog dialog) {
        this.listener = listener;
        this.group = group;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        vlcIntent.setDataAndType(Uri.parse(group.getEpisodes().get(0).getLinks().get(index).getLink()), "video/*");
        // Setting a package limits the intent to that one app. When the app is absent,
        // startActivity throws ActivityNotFoundException instead of offering a chooser.
        vlcIntent.setPackage("org.videolan.vlc");
        vlcIntent.putExtra("title", group.getEpisodes().get(0).getName());
        vlcIntent.putExtra("poster", group.getEpisodes().get(0).getStillPath());
        Bundle bundle = new Bundle();
        pv_2.g(listener.owner.appComponent, bundle, "User-Agent");
        // The same bundle goes under two keys, so a player that reads either name gets the
        // headers.
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        vlcIntent.putExtra("headers", bundle);
        vlcIntent.putExtra("secure_uri", true);
        try {
            listener.owner.startActivity(vlcIntent);
            // The dialog is hidden, not dismissed, and only after the launch succeeds; a failed
            // launch never reaches this line.
            dialog.hide();
        } catch (ActivityNotFoundException anfe) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            // When the store page opens, the picker dialog stays visible.
            try {
                listener.owner.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
    }
}
