/*
 * Gson model of one playable source for an episode. It holds the URL and server, quality and
 * subtitle data, request headers and hosts, DRM settings, integer flags and display details. It
 * implements Parcelable so a link can travel with its Episode, whose list is written with
 * writeTypedList. The Parcel constructor and writeToParcel go through the fields in one shared
 * order that differs from the declaration order, since the subtitle server list comes last in
 * both. Most flags are primitive ints that read 0 when the JSON key is missing.
 */
package com.norviro.norviro.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.remote.ServerLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One video link of an episode (a server) as the backend sends it. embed 1 marks a page that
 * opens in the embed view, supported_hosts 1 a host link that has to be resolved before it plays,
 * download_disabled 1 a link that can't be downloaded.
 */
public class EpisodeLink implements Parcelable {

    /**
     * Filled from the JSON key "id"; the getter calls it the server id.
     */
    @SerializedName("id")
    @Expose
    private int serverId;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;
    /**
     * Parsed from the "subtitles" key into ServerLink objects; in the parcel this list is written
     * and read last.
     */
    @SerializedName("subtitles")
    @Expose
    private List<ServerLink> serverLinks;
    @SerializedName("audio_track")
    @Expose
    private String audioTrack;
    @SerializedName("referer")
    @Expose
    private String referer;
    @SerializedName("origin")
    @Expose
    private String origin;
    /**
     * headers and header come from separate keys ("headers" and "header") and are kept apart;
     * nothing here merges them.
     */
    @SerializedName("headers")
    @Expose
    private String headers;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("primary_host")
    @Expose
    private String primaryHost;
    @SerializedName("secondary_host")
    @Expose
    private String secondaryHost;
    /**
     * These flag fields are primitives, so an absent key reads as 0, meaning not marked.
     */
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("download_disabled")
    @Expose
    private int downloadDisabled;
    /**
     * Filled from the key "remote".
     */
    @SerializedName("remote")
    @Expose
    private int remoteFlag;
    @SerializedName("hls")
    @Expose
    private int hls;
    /**
     * drm, drm_uuid and drm_license_uri arrive separately and are stored as sent, with no check of
     * one against another.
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
     * link_number and link_size are ints, 0 when absent.
     */
    @SerializedName("link_number")
    @Expose
    private int linkNumber;
    @SerializedName("link_size")
    @Expose
    private int linkSize;
    /**
     * server_url and alt_server_url are two separate addresses, returned as sent.
     */
    @SerializedName("server_url")
    @Expose
    private String serverUrl;
    @SerializedName("alt_server_url")
    @Expose
    private String altServerUrl;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Holds the JSON flags value. writeToParcel has a parameter with the same name, so it writes
     * this.flags to reach the field.
     */
    @SerializedName("flags")
    @Expose
    private int flags;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("header")
    @Expose
    private String header;
    /**
     * Filled from the key "useragent", written as one word.
     */
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("stream_tag")
    @Expose
    private String streamTag;
    @SerializedName("stream_extra")
    @Expose
    private String streamExtra;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    /**
     * The only nullable Integer in the class, so it is the only field that needs a presence byte
     * in the parcel.
     */
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    @SerializedName("still_path")
    @Expose
    private String stillPath;

    /**
     * Gson uses this no-argument constructor before it fills the fields.
     */
    public EpisodeLink() {
    }

