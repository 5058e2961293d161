/*
 * Receives the backend's list answers as a single shape that Gson fills from whichever keys an
 * answer carries. Every field is a list or a map of lists, and a key absent from an answer leaves
 * its field null, so a reader must null-check the getter for the list it expects. Nothing sets the
 * values after parsing. Each getter hands back the parsed collection itself, not a copy.
 */
package com.norviro.norviro.data.model.responses;

import app.media.remote.Language;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.collections.MediaCollection;
import com.norviro.norviro.data.model.comments.Comment;
import com.norviro.norviro.data.model.credits.Cast;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.featureds.Featured;
import com.norviro.norviro.data.model.networks.Network;
import com.norviro.norviro.data.model.plans.Plan;
import com.norviro.norviro.data.model.upcoming.Upcoming;

import java.util.List;
import java.util.Map;

/**
 * A list answer from the backend. Each endpoint fills the lists it serves: the home screen's rows,
 * a title's comments, episodes and related titles, the subscription plans.
 */
public class CommentsResponse {

    /**
     * Null in any answer that has no comments key.
     */
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;
    /**
     * related, data, pinned, trending and the other named rows all parse into List<Media>, so only
     * the JSON key tells which row a list belongs to.
     */
    @SerializedName("related")
    @Expose
    private List<Media> related;
    /**
     * Holds the list under the generic key data and is parsed the same way as the named rows.
     */
    @SerializedName("data")
    @Expose
    private List<Media> data;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans;
    @SerializedName("featured")
    @Expose
    private List<Featured> featured;
    @SerializedName("casters")
    @Expose
    private List<Cast> casters;
    @SerializedName("collections")
    @Expose
    private List<MediaCollection> collections;
    /**
     * Language comes from a different package than the other item types here, but Gson parses it
     * the same way from the languages array.
     */
    @SerializedName("languages")
    @Expose
    private List<Language> languages;
    @SerializedName("networks")
    @Expose
    private List<Network> networks;
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming;
    /**
     * latest_episodes and latest_anime_episodes both parse into LatestEpisodes, so one Parcelable
     * row type serves both lists.
     */
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes;
    @SerializedName("latest_anime_episodes")
    @Expose
    private List<LatestEpisodes> latestAnimeEpisodes;
    @SerializedName("pinned")
    @Expose
    private List<Media> pinned;
    @SerializedName("trending")
    @Expose
    private List<Media> trending;
    @SerializedName("recommended")
    @Expose
    private List<Media> recommended;
    @SerializedName("popular")
    @Expose
    private List<Media> popular;
    @SerializedName("latest")
    @Expose
    private List<Media> latest;
    @SerializedName("kids")
    @Expose
    private List<Media> kids;
    @SerializedName("popular_series")
    @Expose
    private List<Media> popularSeries;
    @SerializedName("latest_series")
    @Expose
    private List<Media> latestSeries;
    @SerializedName("animes")
    @Expose
    private List<Media> animes;
    @SerializedName("this_week")
    @Expose
    private List<Media> thisWeek;
    @SerializedName("new_releases")
    @Expose
    private List<Media> newReleases;
    @SerializedName("top_ten")
    @Expose
    private List<Media> topTen;
    @SerializedName("latest_streaming")
    @Expose
    private List<Media> latestStreaming;
    @SerializedName("streaming")
    @Expose
    private List<Media> streaming;
    /**
     * Each key of the movie_rows JSON object becomes a map key whose array is parsed as a List of
     * Media. An absent key leaves the map null, and an empty object gives an empty map.
     */
    @SerializedName("movie_rows")
    @Expose
    private Map<String,List<Media>> movieRows;
    /**
     * Same shape as movieRows, filled from serie_rows.
     */
    @SerializedName("serie_rows")
    @Expose
    private Map<String,List<Media>> serieRows;
    /**
     * Same shape as movieRows, filled from anime_rows.
     */
    @SerializedName("anime_rows")
    @Expose
    private Map<String,List<Media>> animeRows;

    /**
     * Returns the parsed list itself, so a change made through it changes this response, and it is
     * null when the answer had no comments.
     */
    public List<Comment> getComments() {
        return comments;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<Media> getData() {
        return data;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Cast> getCasters() {
        return casters;
    }

    public List<MediaCollection> getCollections() {
        return collections;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getLatestAnimeEpisodes() {
        return latestAnimeEpisodes;
    }

    public List<Media> getPinned() {
        return pinned;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Media> getLatest() {
        return latest;
    }

    public List<Media> getKids() {
        return kids;
    }

    public List<Media> getPopularSeries() {
        return popularSeries;
    }

    public List<Media> getLatestSeries() {
        return latestSeries;
    }

    public List<Media> getAnimes() {
        return animes;
    }

    public List<Media> getThisWeek() {
        return thisWeek;
    }

    public List<Media> getNewReleases() {
        return newReleases;
    }

    public List<Media> getTopTen() {
        return topTen;
    }

    public List<Media> getLatestStreaming() {
        return latestStreaming;
    }

    public List<Media> getStreaming() {
        return streaming;
    }

    /**
     * Returns the parsed map itself. Its entries pair each row key from the JSON with that row's
     * titles.
     */
    public Map<String,List<Media>> getMovieRows() {
        return movieRows;
    }

    public Map<String,List<Media>> getSerieRows() {
        return serieRows;
    }

    public Map<String,List<Media>> getAnimeRows() {
        return animeRows;
    }
}
