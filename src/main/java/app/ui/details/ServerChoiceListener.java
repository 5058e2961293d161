/*
 * Handles a pick from the server list dialog, where which is an index into the media's videos
 * list. It first copies a non-empty header and user agent from the chosen link into AppConstants.
 * Embedded links then open EmbedActivity, and links with supported hosts are resolved through the
 * activity's castHelper. All other links go to a connected cast session, or else to the secondary
 * player when player choice is 1 and to the primary player otherwise.
 */
package app.ui.details;

import android.content.DialogInterface;
import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.ui2.AppConstants;
import com.norviro.norviro.data.model.links.MediaLink;

public final class ServerChoiceListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ServerChoiceListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null or empty value leaves the earlier static value in place, so a value from a
        // previous pick can carry over.
        if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty())
            AppConstants.streamHeader = media.getVideos().get(which).getHeader();
        if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty())
            AppConstants.streamUserAgent = media.getVideos().get(which).getUserAgent();

        // Embed is checked first, so a link with embed 1 opens EmbedActivity even if its
        // supported-hosts flag is also 1.
        if (media.getVideos().get(which).getEmbed() == 1) {
            String link1 = media.getVideos().get(which).getLink();
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", link1);
            activity.startActivity(intent);
        } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
            MediaLink mediaLink = media.getVideos().get(which);
            // The callback is set before resolve is called, so it is in place for the resolved
            // result.
            activity.castHelper.callback = new callbacks.ResolveCallback(activity, media, which, mediaLink);
            activity.castHelper.resolve(mediaLink.getLink());
        } else {
            if (activity.castSession != null && activity.castSession.isConnected()) {
                activity.castStream(media, media.getVideos().get(which).getLink());
            } else {
                if (activity.settingsManager.getSettings().getPlayerChoice() == 1) {
                    activity.startSecondaryPlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                } else {
                    activity.startPrimaryPlayer(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                }
            }
        }
    }
}
