// Stand-in for ExoPlayer's com.google.android.exoplayer2.MediaItem (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

/**
 * A media item to play: its id and URI, with the parts a Bundle keeps. {@link #j} to {@link #o} are
 * the Bundle keys of the id, live configuration, metadata, clipping, request metadata and local
 * configuration.
 */
public final class MediaItem implements Bundleable {
    public static final String DEFAULT_MEDIA_ID = "";

    public static final String j = "0";
    public static final String k = "1";
    public static final String l = "2";
    public static final String m = "3";
    public static final String n = "4";
    public static final String o = "5";

    public final String mediaId;
    public final Uri uri;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    private MediaItem(String mediaId, Uri uri) {
        this(mediaId, ClippingProperties.o, new LocalConfiguration(uri, null), LiveConfiguration.h,
                MediaMetadata.K, RequestMetadata.d);
    }

    /**
     * No equals or hashCode are defined, so items compare by identity, unlike the real MediaItem,
     * which compares them field by field.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.uri = localConfiguration == null ? null : localConfiguration.uri;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** The live playback offsets and speeds; {@link #h} is the unset one, {@link #n} its creator. */
    public static final class LiveConfiguration implements Bundleable {
        public static final long TIME_UNSET = Long.MIN_VALUE + 1;
        public static final float RATE_UNSET = -Float.MAX_VALUE;
        public static final LiveConfiguration h =
                new LiveConfiguration(TIME_UNSET, TIME_UNSET, TIME_UNSET, RATE_UNSET, RATE_UNSET);
        public static final Creator<LiveConfiguration> n = new Creator<LiveConfiguration>() {
            @Override
            public LiveConfiguration fromBundle(Bundle bundle) {
                return new LiveConfiguration(bundle.getLong("0", h.targetOffsetMs), bundle.getLong("1", h.minOffsetMs),
                        bundle.getLong("2", h.maxOffsetMs), bundle.getFloat("3", h.minPlaybackSpeed),
                        bundle.getFloat("4", h.maxPlaybackSpeed));
            }
        };

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
                float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    /** Where playback of the item starts and ends; {@link #n} is its creator. */
    public static class ClippingConfiguration implements Bundleable {
        public static final Creator<ClippingProperties> n = new Creator<ClippingProperties>() {
            @Override
            public ClippingProperties fromBundle(Bundle bundle) {
                return new ClippingProperties(bundle.getLong("0", 0L), bundle.getLong("1", Long.MIN_VALUE),
                        bundle.getBoolean("2", false), bundle.getBoolean("3", false), bundle.getBoolean("4", false));
            }
        };

        public final long startPositionMs;
        /** Long.MIN_VALUE: the end of the source. */
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        ClippingConfiguration(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow,
                boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
            this.relativeToLiveWindow = relativeToLiveWindow;
            this.relativeToDefaultPosition = relativeToDefaultPosition;
            this.startsAtKeyFrame = startsAtKeyFrame;
        }
    }

    /** The clipping of an item; {@link #o} plays the whole source. */
    public static final class ClippingProperties extends ClippingConfiguration {
        public static final ClippingProperties o = new ClippingProperties(0L, Long.MIN_VALUE, false, false, false);

        /**
         * No range check is made here; the real clipping builder rejects a negative start, and an
         * end that is neither end-of-source nor at least zero.
         */
        public ClippingProperties(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow,
                boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            super(startPositionMs, endPositionMs, relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame);
        }
    }

    /** What the item was asked for with; {@link #d} is the empty one, {@link #i} its creator. */
    public static final class RequestMetadata implements Bundleable {
        public static final RequestMetadata d = new RequestMetadata(null, null, null);
        public static final Creator<RequestMetadata> i = new Creator<RequestMetadata>() {
            @Override
            public RequestMetadata fromBundle(Bundle bundle) {
                return new RequestMetadata((Uri) bundle.getParcelable("0"), bundle.getString("1"), bundle.getBundle("2"));
            }
        };

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Uri mediaUri, String searchQuery, Bundle extras) {
            this.mediaUri = mediaUri;
            this.searchQuery = searchQuery;
            this.extras = extras;
        }
    }

    /** The URI and MIME type the item plays from; {@link #r} is its creator. */
    public static final class LocalConfiguration implements Bundleable {
        public static final Creator<LocalConfiguration> r = new Creator<LocalConfiguration>() {
            @Override
            public LocalConfiguration fromBundle(Bundle bundle) {
                return new LocalConfiguration((Uri) bundle.getParcelable("0"), bundle.getString("1"));
            }
        };

        public final Uri uri;
        public final String mimeType;
        /** The side-loaded subtitles the item was given. */
        public final java.util.List<SubtitleConfiguration> subtitleConfigurations;

        public LocalConfiguration(Uri uri, String mimeType) {
            this(uri, mimeType, java.util.Collections.emptyList());
        }

        public LocalConfiguration(Uri uri, String mimeType, java.util.List<SubtitleConfiguration> subtitleConfigurations) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.subtitleConfigurations = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(subtitleConfigurations));
        }
    }

    /** A side-loaded subtitle track: its URI, MIME type, language and selection flags. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;

        private SubtitleConfiguration(Builder builder) {
            this.uri = builder.uri;
            this.mimeType = builder.mimeType;
            this.language = builder.language;
            this.selectionFlags = builder.selectionFlags;
        }

        public static final class Builder {
            private Uri uri;
            private String mimeType;
            private String language;
            private int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }

    /** Builds an item from its URI and side-loaded subtitles. */
    public static final class Builder {
        private Uri uri;
        private java.util.List<SubtitleConfiguration> subtitleConfigurations = java.util.Collections.emptyList();

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setSubtitleConfigurations(java.util.List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(DEFAULT_MEDIA_ID, ClippingProperties.o,
                    uri == null ? null : new LocalConfiguration(uri, null, subtitleConfigurations),
                    LiveConfiguration.h, MediaMetadata.K, RequestMetadata.d);
        }
    }

    /** The ad tag of a media item with ads. */
    public static final class AdsConfiguration {
        public final Uri adTagUri;

        public AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        // With a null URI this still builds a LocalConfiguration whose uri is null, so
        // localConfiguration is not null; the real fromUri goes through the builder and leaves it
        // null.
        return new MediaItem(DEFAULT_MEDIA_ID, uri);
    }
}
