/*
 * Handles a choice in a list dialog of episode links, where which is the index of the chosen link.
 * A link with downloads disabled only shows a message. Otherwise the streaming mode setting
 * selects one of two parallel chains. In each chain, embed links open in an external viewer,
 * supported-host links are first resolved through a CastHelper stored on the fragment, and other
 * links go straight to the fragment. Mode 1 ends in startDownload or DownloadChoiceCallback; any
 * other mode ends in startPlayerDownload or DownloadPlayerHost.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norviro.norviro.R;

import java.util.List;

import resolver.CastHelper;
import app.managers.AppComponent;
import resolver.DownloadFactory;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.ui2.NetworkUtils;
import app.ui2.AppConstants;
import app.ui2.DialogHelper;

public final class DownloadChoiceListener implements DialogInterface.OnClickListener {
    public final MediaListFragment activity;
    public final List links;
    public final Episode data;

    public DownloadChoiceListener(MediaListFragment activity, List links, Episode data) {
        this.activity = activity;
        this.links = links;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaListFragment fragment = this.activity;
        AppComponent component = fragment.settingsManager;
        Object data = this.data;
        Context context = fragment.context;
        List links = this.links;
        // The disabled check comes first, so such a link is refused whatever its mode, embed or
        // host flags.
        if (((EpisodeLink) links.get(which)).getDownloadDisabled() == 1) {
            DialogHelper.showMessage(context, context.getString(R.string.about_no_stream_download));
        } else if (component.getSettings().getStreamingMode() == 1) {
            if (((EpisodeLink) links.get(which)).getEmbed() == 1) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((EpisodeLink) links.get(which)).getLink())));
            } else if (((EpisodeLink) links.get(which)).getSupportedHosts() == 1) {
                // The link has to be resolved before it can be used
                fragment.castHelper = new CastHelper(context);
                // The API key is replaced only when a server key exists and the network check does
                // not block; otherwise the earlier static value stays.
                if (component.getSettings().getServerKey() != null && !NetworkUtils.isBlocked(component)) {
                    CastHelper.apiKey = DownloadFactory.create(component, fragment.castHelper);
                }

                // apiKey and appKey are static, so every CastHelper instance shares them.
                CastHelper.appKey = AppConstants.RESOLVER_KEY;
                // The callback is set before resolve, so the result can carry the episode, the
                // link list and the chosen index back to the fragment.
                fragment.castHelper.callback = new DownloadChoiceCallback(fragment, (Episode) data, links, which);
                fragment.castHelper.resolve(((EpisodeLink) links.get(which)).getLink());
            } else {
                fragment.startDownload((Episode) data, ((EpisodeLink) links.get(which)).getLink(), (EpisodeLink) links.get(which));
            }
        } else if (((EpisodeLink) links.get(which)).getEmbed() == 1) {
            // Same embed handling as mode 1; the literal action string and the Intent constant
            // name the same action.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeLink) links.get(which)).getLink())));
        } else if (((EpisodeLink) links.get(which)).getSupportedHosts() == 1) {
            fragment.castHelper = new CastHelper(context);
            if (component.getSettings().getServerKey() != null && !NetworkUtils.isBlocked(component)) {
                CastHelper.apiKey = DownloadFactory.create(component, fragment.castHelper);
            }

            CastHelper.appKey = AppConstants.RESOLVER_KEY;
            fragment.castHelper.callback = new DownloadPlayerHost(fragment, (Episode) data, links, which);
            fragment.castHelper.resolve(((EpisodeLink) links.get(which)).getLink());
        } else {
            fragment.startPlayerDownload((Episode) data, ((EpisodeLink) links.get(which)).getLink(), (EpisodeLink) links.get(which));
        }

    }
}
