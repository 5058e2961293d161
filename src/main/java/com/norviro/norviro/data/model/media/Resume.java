/*
 * Serves both as the Gson model for the backend's resume data and as a Room entity in the resume
 * table, keyed by the media id string. Room creates rows through the public no-arg constructor and
 * fills them through the setters. The one-argument constructor is marked @Ignore, so Room never
 * uses it, and code can start a row for a given id with it and set the rest afterwards.
 */
package com.norviro.norviro.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How far the user watched a movie or an episode, sent to and read from the backend and kept by
 * Room in the "resume" table, one row per title or episode id.
 */
@Entity(tableName = "resume")
public class Resume {

    @SerializedName("tmdb")
    @Expose
    @PrimaryKey
    @NonNull
    private String mediaId = "";
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("profile_id")
    @Expose
    private Integer profileId;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * All the numbers are boxed Integers, so an unknown position or duration stays null instead of
     * 0, and Room stores it as NULL.
     */
    @SerializedName("resume_position")
    @Expose
    private Integer resumePosition;
    @SerializedName("movie_duration")
    @Expose
    private Integer duration;
    /** The player's window (item index) the position belongs to. */
    @SerializedName("resume_window")
    @Expose
    private Integer resumeWindow;

    public Resume() {
    }

    @Ignore
    public Resume(String mediaId) {
        this.mediaId = mediaId;
    }

    @NonNull
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(@NonNull String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }
}
