/*
 * Click handler with two paths chosen by kind. Kind 0 takes the first episode's link at index,
 * opens it through AppUtils.startEpisode and hides the dialog held in items. Any other kind builds
 * an ACTION_VIEW intent for an external cast app carrying the chosen QualityOption URL, title,
 * poster and HTTP headers, and starts it. If no activity handles that intent, it opens the app's
 * store page instead, and if that also fails it does nothing. target, source and items are held as
 * Object and cast by kind.
 */
package app.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.pv_2;
import com.applovin.impl.sdk.ad.o_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeStreamHolder;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.managers.AppComponent;
import app.ui2.AppUtils;

public final class WebCastClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0 these are a DetailsItemHolder, a CommentsResponse and a Dialog; otherwise an
     * AnimeStreamHolder, an ArrayList of QualityOption and a History.
     */
    public final Object target;
    public final Object source;
    public final int index;
    public final Object items;

    public WebCastClickListener(int index, int kind, Object target, Object source, Object items) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StreamingHost.PlayerHost playerHost = ((StreamingHost.PlayerHost.DetailsItemHolder) this.target).parent;
                Context context = playerHost.host.context;
                CommentsResponse response = (CommentsResponse) this.source;
                // Example: index 1 reads the second EpisodeLink of the first episode; an index
                // past the end throws before the dialog is hidden.
                String url = ((EpisodeLink) ((Episode) response.getEpisodes().get(0)).getLinks().get(this.index)).getLink();
                Episode episode = (Episode) response.getEpisodes().get(0);
                AppComponent appComponent = playerHost.host.appComponent;
                AppUtils.startEpisode(context, url, episode);
                ((Dialog) this.items).hide();
                break;
            default:
                AnimeStreamHolder animeStreamHolder = (AnimeStreamHolder) this.target;
                animeStreamHolder.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                o_2.i(((QualityOption) ((ArrayList) this.source).get(this.index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
                // Title and poster path come from the History held in items.
                intent.putExtra("title", ((History) this.items).getTitle());
                intent.putExtra("poster", ((History) this.items).getPosterPath());
                Bundle bundle = new Bundle();
                pv_2.g(animeStreamHolder.detailsHost.activity.settingsManager, bundle, "Referer");
                AnimeDetailsActivity activity = animeStreamHolder.detailsHost.activity;
                // The user agent from settings is added to the header bundle, which is attached
                // under two extra keys so a receiver reading either key finds the headers.
                bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException notInstalled) {
                    // Web Video Cast is not installed, open its store page instead
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    // The market: URI names the same package the view intent targets.
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                    return;
                }
        }
    }
}
