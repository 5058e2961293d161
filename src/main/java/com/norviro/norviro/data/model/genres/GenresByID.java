/*
 * Wraps the backend answer that holds a genre list and a network list side by side. Gson fills
 * both, and a key missing from the JSON leaves its list null.
 */
package com.norviro.norviro.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.model.networks.Network;

import java.util.List;

/**
 * The backend's list of genres and networks to browse by.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;
    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
