package app.playerconfig;

import android.net.Uri;
import model.MediaIntentFactory;
import playeroptions.ResizeMode;

/**
 * The player controller: the state of what is playing (taken from the MediaIntentFactory the player
 * was started with) and the observable flags the player's control views bind. One instance is
 * provided by the app graph; the player reaches it as its controller or its config. Callers read
 * the same value under several names: those getters are aliases over one field.
 */
public class PlayerConfig implements mediastate.MediaStateProvider, playercontrols.PlayerControls {
    // The item being played.
    private String mediaId;
    private String externalId;
    private String serverName;
    private String mediaType;
    private String mediaName;
    private String videoUrl;
    private String posterPath;
    private String subtitleLink;
    private Integer tvShowEpisodeId;
    private String seasonNumber;
    private String episodeId;
    private String seasonId;
    private String episodeName;
    private String currentSeason;
    private String tvShowId;
    private Integer premium;
    private String imdbId;
    private String backdropPath;
    private String genreName;
    private String serieName;
    private String drmUuid;
    private String drmLicenceUri;
    private String mediaSubstitleName;
    private String currentSubtitle;
    private boolean adsEnabled = true;
    private boolean playing;
    private boolean playbackActive;

    // Observable values bound by the controls.
    public final PlayerValue<Integer> episodePosition = new PlayerValue<>(0);
    public final PlayerValue<Integer> hls = new PlayerValue<>(0);
    public final PlayerValue<Integer> drm = new PlayerValue<>(0);
    public final PlayerValue<Integer> skipIntroEnabled = new PlayerValue<>(0);
    public final PlayerValue<Integer> skipIntroSeconds = new PlayerValue<>(0);
    public final PlayerValue<Float> voteAverage = new PlayerValue<>(0f);
    public final PlayerValue<Uri> subtitleUri = new PlayerValue<>();
    public final PlayerValue<String> currentSeasonNumber = new PlayerValue<>();
    public final PlayerValue<Boolean> skipIntroVisible = new PlayerValue<>(false);
    public final PlayerValue<String> playbackSpeedLabel = new PlayerValue<>();
    public final PlayerValue<Boolean> mediaReady = new PlayerValue<>(false);
    public final PlayerValue<Boolean> isMediaSubstitleEnabled = new PlayerValue<>(false);
    public final PlayerValue<Boolean> subtitleEnabled = new PlayerValue<>(false);
    public final PlayerValue<Boolean> showAutoPlay = new PlayerValue<>(false);
    public final PlayerValue<Boolean> isValidated = new PlayerValue<>(false);
    public final PlayerValue<Boolean> isFeatureActive = new PlayerValue<>(false);
    public final PlayerValue<Boolean> isAdPlaying = new PlayerValue<>(false);
    public final PlayerValue<Boolean> shouldFadeOut = new PlayerValue<>(false);
    public final PlayerValue<Boolean> shouldReload = new PlayerValue<>(false);
    public final PlayerValue<ResizeMode> resizeMode = new PlayerValue<>(ResizeMode.MODE_DEFAULT);
    public final PlayerValue<Boolean> adSkippable = new PlayerValue<>(false);
    public final PlayerValue<Boolean> adPlaying = new PlayerValue<>(false);
    /** The player of the content (not of an ad), resumed once an ad is over; set by the player screen. */
    public com.google.android.exoplayer2.Player contentPlayer;


    // The same values under the names other callers read them by (each name is the same value as
    // the field it is set to: the item's slot in MediaIntentFactory.create).
    public final PlayerValue<Integer> episodeSeasonName = episodePosition;
    public final PlayerValue<Integer> mediaQuality = episodePosition;
    public final PlayerValue<Integer> sourceRef = episodePosition;
    public final PlayerValue<Integer> startPosition = hls;
    public final PlayerValue<Integer> mediaHls = hls;
    public final PlayerValue<Integer> subtitleOffset = skipIntroEnabled;
    public final PlayerValue<Integer> mediaDrm = skipIntroEnabled;
    public final PlayerValue<Integer> skipTimeMin = skipIntroEnabled;
    public final PlayerValue<Integer> runtime = skipIntroEnabled;
    public final PlayerValue<Integer> seasonPosition = skipIntroEnabled;
    public final PlayerValue<Integer> episodeIndex = skipIntroEnabled;
    public final PlayerValue<Integer> resumeRef = skipIntroEnabled;
    public final PlayerValue<Integer> audioOffset = skipIntroSeconds;
    public final PlayerValue<Integer> mediaVip = skipIntroSeconds;
    public final PlayerValue<Integer> skipTimeMax = skipIntroSeconds;
    public final PlayerValue<Integer> resolution = skipIntroSeconds;
    public final PlayerValue<Integer> seasonIndex = skipIntroSeconds;
    public final PlayerValue<Integer> seasonRef = skipIntroSeconds;
    public final PlayerValue<Float> qualityRating = voteAverage;
    public final PlayerValue<Float> mediaExternalId = voteAverage;
    public final PlayerValue<Float> playbackSpeed = voteAverage;
    public final PlayerValue<Float> currentQuality = voteAverage;
    public final PlayerValue<Float> subtitleState = voteAverage;
    public final PlayerValue<Float> episodeRef = voteAverage;
    public final PlayerValue<Integer> playbackFlags = drm;
    public final PlayerValue<Integer> mediaEmbed = drm;
    public final PlayerValue<Integer> extra = drm;
    public final PlayerValue<Integer> linkSize = drm;
    public final PlayerValue<Integer> playbackMode = drm;
    public final PlayerValue<Integer> accessState = drm;
    public final PlayerValue<Integer> keyRef = drm;

