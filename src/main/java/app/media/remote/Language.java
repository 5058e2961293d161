/*
 * Gson model of a language entry read from english_name, iso_639_1 and name. toString returns the
 * English name, so any string conversion, such as list display, shows that name.
 */
package app.media.remote;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Language {
    @SerializedName("english_name")
    @Expose
    private String englishName;

    @SerializedName("iso_639_1")
    @Expose
    private String isoCode;

    @SerializedName("name")
    @Expose
    private String name;

    public final String getEnglishName() {
        return this.englishName;
    }

    @Override
    @NonNull
    public final String toString() {
        return this.englishName;
    }
}
