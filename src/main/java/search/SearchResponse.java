/*
 * Holds the Media list that Gson fills from the JSON "search" field; getResults returns that list
 * as is, null until it is populated.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

public final class SearchResponse {
    @Expose
    @SerializedName("search")
    private List<Media> results = null;

    public final List<Media> getResults() {
        return this.results;
    }
}