    public PlayerConfig() {
    }

    /** Takes the state of the item handed to the player. */
    public void setMedia(MediaIntentFactory media) {
        mediaId = media.mediaId;
        externalId = media.subtitleLang;
        serverName = media.serverName;
        mediaType = media.type;
        mediaName = media.title;
        videoUrl = media.url;
        posterPath = media.posterPath;
        subtitleLink = media.subtitleUrl;
        subtitleUri.set(media.subtitleUrl != null ? Uri.parse(media.subtitleUrl) : null);
        tvShowEpisodeId = media.tvEpisodeId;
        seasonNumber = media.seasonNumber;
        episodeId = media.episodeId;
        seasonId = media.seasonId;
        episodeName = media.episodeName;
        currentSeason = media.currentSeason;
        currentSeasonNumber.set(media.currentSeason);
        episodePosition.set(media.episodePosition);
        tvShowId = media.episodeTmdbId;
        premium = media.premium;
        hls.set(media.hls);
        imdbId = media.imdbId;
        backdropPath = media.backdropPath;
        skipIntroEnabled.set(media.hasRecap);
        skipIntroSeconds.set(media.skipRecapStartIn);
        genreName = media.genreName;
        serieName = media.serieName;
        voteAverage.set(media.voteAverage);
        drmUuid = media.drmUuid;
        drmLicenceUri = media.drmLicenceUri;
        drm.set(media.drm);
        mediaReady.set(true);
    }

    public String getMediaId() { return mediaId; }
    public String getVideoId() { return mediaId; }

    public String getExternalId() { return externalId; }
    public String getTmdbId() { return externalId; }

    public String getServerName() { return serverName; }
    public String getServer() { return serverName; }
    public String getLinkTitle() { return serverName; }

    public String getMediaType() { return mediaType; }
    public String getType() { return mediaType; }

    /** A trailer is played under the media type "trailer". */
    public boolean isTrailer() { return "trailer".equals(mediaType); }

    public String getMediaName() { return mediaName; }
    public String getTitle() { return mediaName; }
    public String getMediaTitle() { return mediaName; }

    public String getVideoUrl() { return videoUrl; }
    public String getStreamUrl() { return videoUrl; }
    public String getMediaUrl() { return videoUrl; }
    public String getLink() { return videoUrl; }

    public String getPosterPath() { return posterPath; }
    public String getMediaPosterPath() { return posterPath; }
    public String getMediaPoster() { return posterPath; }
    public String getMediaCover() { return posterPath; }
    public String getPosterUrl() { return posterPath; }

    public String getSubtitleUrl() { return subtitleLink; }
    public String getSubtitle() { return subtitleLink; }
    public String getMediaSubtitle() { return subtitleLink; }

    public String getTvShowEpisodeId() { return tvShowEpisodeId == null ? null : String.valueOf(tvShowEpisodeId); }

    public String getSeasonNumber() { return seasonNumber; }
    public String getSeason() { return seasonNumber; }

    public String getEpisodeId() { return episodeId; }
    public String getEpisode() { return episodeId; }

    public String getSeasonId() { return seasonId; }

    public String getEpisodeName() { return episodeName; }

    public String getCurrentSeason() { return currentSeason; }

    public Integer getEpisodePosition() { return episodePosition.b; }
    /** The episode's number in its season, as the link list passes it on (its position). */
    public Integer getEpisodeNumber() { return episodePosition.b; }
    /** Whether the next episode is offered for auto-play. */
    public Boolean getAutoNext() { return showAutoPlay.b; }

    public String getTvShowId() { return tvShowId; }

    public Integer getPremium() { return premium; }
    public Integer getMediaPremium() { return premium; }
    /** Whether the item needs a premium account (1): the player mode the episode lists check. */
    public Integer getPlayerMode() { return premium; }

    public int getHls() { return hls.b != null ? hls.b : 0; }

    public String getImdbId() { return imdbId; }

    public String getBackdropPath() { return backdropPath; }
    public String getMediaBackdropPath() { return backdropPath; }
    public String getMediaBackdrop() { return backdropPath; }
    public String getBackdropUrl() { return backdropPath; }

