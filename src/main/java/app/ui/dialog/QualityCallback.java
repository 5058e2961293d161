/*
 * Turns the qualities that CastHelper resolves for a link into playback. When the result has a
 * manifest, each quality's label is listed in a dialog, and the choice is passed with all the
 * stored episode values to QualitySelectListener; a null list shows a toast instead. Otherwise the
 * first entry's url plays at once through a MediaIntentFactory, built from the constructor values
 * plus the media's id, premium flag, poster and name. onError shows a short toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualityCallback implements CastHelper.DownloaderCallbackHolder {

    /**
     * Supplies the context for the dialog and toasts, and the genre name for direct playback.
     */
    public final PlaybackController host;
    public final Media media;
    public final String linkTitle;
    public final String title;
    public final String imageUrl;
    public final Integer resolved;
    public final String seasonNumber;
    public final String subtitle;
    public final String sourceId;
    public final String episodeName;
    public final String serverName;
    public final String subtitleCopy;
    public final int linkNumber;
    public final String userName;
    public final Integer playerVersion;
    public final Integer runtime;
    public final float rating;
    public final String referer;
    public final String headers;
    public final int quality;

    public QualityCallback(PlaybackController host, Media media, String linkTitle, String title, String imageUrl, Integer resolved, String seasonNumber, String subtitle, String sourceId, String episodeName, String serverName, String subtitleCopy, int linkNumber, String userName, Integer playerVersion, Integer runtime, float rating, String referer, String headers, int quality) {
        this.host = host;
        this.media = media;
        this.linkTitle = linkTitle;
        this.title = title;
        this.imageUrl = imageUrl;
        this.resolved = resolved;
        this.seasonNumber = seasonNumber;
        this.subtitle = subtitle;
        this.sourceId = sourceId;
        this.episodeName = episodeName;
        this.serverName = serverName;
        this.subtitleCopy = subtitleCopy;
        this.linkNumber = linkNumber;
        this.userName = userName;
        this.playerVersion = playerVersion;
        this.runtime = runtime;
        this.rating = rating;
        this.referer = referer;
        this.headers = headers;
        this.quality = quality;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean anyManifest) {
        final CharSequence[] _data;
        if (anyManifest) {
            if (qualities != null) {
                // The labels follow the list order, so a tapped index maps to the same
                // QualityOption.
                _data = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    QualityOption el = qualities.get(i);
                    _data[i] = el.quality;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(this.host.context, R.style.MyAlertDialogTheme);
                dialog.setTitle(this.host.context.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(_data, new QualitySelectListener(this,
                        media,
                        linkTitle,
                        title,
                        qualities,
                        imageUrl,
                        resolved,
                        seasonNumber,
                        subtitle,
                        sourceId,
                        episodeName,
                        serverName,
                        subtitleCopy,
                        linkNumber,
                        userName,
                        playerVersion,
                        runtime,
                        rating,
                        referer,
                        headers,
                        quality));
                dialog.show();
            } else {
                // This is the case where a manifest is reported but the list is null.
                Toast.makeText(this.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Uses qualities.get(0), so a result without a manifest needs at least one entry.
            MediaIntentFactory openVlc = MediaIntentFactory.create(this.media.getId(),
                    null,
                    this.linkTitle,
                    "1",
                    this.title,
                    qualities.get(0).url,
                    this.imageUrl,
                    null,
                    this.resolved,
                    this.seasonNumber,
                    this.subtitle,
                    this.sourceId,
                    this.episodeName,
                    this.serverName,
                    null,
                    this.subtitleCopy,
                    this.media.getPremium(),
                    this.linkNumber,
                    this.media.getPosterPath(),
                    this.userName,
                    this.playerVersion,
                    this.runtime,
                    this.host.genreName,
                    this.media.getName(),
                    this.rating,
                    this.referer,
                    this.headers,
                    this.quality);

            ((EasyPlexMainPlayer) this.host.context).startPlayback(openVlc);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
