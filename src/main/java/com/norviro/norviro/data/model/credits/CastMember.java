package com.norviro.norviro.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.model.credits.Cast;

import java.util.List;

/**
 * The credits of a title: the members of its cast.
 */
public class CastMember {

    @SerializedName("cast")
    @Expose
    private List<Cast> members;

    public List<Cast> getMembers() {
        return members;
    }
}
