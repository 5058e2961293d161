/*
 * Gson model of a cast member's page: plain fields filled from the JSON keys in the
 * @SerializedName annotations and read through getters, with the known_for titles parsed straight
 * into Media entities.
 */
package com.norviro.norviro.data.model.casts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member's page: who they are, where to find them and the titles they are known for.
 */
public class CastMember {

    /**
     * A primitive, so a missing id key reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_path")
    @Expose
    private String profilePath;
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * facebook and facebook_id, like the two Instagram keys, are separate JSON values and are
     * returned as sent, with nothing joining them.
     */
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("instagram_username")
    @Expose
    private String instagramUsername;
    /**
     * Gson builds each element as a Media, the base type of the Series and Stream favourites
     * entities.
     */
    @SerializedName("known_for")
    @Expose
    private java.util.List<com.norviro.norviro.data.local.entity.Media> knownFor;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInstagramUsername() {
        return instagramUsername;
    }

    /** The titles the cast member is known for. */
    public java.util.List<com.norviro.norviro.data.local.entity.Media> getKnownFor() {
        return knownFor;
    }
}
