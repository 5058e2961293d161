/*
 * Handles a tap on a subtitle entry during playback. Zipped entries are downloaded to subs.zip in
 * the app's external files directory and handed to the chained callbacks. All other entries
 * rebuild the media model from the player's PlayerConfig using the tapped title, and playback
 * restarts with it. Both paths close the player's ad dialog through the adapter's host. Every
 * PlayerConfig value is read through adapter.context, so that context must be an
 * EasyPlexMainPlayer.
 */
package app.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.p10;
import com.applovin.impl.xu_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.media.remote.ServerLink;
import app.ui2.AppUtils;
import app.ui2.SubtitleDownloadTask;
import model.MediaIntentFactory;
import app.playerconfig.PlayerConfig;

/**
 * Applies the selected subtitle option; zipped subtitles are downloaded first and applied after a delay.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Supplies the SubtitleAdapter3 whose context and host are both cast to EasyPlexMainPlayer, so
     * both must be that activity.
     */
    public final SubtitleAdapter3.SubtitleViewHolder playerHolder;
    /**
     * Its getZip flag picks the path. Its link is the download source and its language begins the
     * toast text.
     */
    public final ServerLink source;
    /**
     * Both download callbacks receive it. On the direct path, a null value sends even media type
     * "0" to the episode model.
     */
    public final String subtitleUrl;
    /**
     * On the direct path it is the second create argument and the value recorded as the current
     * subtitle. On the zipped path it goes to the second callback.
     */
    public final String title;
    /**
     * It is parsed as a Uri and resolved through AppUtils.resolveUri, and the string form of the
     * result becomes the eighth create argument.
     */
    public final String streamUri;

    public PlayerOptionClickListener(SubtitleAdapter3.SubtitleViewHolder playerHolder, ServerLink source, String subtitleUrl, String title, String streamUri) {
        this.playerHolder = playerHolder;
        this.source = source;
        this.subtitleUrl = subtitleUrl;
        this.title = title;
        this.streamUri = streamUri;
    }

    /**
     * Zipped sources download and apply asynchronously, then return early. Other sources rebuild
     * the media model from the current PlayerConfig, resume playback with it, and then record
     * title as the current subtitle. Both branches pass title to the media model, so the new
     * subtitle is used on resume.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Exactly one of the two create calls below assigns it, and it is then passed to
        // resumePlayback.
        MediaIntentFactory mediaModel;
        SubtitleAdapter3.SubtitleViewHolder subtitleViewHolder = this.playerHolder;
        ServerLink serverLink = this.source;
        // Only the value 1 counts as zipped. Any other value, for example 0 or 2, takes the direct
        // path.
        if (serverLink.getZip() == 1) {
            SubtitleAdapter3 adapter = subtitleViewHolder.outer;
            // The archive path is getExternalFilesDir, with the data directory's absolute path as
            // its type argument, followed by /subs.zip. The unzip consumers extract into that same
            // directory.
            SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new p10(subtitleViewHolder, this.subtitleUrl));
            // The download is given just this server's link.
            String[] links = {serverLink.getLink()};
            // The subtitle is applied once the download has ended and the archive is extracted.
            downloadTask.then(new xu_2(subtitleViewHolder, this.subtitleUrl, this.title, 1)).execute(links);
            Context context = adapter.context;
            // Toast duration 1 is Toast.LENGTH_LONG. This path does not update the current
            // subtitle.
            Toast.makeText(context, "The " + serverLink.getLang() + context.getString(R.string.ready_5sec), 1).show();
            ((EasyPlexMainPlayer) adapter.host).dismissAdDialog();
            return;
        }
        // getMediaType must not be null, because equals is called on it. Type "0" with a non-null
        // subtitleUrl builds the movie model. Type "0" with a null subtitleUrl, or type "1",
        // builds the episode model.
        SubtitleAdapter3 adapter = subtitleViewHolder.outer;
        // The movie branch needs media type "0" and a non-null subtitleUrl. Like the episode
        // branch it passes title, and leaves the episode fields null.
        if (((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaType().equals("0") && this.subtitleUrl != null) {
            mediaModel = MediaIntentFactory.create(
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaId(),
                    this.title,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaName(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaType(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaUrl(),
                    String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaPoster()),
                    String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaCover()),
                    String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(this.streamUri))),
                    null, null, null, null, null, null, null, null,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaGenre(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaHls.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaBackdrop(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaQuality(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaDrm.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaVip.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaRating(),
                    null,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaExternalId.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDrmKey(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDrmLicenseUrl(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaEmbed.value);
        } else {
            // getEpisodeId goes through Integer.parseInt, so a null or non-numeric id throws
            // NumberFormatException before playback resumes. For example, "12" passes 12.
            mediaModel = MediaIntentFactory.create(
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaId(),
                    this.title,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaName(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaType(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaUrl(),
                    String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaPoster()),
                    String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaCover()),
                    String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(this.streamUri))),
                    Integer.parseInt(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodeId()),
                    null,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSeasonId(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodeName(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSeasonNumber(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodeName(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).episodeSeasonName.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getSeasonId(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaGenre(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaHls.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaBackdrop(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaQuality(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaDrm.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaVip.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getMediaRating(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getEpisodePosition(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaExternalId.value,
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDrmKey(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).getDrmLicenseUrl(),
                    ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).mediaEmbed.value);
        }
        ((EasyPlexMainPlayer) adapter.context).resumePlayback(mediaModel);
        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).onMediaReloaded();
        ((EasyPlexMainPlayer) adapter.host).dismissAdDialog();
        ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerConfig()).setCurrentSubtitle(this.title);
    }
}
