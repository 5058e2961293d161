/*
 * Gson model of an item's external ids: each field is filled from the JSON key in its
 * SerializedName, with "id" going to mediaId, and keys absent from the JSON leave their fields
 * null.
 */
package app.media.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExternalIds {
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("instagram_id")
    @Expose
    private String instagramId;

    @SerializedName("id")
    @Expose
    private Integer mediaId;

    @SerializedName("twitter_id")
    @Expose
    private String twitterId;
}