    public Integer getSkipIntro() { return skipIntroEnabled.b; }

    public String getGenreName() { return genreName; }
    public String getMediaGenre() { return genreName; }
    public String getGenre() { return genreName; }

    public String getSerieName() { return serieName; }

    public float getMediaRating() { return voteAverage.b != null ? voteAverage.b : 0f; }
    public float getRating() { return getMediaRating(); }

    public String getDrmUuid() { return drmUuid; }
    public String getDrmKey() { return drmUuid; }

    public String getDrmLicenceUri() { return drmLicenceUri; }
    public String getDrmLicenseUrl() { return drmLicenceUri; }
    public String getDrmUrl() { return drmLicenceUri; }

    public void setMediaSubstitleName(String name) {
        mediaSubstitleName = name;
        isMediaSubstitleEnabled.set(name != null);
    }

    public String getMediaSubstitleName() { return mediaSubstitleName; }

    public void setCurrentSubtitle(String subtitle) { currentSubtitle = subtitle; }
    public String getCurrentSubtitle() { return currentSubtitle; }

    public boolean isAdsEnabled() { return adsEnabled; }
    public void setAdsEnabled(boolean enabled) { adsEnabled = enabled; }

    public boolean isPlaying() { return playing; }
    public void setPlaying(boolean isPlaying) { playing = isPlaying; }

    public boolean isPlaybackActive() { return playbackActive; }
    public void setPlaybackActive(boolean active) { playbackActive = active; }

    /** Called when the player reloads the same item: the controls show it as ready again. */
    public void onMediaReloaded() {
        mediaReady.set(true);
    }

    // The player's subtitle switch rebuilds its item from these, in MediaIntentFactory.create's order.
    public final PlayerValue<Integer> online = episodePosition;
    public final PlayerValue<Integer> live = hls;
    public final PlayerValue<Integer> fromSeason = skipIntroEnabled;
    public final PlayerValue<Integer> documentary = skipIntroSeconds;
    public final PlayerValue<Float> regularSub = voteAverage;
    public final PlayerValue<Integer> subtitleUrl = drm;

    public String getYear() { return serverName; }
    public String getSubTitle() { return mediaType; }
    public String getRate() { return posterPath; }
    public String getArtworkLink() { return videoUrl; }
    public String getDuration() { return getTvShowEpisodeId(); }
    public String getTarget() { return seasonNumber; }
    public String getRequestedBy() { return episodeId; }
    public String getContentType() { return seasonId; }
    public String getCategory() { return episodeName; }
    public String getThread() { return imdbId; }
    public String getFromResume() { return backdropPath; }
    public String getCountry() { return serieName; }
    public String getFromNext() { return drmUuid; }
    public String getFromPrevious() { return drmLicenceUri; }

    /** The item was rebuilt with another subtitle: the controls show it as ready again. */
    public void notifyMediaChanged() { onMediaReloaded(); }

    public void setSubtitleLanguage(String language) { setCurrentSubtitle(language); }

    // Names the quality and subtitle pickers read when they rebuild the item; each is the field of
    // the slot of MediaIntentFactory.create it is passed in.
    public String getApiVersion() { return mediaType; }
    public String getReferer() { return posterPath; }
    public String getCodec() { return backdropPath; }
    public String getDefaultSubtitle() { return drmUuid; }
    public String getToken() { return drmLicenceUri; }
    public String getHeaders() { return drmLicenceUri; }
    /** The backdrop, as the player's quality pick passes it on. */
    public String getBackground() { return backdropPath; }
    /** The premium flag, which the quality pick passes on as text. */
    public Integer getLeanback() { return premium; }
    /** The DRM uuid, under the name the quality pick reads it by (its slot, as getHeaderAgent). */
    public String getUserAgent() { return drmUuid; }
    public String getDescription() { return mediaName; }
    public String getUserId() { return mediaName; }
    public String getOverview() { return serverName; }
    public String getQuality() { return imdbId; }
    public String getLang() { return serieName; }
    public String getMediaQuality() { return backdropPath; }
    public Integer getPosition() { return episodePosition.b; }
    /** The episode's place in its season, as the subtitle picker reads it. */
    public Integer getMediaNumber() { return getPosition(); }

    // Names the subtitle and server pickers of the player read, by the slot each fills when the
    // playing item is rebuilt (see MediaIntentFactory.create).
    public String getSourceId() { return serverName; }
    public String getShowName() { return seasonNumber; }
    public String getHeaderAgent() { return drmUuid; }
    /** The subtitle of the reloaded item is shown: the same as notifyMediaChanged. */
    public void refreshSubtitles() { onMediaReloaded(); }

    /** The playback speed entry of the controls: its label is the shown speed. */
    public final SpeedView speedView = new SpeedView();

    public final class SpeedView {
        public void setLabel(String label) {
            playbackSpeedLabel.set(label);
        }
    }
}
