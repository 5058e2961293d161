/*
 * Gson model of one subtitle search result that maps the capitalised JSON keys to fields and
 * exposes read-only getters, with toString returning the language name.
 */
package app.media.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubtitleInfo {
    @SerializedName("InfoFormat")
    @Expose
    private String infoFormat;

    @SerializedName("IDMovieImdb")
    @Expose
    private String imdbIdMovie;

    @SerializedName("ISO639")
    @Expose
    private String iso639;

    @SerializedName("LanguageName")
    @Expose
    private String languageName;

    @SerializedName("MovieReleaseName")
    @Expose
    private String movieReleaseName;

    @SerializedName("SubDownloadLink")
    @Expose
    private String downloadLink;

    @SerializedName("SubEncoding")
    @Expose
    private String subEncoding;

    @SerializedName("SubFileName")
    @Expose
    private String subFileName;

    @SerializedName("SubFormat")
    @Expose
    private String subFormat;

    /**
     * SubHD is kept as a string rather than a boolean, so getSubHd returns its raw JSON text.
     */
    @SerializedName("SubHD")
    @Expose
    private String subHd;

    @SerializedName("ZipDownloadLink")
    @Expose
    private String zipDownloadLink;

    /**
     * Sets only the file name, release name, language name and zip link, so every other field
     * stays null when an instance is built this way. Gson finds no no-argument constructor and
     * allocates parsed instances without running this one, so those get all their fields from the
     * JSON.
     */
    public SubtitleInfo(String subFileName, String movieReleaseName, String languageName, String zipDownloadLink) {
        this.subFileName = subFileName;
        this.movieReleaseName = movieReleaseName;
        this.languageName = languageName;
        this.zipDownloadLink = zipDownloadLink;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final String getReleaseName() {
        return this.movieReleaseName;
    }

    public final String getEncoding() {
        return this.subEncoding;
    }

    public final String getFileName() {
        return this.subFileName;
    }

    public final String getSubFormat() {
        return this.subFormat;
    }

    public final String getSubHd() {
        return this.subHd;
    }

    public final String getZipDownloadLink() {
        return this.zipDownloadLink;
    }

    @Override
    public final String toString() {
        return this.languageName;
    }
}
