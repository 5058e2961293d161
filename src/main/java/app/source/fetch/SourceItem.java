/*
 * Gson maps the JSON keys "url" and "file" onto these fields, and only url can be read back.
 */
package app.source.fetch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SourceItem {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("file")
    @Expose
    private String file;

    public String getUrl() {
        return url;
    }
}
