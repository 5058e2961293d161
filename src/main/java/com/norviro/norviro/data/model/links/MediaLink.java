/*
 * Carries one playable link from JSON into the app and between screens. Gson fills the fields by
 * their serialized names, and the getters expose them without setters. writeToParcel copies all 29
 * fields to a Parcel, and the protected constructor reads them back in that same order. The flags
 * embed, supported_hosts, hls, state and drm, along with id, flags and link_number, are plain
 * ints, so a missing key arrives as 0, while every string field arrives as null.
 */
package com.norviro.norviro.data.model.links;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video link (a server) of a movie or a live channel as the backend sends it. embed 1 marks a
 * page that opens in the embed view, supported_hosts 1 a host link that has to be resolved before
 * it plays.
 */
public class MediaLink implements Parcelable {

    /**
     * Primitive, so an absent id gives 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;
    @SerializedName("audio_track")
    @Expose
    private String audioTrack;
    /**
     * header, useragent and referer are kept as separate raw strings, and nothing here parses or
     * combines them.
     */
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * An int, unlike the String embed of LatestEpisodes, so it is compared as a number.
     */
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("hls")
    @Expose
    private int hls;
    /**
     * Has the same name as writeToParcel's flags parameter, which is why that method has to write
     * this.flags.
     */
    @SerializedName("flags")
    @Expose
    private int flags;
    @SerializedName("state")
    @Expose
    private int state;
    /**
     * drm is an int, while drm_uuid and drm_license_uri below are kept as strings exactly as sent.
     */
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;
    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;
    /**
     * Primitive, so a link without link_number reads as 0.
     */
    @SerializedName("link_number")
    @Expose
    private int linkNumber;
    @SerializedName("default_subtitle")
    @Expose
    private String defaultSubtitle;
    @SerializedName("extra")
    @Expose
    private String extra;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("subtitle_lang")
    @Expose
    private String subtitleLang;
    @SerializedName("subtitle_format")
    @Expose
    private String subtitleFormat;
    @SerializedName("file_size")
    @Expose
    private String fileSize;

    /**
     * No-arg constructor used by Gson before it sets the fields by reflection.
     */
    public MediaLink() {
    }

    public int getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getAudioTrack() {
        return audioTrack;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getToken() {
        return token;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    public int getFlags() {
        return flags;
    }

    public int getState() {
        return state;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public int getLinkNumber() {
        return linkNumber;
    }

    public String getDefaultSubtitle() {
        return defaultSubtitle;
    }

    public String getExtra() {
        return extra;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    public String getSubtitleFormat() {
        return subtitleFormat;
    }

    public String getFileSize() {
        return fileSize;
    }

    /**
     * Android finds this public static field by its exact name when unparceling a MediaLink or an
     * array of them.
     */
    public static final Parcelable.Creator<MediaLink> CREATOR = new Creator<MediaLink>() {
        @Override
        public MediaLink createFromParcel(Parcel in) {
            return new MediaLink(in);
        }

        @Override
        public MediaLink[] newArray(int size) {
            return new MediaLink[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. Reading an int where a string was written, or
     * skipping one line, misaligns every value after it.
     */
    protected MediaLink(Parcel in) {
        this.id = in.readInt();
        this.server = in.readString();
        this.link = in.readString();
        this.lang = in.readString();
        this.quality = in.readString();
        this.subtitleUrl = in.readString();
        this.audioTrack = in.readString();
        this.header = in.readString();
        this.userAgent = in.readString();
        this.referer = in.readString();
        this.streamUrl = in.readString();
        this.token = in.readString();
        this.duration = in.readString();
        this.description = in.readString();
        // The run of ints from embed to drm sits between description and drmUuid, exactly as on
        // the write side.
        this.embed = in.readInt();
        this.supportedHosts = in.readInt();
        this.hls = in.readInt();
        this.flags = in.readInt();
        this.state = in.readInt();
        this.drm = in.readInt();
        this.drmUuid = in.readString();
        this.drmLicenseUri = in.readString();
        this.linkNumber = in.readInt();
        this.defaultSubtitle = in.readString();
        this.extra = in.readString();
        this.origin = in.readString();
        this.subtitleLang = in.readString();
        this.subtitleFormat = in.readString();
        this.fileSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field with no null markers: ints directly, and strings through writeString,
     * which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(lang);
        dest.writeString(quality);
        dest.writeString(subtitleUrl);
        dest.writeString(audioTrack);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(streamUrl);
        dest.writeString(token);
        dest.writeString(duration);
        dest.writeString(description);
        dest.writeInt(embed);
        dest.writeInt(supportedHosts);
        dest.writeInt(hls);
        // this.flags is the link's own field. The bare name flags would be the write-flags
        // argument, and writing it would silently replace the link's value in the unparceled copy.
        dest.writeInt(this.flags);
        dest.writeInt(state);
        dest.writeInt(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeInt(linkNumber);
        dest.writeString(defaultSubtitle);
        dest.writeString(extra);
        dest.writeString(origin);
        dest.writeString(subtitleLang);
        dest.writeString(subtitleFormat);
        dest.writeString(fileSize);
    }
}
