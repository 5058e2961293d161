/*
 * Receives the qualities resolved for an episode link and either plays the single stream at once
 * or lets the viewer pick one. The constructor captures every stream value, and these pass
 * unchanged either into MediaIntentFactory.create or into a QualitySelectListener that makes the
 * same call after a tap. Both paths pass "1" as the fourth argument and the controller's genre
 * name, and both play through the controller's context, which must be an EasyPlexMainPlayer.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;
import androidx.appcompat.app.AlertDialog;

public final class QualityLoadListener implements CastHelper.DownloaderCallbackHolder {
    public final PlaybackController controller;
    /**
     * Media whose id, premium flag, poster path and name go into the stream.
     */
    public final Media settingsMedia;
    public final String type;
    public final String server;
    public final String referer;
    public final Integer episodeNumber;
    public final String seasonId;
    public final String episodeId;
    public final String episodeName;
    public final String seasonNumber;
    public final String episodePosition;
    public final String showName;
    public final int position;
    public final String codec;
    public final Integer skipTimeMin;
    public final Integer skipTimeMax;
    public final float playbackSpeed;
    public final String defaultSubtitle;
    public final String token;
    public final int extra;

    public QualityLoadListener(PlaybackController playerController, Media media, String type, String server,
            String referer, Integer episodeNumber, String seasonId, String episodeId, String episodeName,
            String seasonNumber, String episodePosition, String showName, int position, String codec,
            Integer skipTimeMin, Integer skipTimeMax, float playbackSpeed, String defaultSubtitle, String token,
            int extra) {
        this.controller = playerController;
        this.settingsMedia = media;
        this.type = type;
        this.server = server;
        this.referer = referer;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.episodePosition = episodePosition;
        this.showName = showName;
        this.position = position;
        this.codec = codec;
        this.skipTimeMin = skipTimeMin;
        this.skipTimeMax = skipTimeMax;
        this.playbackSpeed = playbackSpeed;
        this.defaultSubtitle = defaultSubtitle;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        // multipleQualities picks the path: true opens the chooser, false plays the first entry.
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels follow list order, so dialog index i maps to arrayList.get(i); with three
                // options, tapping the second plays arrayList.get(1).url.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i5 = 0; i5 < arrayList.size(); i5++) {
                    charSequenceArr[i5] = arrayList.get(i5).quality;
                }
                Context context = this.controller.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The chooser gets this listener and every captured value; its constructor takes
                // the controller from this listener.
                builder.setItems(charSequenceArr, new QualitySelectListener(this, this.settingsMedia, this.type, this.server, arrayList, this.referer, this.episodeNumber, this.seasonId, this.episodeId, this.episodeName, this.seasonNumber, this.episodePosition, this.showName, this.position, this.codec, this.skipTimeMin, this.skipTimeMax, this.playbackSpeed, this.defaultSubtitle, this.token, this.extra));
                builder.show();
                return;
            }
            // A multiple-quality result with a null list only shows a short "NULL" toast; nothing
            // plays.
            Toast.makeText(this.controller.context, "NULL", 0).show();
            return;
        }
        // Single-quality path uses only arrayList.get(0), so the list must be non-null and
        // non-empty here or this throws.
        MediaIntentFactory stream = MediaIntentFactory.create(this.settingsMedia.getId(), null, this.type, "1", this.server, arrayList.get(0).url, this.referer, null, this.episodeNumber, this.seasonId, this.episodeId, this.episodeName, this.seasonNumber, this.episodePosition, null, this.showName, this.settingsMedia.getPremium(), this.position, this.settingsMedia.getPosterPath(), this.codec, this.skipTimeMin, this.skipTimeMax, this.controller.genreName, this.settingsMedia.getName(), this.playbackSpeed, this.defaultSubtitle, this.token, this.extra);
        ((EasyPlexMainPlayer) this.controller.context).playStream(stream);
    }

    @Override
    public final void onError() {
        // A resolver failure ends with a short "Error" toast; no other link is tried.
        Toast.makeText(this.controller.context, "Error", 0).show();
    }
}
