/*
 * Gson model of one server link entry, Serializable so it can travel as a Bundle or Intent extra.
 */
package app.media.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ServerLink implements java.io.Serializable {
    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A primitive int, so a missing zip key leaves 0.
     */
    @SerializedName("zip")
    @Expose
    private int zip;

    public final String getLang() {
        return this.lang;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getType() {
        return this.type;
    }

    public final int getZip() {
        return this.zip;
    }

    /**
     * Only the language appears when the object is turned into a string.
     */
    @Override
    public final String toString() {
        return this.lang;
    }
}
