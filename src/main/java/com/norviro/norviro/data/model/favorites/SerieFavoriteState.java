package com.norviro.norviro.data.model.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a favourites request: status 1 when the title is (now) in the list.
 */
public class SerieFavoriteState {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
