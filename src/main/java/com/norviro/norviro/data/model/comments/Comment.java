/*
 * Gson model of a comment on a title, holding the text together with its author's id, name and
 * avatar.
 */
package com.norviro.norviro.data.model.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a title, with the user who wrote it.
 */
public class Comment {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An Integer, unlike id, so a comment without an author id gives null here rather than 0.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Kept as the string from created_at; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String date;

    public int getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
