/*
 * Plays the quality a viewer taps in the chooser dialog. It is built by QualityLoadListener or by
 * QualityCallback with the same stream values; either way the constructors end with controller
 * set, from the load listener or from the callback's host. onClick uses the tapped index to pick
 * the QualityOption whose URL is played, takes genre name and context from the controller, and
 * passes every other value through unchanged.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    /**
     * Null when built through the QualityCallback constructor.
     */
    public final QualityLoadListener loadListener;
    public final Media media;
    public final String type;
    /**
     * Always "1", set in the constructor rather than passed in.
     */
    public final String apiVersion;
    public final String server;
    /**
     * Raw list of QualityOption in the same order as the dialog's items.
     */
    public final ArrayList qualities;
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
    /** The player's related list whose context plays the stream (the resolver callback's host). */
    public PlaybackController controller;

    public QualitySelectListener(QualityLoadListener loadListener, Media media, String type, String server,
            ArrayList qualities, String referer, Integer episodeNumber, String seasonId, String episodeId,
            String episodeName, String seasonNumber, String episodePosition, String showName, int position,
            String codec, Integer skipTimeMin, Integer skipTimeMax, float playbackSpeed, String defaultSubtitle,
            String token, int extra) {
        this.loadListener = loadListener;
        // Null-guarded because the QualityCallback constructor delegates here with a null load
        // listener and sets controller itself afterwards.
        this.controller = loadListener != null ? loadListener.controller : null;
        this.media = media;
        this.type = type;
        this.apiVersion = "1";
        this.server = server;
        this.qualities = qualities;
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

    /**
     * The chooser built by QualityCallback, the resolver callback of a link picked from the
     * server dialog: the same values in the same order, played through its host.
     */
    public QualitySelectListener(QualityCallback callback, Media media, String type, String server,
            ArrayList qualities, String referer, Integer episodeNumber, String seasonId, String episodeId,
            String episodeName, String seasonNumber, String episodePosition, String showName, int position,
            String codec, Integer skipTimeMin, Integer skipTimeMax, float playbackSpeed, String defaultSubtitle,
            String token, int extra) {
        // Delegates with a null load listener, which leaves controller null until the next line.
        this((QualityLoadListener) null, media, type, server, qualities, referer, episodeNumber, seasonId, episodeId,
                episodeName, seasonNumber, episodePosition, showName, position, codec, skipTimeMin, skipTimeMax,
                playbackSpeed, defaultSubtitle, token, extra);
        // The host becomes the controller; callback must not be null or this line throws.
        this.controller = callback.host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The one controller supplies both the genre name and the context that plays.
        PlaybackController controller = this.controller;
        // With qualities listed as [480p, 720p], tapping index 1 plays the 720p option's url, with
        // apiVersion "1" as the fourth argument.
        MediaIntentFactory stream = MediaIntentFactory.create(this.media.getId(), null, this.type, this.apiVersion,
                this.server, ((QualityOption) this.qualities.get(i)).url, this.referer, null, this.episodeNumber,
                this.seasonId, this.episodeId, this.episodeName, this.seasonNumber, this.episodePosition, null,
                this.showName, this.media.getPremium(), this.position, this.media.getPosterPath(), this.codec,
                this.skipTimeMin, this.skipTimeMax, controller.genreName, this.media.getName(), this.playbackSpeed,
                this.defaultSubtitle, this.token, this.extra);
        ((EasyPlexMainPlayer) controller.context).playStream(stream);
    }
}
