/*
 * Holds one page of a paged media list, which Gson fills from the JSON keys named in the
 * annotations. @Expose marks each field for serializers that handle only exposed fields. Only the
 * media list and the total count have getters, so the other paging fields are parsed but never
 * read here.
 */
package app.model.paging;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

public final class PagedMediaResponse {

    @Expose
    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * The list stays null when the JSON lacks this key, so getData can return null rather than an
     * empty list.
     */
    @Expose
    @SerializedName("data")
    private List<Media> data = null;
    @Expose
    @SerializedName("genres")
    private List<Media> genres = null;
    @Expose
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @Expose
    @SerializedName("from")
    private Integer from;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("last_page_url")
    private String lastPageUrl;
    /**
     * Typed as Object so that Gson keeps whatever JSON value arrives here, such as null or a
     * string.
     */
    @Expose
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("per_page")
    private Integer perPage;
    @Expose
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @Expose
    @SerializedName("to")
    private Integer to;
    @Expose
    @SerializedName("total")
    private Integer total;

    public final List<Media> getData() {
        return data;
    }

    public final Integer getTotal() {
        return total;
    }
}
