package com.norviro.norviro.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One title of the home screen's featured row. featured_id is the id of the title it opens.
 */
public class Featured {

    @SerializedName("featured_id")
    @Expose
    private int featuredId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;

    public int getFeaturedId() {
        return featuredId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
