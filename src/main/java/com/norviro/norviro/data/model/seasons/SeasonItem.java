/*
 * Holds one season as the backend's JSON describes it, filled by Gson through the SerializedName
 * keys, and carries it between Android components as a Parcelable. The parcel constructor and
 * writeToParcel mirror each other field by field and nest the episode list through Episode's own
 * CREATOR, so a season and all its episodes cross in one parcel.
 */
package com.norviro.norviro.data.model.seasons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.model.episode.Episode;

import java.util.List;

/**
 * One season of a series or an anime, with its episodes.
 */
public class SeasonItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("serie_id")
    @Expose
    private String serieId;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    /**
     * Gson creates the object through this constructor and then sets each field from its key; a
     * key the JSON leaves out keeps 0 or null.
     */
    public SeasonItem() {
    }

    public int getId() {
        return id;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public static final Parcelable.Creator<SeasonItem> CREATOR = new Creator<SeasonItem>() {
        @Override
        public SeasonItem createFromParcel(Parcel in) {
            return new SeasonItem(in);
        }

        @Override
        public SeasonItem[] newArray(int size) {
            return new SeasonItem[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: the int id, four strings, then the episode
     * list. Reordering or adding a field on only one side shifts every later read.
     */
    protected SeasonItem(Parcel in) {
        this.id = in.readInt();
        this.serieId = in.readString();
        this.seasonNumber = in.readString();
        this.name = in.readString();
        this.posterPath = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        this.episodes = in.createTypedArrayList(Episode.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(serieId);
        dest.writeString(seasonNumber);
        dest.writeString(name);
        dest.writeString(posterPath);
        dest.writeTypedList(episodes);
    }

    /** The season's name, as the season spinners show it. */
    @Override
    public String toString() {
        return name;
    }
}
