package com.norviro.norviro.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a session check: its status, e.g. "expired" when the token has run out
 * or "match" when the account was found.
 */
public class SerieFavoriteState {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
