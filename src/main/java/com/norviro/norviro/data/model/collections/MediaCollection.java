/*
 * Gson model of one collection in the backend's list: its id, its name and its total, each read
 * through a getter.
 */
package com.norviro.norviro.data.model.collections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection of titles as listed by the backend.
 */
public class MediaCollection {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Count as the backend sends it; 0 when the key is missing.
     */
    @SerializedName("total")
    @Expose
    private int total;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
