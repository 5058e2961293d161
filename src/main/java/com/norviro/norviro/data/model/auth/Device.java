package com.norviro.norviro.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A device that the account logged in from, as the devices endpoint lists it: its id, its name
 * (the user agent it logged in with) and when it last logged in.
 */
public class Device {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("last_login")
    @Expose
    private String lastLogin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastLogin() {
        return lastLogin;
    }
}
