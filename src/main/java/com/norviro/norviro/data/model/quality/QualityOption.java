package com.norviro.norviro.data.model.quality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One playable quality of a resolved host link: its label (e.g. "720p") and the video URL.
 */
public class QualityOption {

    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("url")
    @Expose
    public String url;
}