    public int getServerId() {
        return serverId;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getQuality() {
        return quality;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public List<ServerLink> getServerLinks() {
        return serverLinks;
    }

    public String getAudioTrack() {
        return audioTrack;
    }

    public String getReferer() {
        return referer;
    }

    public String getOrigin() {
        return origin;
    }

    public String getHeaders() {
        return headers;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getPrimaryHost() {
        return primaryHost;
    }

    public String getSecondaryHost() {
        return secondaryHost;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getDownloadDisabled() {
        return downloadDisabled;
    }

    public int getRemoteFlag() {
        return remoteFlag;
    }

    public int getHls() {
        return hls;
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

    public int getLinkSize() {
        return linkSize;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getAltServerUrl() {
        return altServerUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getFlags() {
        return flags;
    }

    public String getProvider() {
        return provider;
    }

    public int getPriority() {
        return priority;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getStreamTag() {
        return streamTag;
    }

    public String getStreamExtra() {
        return streamExtra;
    }

    public String getStreamType() {
        return streamType;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public static final Parcelable.Creator<EpisodeLink> CREATOR = new Creator<EpisodeLink>() {
        @Override
        public EpisodeLink createFromParcel(Parcel in) {
            return new EpisodeLink(in);
        }

        @Override
        public EpisodeLink[] newArray(int size) {
            return new EpisodeLink[size];
        }
    };

    /**
     * Reads each value in the order writeToParcel writes it; adding, dropping or moving a field in
     * one method without the other shifts every later value.
     */
    protected EpisodeLink(Parcel in) {
        this.serverId = in.readInt();
        this.server = in.readString();
        this.link = in.readString();
        this.quality = in.readString();
        this.subtitle = in.readString();
        this.subtitleUrl = in.readString();
        this.audioTrack = in.readString();
        this.referer = in.readString();
        this.origin = in.readString();
        this.headers = in.readString();
        this.streamUrl = in.readString();
        this.primaryHost = in.readString();
        this.secondaryHost = in.readString();
        // Six int flags come in a row, embed through drm; linkNumber and linkSize follow after the
        // two DRM strings.
        this.embed = in.readInt();
        this.supportedHosts = in.readInt();
        this.downloadDisabled = in.readInt();
        this.remoteFlag = in.readInt();
        this.hls = in.readInt();
        this.drm = in.readInt();
        this.drmUuid = in.readString();
        this.drmLicenseUri = in.readString();
        this.linkNumber = in.readInt();
        this.linkSize = in.readInt();
        this.serverUrl = in.readString();
        this.altServerUrl = in.readString();
        this.description = in.readString();
        // flags and priority are read as ints between strings, mirroring writeToParcel.
        this.flags = in.readInt();
        this.provider = in.readString();
        this.priority = in.readInt();
        this.header = in.readString();
        this.userAgent = in.readString();
        this.streamTag = in.readString();
        this.streamExtra = in.readString();
        this.streamType = in.readString();
        // A byte of 0 means a null episode id with no int after it, and any other byte means the
        // id follows. Example: id 305 travels as byte 1 then 305.
        if (in.readByte() == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = in.readInt();
        }
        this.episodeName = in.readString();
        this.stillPath = in.readString();
        // Uses ServerLink's class loader so Parcel can rebuild the custom elements that writeList
        // wrote.
        this.serverLinks = in.readArrayList(ServerLink.class.getClassLoader());
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serverId);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(quality);
        dest.writeString(subtitle);
        dest.writeString(subtitleUrl);
        dest.writeString(audioTrack);
        dest.writeString(referer);
        dest.writeString(origin);
        dest.writeString(headers);
        dest.writeString(streamUrl);
        dest.writeString(primaryHost);
        dest.writeString(secondaryHost);
        dest.writeInt(embed);
        dest.writeInt(supportedHosts);
        dest.writeInt(downloadDisabled);
        dest.writeInt(remoteFlag);
        dest.writeInt(hls);
        dest.writeInt(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeInt(linkNumber);
        dest.writeInt(linkSize);
        dest.writeString(serverUrl);
        dest.writeString(altServerUrl);
        dest.writeString(description);
        // this.flags is the field; the bare name flags here would be the method parameter.
        dest.writeInt(this.flags);
        dest.writeString(provider);
        dest.writeInt(priority);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(streamTag);
        dest.writeString(streamExtra);
        dest.writeString(streamType);
        // Presence byte for the nullable episode id, matching the constructor's check.
        if (episodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(episodeId);
        }
        dest.writeString(episodeName);
        dest.writeString(stillPath);
        // writeList sends each element through Parcel.writeValue, so ServerLink must be a type
        // Parcel can write; a null list comes back null.
        dest.writeList(serverLinks);
    }
}
