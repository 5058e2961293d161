/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds their implementation: each
 * method's annotations fix the verb and relative path, and its parameters fill path segments,
 * query strings, form fields or multipart parts. Methods that return Observable or Maybe send
 * their request only when subscribed, once per subscription. Methods that return Call leave
 * sending to the caller through execute or enqueue, and one Call can run only once. Retrofit
 * leaves a null query or form value out of the request, but a null path value makes it throw
 * before anything is sent. Several methods send exactly the same request under different names.
 */
package app.network;

import app.media.remote.ExternalIds;
import app.media.remote.Language;
import app.media.remote.SubtitleInfo;
import app.model.ApiResponse;
import app.model.paging.PagedMediaResponse;

import com.norviro.norviro.data.model.settings.Settings;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.comments.Comment;
import com.norviro.norviro.data.model.credits.CastMember;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.responses.StatusResponse;
import com.norviro.norviro.data.model.reviews.ReviewResponse;
import com.norviro.norviro.data.model.upcoming.Upcoming;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend API (main, credits and subtitles services alike: every provider of the graph
 * creates this one interface). Paths are relative to the base URL the Retrofit instance was built
 * with. {@code code} is the settings key the app sends with public reads; calls about the signed-in
 * user carry its bearer token (AuthInterceptor) and name no user themselves.
 */
public interface CommentApi {

    // ---- Settings ----

    @GET("settings")
    Observable<Settings> getSettings(@Query("code") String code);

    // ---- Account ----

    @FormUrlEncoded
    @POST("register")
    Observable<UserAuthInfo> register(@Field("name") String name, @Field("email") String email,
                                      @Field("password") String password);

    /**
     * Returns a Call rather than an Observable, so the caller runs it with execute or enqueue; a
     * Call that already ran must be cloned to retry. Email and password travel as form fields in
     * the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login")
    Call<UserAuthInfo> login(@Field("email") String email, @Field("password") String password);

    /**
     * userInfo and getUserProfile send the identical GET user request; the bearer token, not an
     * argument, decides which account comes back.
     */
    @GET("user")
    Observable<UserAuthInfo> userInfo();

    @GET("user")
    Observable<UserAuthInfo> getUserProfile();

    /**
     * The id fills the path, so "7" gives user/7; a null id makes Retrofit throw before sending.
     */
    @GET("user/{id}")
    Observable<UserAuthInfo> fetchUser(@Path("id") String userId);

    /**
     * This form carries only name and email; updateProfileWithPassword posts to the same path with
     * the password added. A null name or email is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/update")
    Call<UserAuthInfo> updateProfile(@Field("name") String name, @Field("email") String email);

    @FormUrlEncoded
    @POST("user/update")
    Call<UserAuthInfo> updateProfileWithPassword(@Field("name") String name, @Field("email") String email,
                                                 @Field("password") String password);

    /**
     * A multipart POST: the image part carries its own name and file name as the caller built it,
     * while the two RequestBody values go as parts named name and user_id.
     */
    @Multipart
    @POST("user/avatar")
    Observable<UserAuthInfo> uploadProfileImage(@Part MultipartBody.Part image, @Part("name") RequestBody name,
                                                @Part("user_id") RequestBody userId);

    @GET("user/profiles")
    Observable<UserAuthInfo> getProfiles();

    @GET("user/devices")
    Observable<UserAuthInfo> getDevices();

    /** Logs the account out of one of its devices; answers the account with the devices left. */
    @DELETE("user/devices/{id}")
    Observable<UserAuthInfo> removeDevice(@Path("id") String deviceId);

    /**
     * Answers through a Call with the generic ApiResponse, while postForgotPassword sends the same
     * form as an Observable of raw JSON.
     */
    @FormUrlEncoded
    @POST("password/email")
    Call<ApiResponse> forgotPassword(@Field("email") String email);

    /** The same request; the reply names the address the reset link went to ({@code user.email}). */
    @FormUrlEncoded
    @POST("password/email")
    Observable<com.google.gson.JsonObject> postForgotPassword(@Field("email") String email);

    /**
     * Takes no arguments; the account whose mail is resent is the one the bearer token identifies.
     */
    @GET("email/resend")
    Observable<UserAuthInfo> request();

    @POST("logout")
    Observable<StatusResponse> logout();

    /**
     * Deletes the account behind the bearer token; nothing in the path names it.
     */
    @DELETE("user")
    Observable<StatusResponse> deleteUser();

    /**
     * The coupon and user id go as form fields, and the reply is the account as the backend now
     * holds it.
     */
    @FormUrlEncoded
    @POST("coupons/apply")
    Observable<UserAuthInfo> applyCoupon(@Field("coupon") String coupon, @Field("user_id") String userId);

    /**
     * A POST with no body or fields; the PayPal and Stripe requests differ only in their path
     * segment.
     */
    @POST("subscriptions/paypal")
    Observable<StatusResponse> subscriptionRequest();

    @POST("subscriptions/stripe")
    Observable<StatusResponse> stripeSubscriptionRequest();

    /** The signed-in user's subscription with a provider ("paypal", "stripe"): status "expired" once it ran out. */
    @GET("subscriptions/{provider}/status")
    Observable<com.norviro.norviro.data.model.auth.SerieFavoriteState> getSubscriptionStatus(@Path("provider") String provider);

    /** Sends a payment's reference for a plan; the backend confirms it with the payment provider. */
    @FormUrlEncoded
    @POST("subscriptions/process")
    Observable<UserAuthInfo> processPayment(@Field("payment_reference") String reference, @Field("plan_id") String planId,
            @Field("price") String price, @Field("plan_name") String planName, @Field("pack_duration") String renewalDays);

    /**
     * Reads favorites/state/{id} and takes no kind, unlike the per-kind favourite state reads
     * further down.
     */
    @GET("favorites/state/{id}")
    Observable<SerieFavoriteState> getFavoriteState(@Path("id") String mediaId);

    // ---- Details ----

    @GET("media/detail/{id}")
    Observable<Media> getMediaDetails(@Path("id") String id, @Query("code") String code);

    /**
     * This overload, fetchById and getMovie send identical requests; the overload above adds
     * ?code= only when code is not null.
     */
    @GET("media/detail/{id}")
    Observable<Media> getMediaDetails(@Path("id") String id);

    @GET("media/detail/{id}")
    Observable<Media> fetchById(@Path("id") String id);

    /**
     * lang is added only when not null, so fetchLocalized(id, null) sends the same request as
     * fetchById(id).
     */
    @GET("media/detail/{id}")
    Observable<Media> fetchLocalized(@Path("id") String id, @Query("lang") String language);

    @GET("media/detail/{id}")
    Observable<Media> getMovie(@Path("id") String id);

    /**
     * Reads media/external instead of media/detail and answers ExternalIds rather than Media.
     */
    @GET("media/external/{id}")
    Observable<ExternalIds> fetchDetails(@Path("id") String id, @Query("lang") String language);

    @GET("series/show/{id}")
    Observable<Media> getSerieDetails(@Path("id") String id);

    @GET("animes/show/{id}")
    Observable<Media> getAnimeDetails(@Path("id") String id);

    /**
     * Reads animes/episode/{id} with no suffix and answers Media, while getAnimeEpisodeDetails
     * reads the /detail path and answers Episode.
     */
    @GET("animes/episode/{id}")
    Observable<Media> fetchEpisode(@Path("id") String episodeId);

    /**
     * Season lists come back in the shared CommentsResponse wrapper, not as Media; the anime
     * request differs only in its path.
     */
    @GET("series/season/{id}")
    Observable<CommentsResponse> getSerieSeasons(@Path("id") String serieId, @Query("code") String code);

    @GET("animes/season/{id}")
    Observable<CommentsResponse> getAnimeSeasons(@Path("id") String animeId, @Query("code") String code);

    @GET("series/episode/{id}")
    Observable<Episode> getEpisodeDetails(@Path("id") String episodeId, @Query("code") String code);

    @GET("animes/episode/{id}/detail")
    Observable<Episode> getAnimeEpisodeDetails(@Path("id") String episodeId, @Query("code") String code);

    /**
     * The three streaming/show requests differ only in code: getStreamById never sends it, and the
     * other two send it when it is not null.
     */
    @GET("streaming/show/{id}")
    Observable<Media> getStreamById(@Path("id") String id);

    @GET("streaming/show/{id}")
    Observable<Media> getStreamingById(@Path("id") String id, @Query("code") String code);

    @GET("streaming/show/{id}")
    Observable<Media> getStreamingDetails(@Path("id") String id, @Query("code") String code);

    /** The series sharing a genre with this one ("data"). */
    @GET("series/relateds/{id}")
    Observable<CommentsResponse> getRelatedSeries(@Path("id") String id, @Query("code") String code);

    /** The animes sharing a genre with this one ("data"). */
    @GET("animes/relateds/{id}")
    Observable<CommentsResponse> getRelatedAnimes(@Path("id") String id, @Query("code") String code);

    /** The live channels sharing a genre with this one ("streaming"). */
    @GET("streaming/relateds/{id}")
    Observable<CommentsResponse> getRelatedStreaming(@Path("id") String id, @Query("code") String code);

    /**
     * Answers the casts package's CastMember, a different type from the credits CastMember
     * imported at the top.
     */
    @GET("casts/{id}")
    Observable<com.norviro.norviro.data.model.casts.CastMember> getKnownCastsDetails(@Path("id") String id, @Query("lang") String language);

    /**
     * tmdbId is a primitive int, so the path always holds a number and can never be null, e.g. 550
     * gives credits/550.
     */
    @GET("credits/{id}")
    Observable<CastMember> getCredits(@Path("id") int tmdbId, @Query("code") String code);

    // ---- Streams and subtitles ----

    @GET("series/episode/{id}/streams")
    Observable<CommentsResponse> getStreamHistory(@Path("id") String episodeId, @Query("code") String code);

    @GET("animes/episode/{id}/streams")
    Observable<CommentsResponse> getEpisodeStream(@Path("id") String episodeId, @Query("code") String code);

    /**
     * Keyed by the IMDb id in the path rather than by the app's own id used by the episode stream
     * reads above.
     */
    @GET("media/imdb/{imdb}/streams")
    Observable<CommentsResponse> getStreams(@Path("imdb") String imdbId, @Query("code") String code);

    @GET("media/detail/{id}/subtitles")
    Observable<Media> getMovieSubtitles(@Path("id") String mediaId, @Query("code") String code);

    @GET("series/episode/{id}/subtitles")
    Observable<EpisodeLink> getEpisodeSubtitles(@Path("id") String episodeId, @Query("code") String code);

    @GET("animes/episode/{id}/subtitles")
    Observable<EpisodeLink> getAnimeEpisodeSubtitles(@Path("id") String episodeId, @Query("code") String code);

    /**
     * Answered as a bare JSON array, so the list is the whole body with no wrapper object around
     * it.
     */
    @GET("opensubs/movie/{imdb}")
    Observable<List<SubtitleInfo>> getMovieSubs(@Path("imdb") String imdbId);

    /**
     * Retrofit appends query values in parameter order, so episode comes before season even though
     * the path value sits between them: imdbId "x", episode "3", season "1" gives
     * opensubs/episode/x?episode=3&season=1.
     */
    @GET("opensubs/episode/{imdb}")
    Observable<List<SubtitleInfo>> getEpisodeSubs(@Query("episode") String episode, @Path("imdb") String imdbId,
                                                  @Query("season") String season);

    @GET("languages")
    Observable<List<Language>> getLanguages(@Query("code") String code);

    // ---- Lists ----

    @GET("home")
    Observable<CommentsResponse> fetchContent(@Query("code") String code);

    @GET("genres")
    Observable<GenresByID> getGenres(@Query("code") String code);

    @GET("networks")
    Observable<GenresByID> fetchNetworks(@Query("code") String code);

    /**
     * Answers all collections in one wrapper; one collection's titles come page by page through
     * getCollectionPage.
     */
    @GET("collections")
    Observable<CommentsResponse> getCollections(@Query("code") String code);

    /** One page of a collection's titles. */
    @GET("collections/{id}")
    Call<PagedMediaResponse> getCollectionPage(@Path("id") String id, @Query("page") Integer page);

    /** The subscription plans, in the list answer's {@code plans}. */
    @GET("plans")
    Observable<CommentsResponse> getPlans(@Query("code") String code);

    @GET("upcoming")
    Observable<List<Upcoming>> getUpcoming(@Query("code") String code);

    /**
     * Takes an Integer id, so a null id throws before sending, while a null code is just left out.
     */
    @GET("upcoming/{id}")
    Observable<Upcoming> getUpcomingDetail(@Path("id") Integer id, @Query("code") String code);

    /**
     * code and page are objects, so either may be null and is then omitted: page 2 with a null
     * code gives media/{type}?page=2.
     */
    @GET("media/{type}")
    Call<PagedMediaResponse> getMediaPage(@Path("type") String type, @Query("code") String code,
                                          @Query("page") Integer page);

    /** One page of the live channels of one genre (the live TV screen's genre filter). */
    @GET("genres/streaming/{id}")
    Call<PagedMediaResponse> getStreamingGenrePage(@Path("id") String genreId, @Query("code") String code,
                                                   @Query("page") Integer page);

    /**
     * fetchPage through fetchPageFive share one signature and differ only in their path; each
     * returns a Call the caller must run itself.
     */
    @GET("media/latest")
    Call<PagedMediaResponse> fetchPage(@Query("code") String code, @Query("page") Integer page);

    @GET("series/latest")
    Call<PagedMediaResponse> fetchPageTwo(@Query("code") String code, @Query("page") Integer page);

    @GET("animes/latest")
    Call<PagedMediaResponse> fetchPageThree(@Query("code") String code, @Query("page") Integer page);

    @GET("streaming/latest")
    Call<PagedMediaResponse> fetchPageFour(@Query("code") String code, @Query("page") Integer page);

    @GET("media/popular")
    Call<PagedMediaResponse> fetchPageFive(@Query("code") String code, @Query("page") Integer page);

    /**
     * page is a primitive int, so unlike the Call-based pages it is always sent, e.g. 1 gives
     * ?page=1; genreId is an Integer and must not be null.
     */
    @GET("genres/media/{id}")
    Observable<PagedMediaResponse> getGenreItems(@Path("id") Integer genreId, @Query("code") String code,
                                                 @Query("page") int page);

    @GET("genres/series/{id}")
    Observable<PagedMediaResponse> getSeasonGenreItems(@Path("id") Integer genreId, @Query("code") String code,
                                                       @Query("page") int page);

    @GET("genres/animes/{id}")
    Observable<PagedMediaResponse> getEpisodeGenreItems(@Path("id") Integer genreId, @Query("code") String code,
                                                        @Query("page") int page);

    // ---- Search ----

    @GET("search/{query}")
    Observable<PagedMediaResponse> search(@Path("query") String query);

    /**
     * searchMedia and fetchMedia send the same request. The query is percent-encoded into the
     * path, so "the office" goes out as search/the%20office/first.
     */
    @GET("search/{query}/first")
    Observable<Media> searchMedia(@Path("query") String query, @Query("lang") String language);

    @GET("search/{query}/first")
    Observable<Media> fetchMedia(@Path("query") String query, @Query("lang") String language);

    // ---- Comments ----

    @GET("media/{id}/comments")
    Observable<CommentsResponse> Comments(@Path("id") int mediaId, @Query("code") String code);

    /**
     * Comments, getComments and getMovieComments send the identical GET; their int id cannot be
     * null.
     */
    @GET("media/{id}/comments")
    Observable<CommentsResponse> getComments(@Path("id") int mediaId, @Query("code") String code);

    @GET("media/{id}/comments")
    Observable<CommentsResponse> getMovieComments(@Path("id") int mediaId, @Query("code") String code);

    /**
     * Sends a GET of the media's comments like the int-id methods above, taking the id as a String
     * instead.
     */
    @GET("media/{id}/comments")
    Observable<CommentsResponse> postComment(@Path("id") String mediaId, @Query("code") String code);

    /**
     * Takes an Integer id, so null throws before sending; the overload with the same path and
     * types is declared just below.
     */
    @GET("episodes/{id}/comments")
    Observable<CommentsResponse> getEpisodeComments(@Path("id") Integer episodeId, @Query("code") String code);

    /** An episode's comments, reloaded after one was posted in its comments dialog. */
    @GET("episodes/{id}/comments")
    Observable<CommentsResponse> postComment(@Path("id") Integer episodeId, @Query("code") String code);

    /**
     * Posts the message with the media id and answers the stored Comment; addAnimeComment posts to
     * animes/comments with anime_id instead.
     */
    @FormUrlEncoded
    @POST("media/comments")
    Observable<Comment> addComment(@Field("comments_message") String message, @Field("media_id") String mediaId);

    @FormUrlEncoded
    @POST("animes/comments")
    Observable<Comment> addAnimeComment(@Field("comments_message") String message, @Field("anime_id") String animeId);

    // ---- Ratings and reports ----

    @FormUrlEncoded
    @POST("rating")
    Observable<ReviewResponse> addRating(@Field("id") String id, @Field("rating") double rating,
                                         @Field("type") String type);

    /**
     * Sends the same form as addRating. The double rating is written as Java prints it, so 4 goes
     * out as "4.0" and 4.5 as "4.5".
     */
    @FormUrlEncoded
    @POST("rating")
    Observable<ReviewResponse> submitRating(@Field("id") String id, @Field("rating") double rating,
                                            @Field("type") String type);

    /**
     * Here code is a form field in the POST body, not a query; submitReport and sendReport send
     * the same form.
     */
    @FormUrlEncoded
    @POST("report")
    Observable<Report> submitReport(@Field("code") String code, @Field("title") String title,
                                @Field("message") String message);

    @FormUrlEncoded
    @POST("report")
    Observable<Report> sendReport(@Field("code") String code, @Field("title") String title,
                                  @Field("message") String message);

    /** Suggests a title to add; the backend answers with the suggestion it stored. */
    @FormUrlEncoded
    @POST("suggest")
    Observable<com.norviro.norviro.data.model.suggestions.Suggest> sendSuggestion(@Field("code") String code,
            @Field("title") String title, @Field("message") String message);

    // ---- Favourites ----

    /** A Maybe: the favourites screens subscribe to it with a MaybeObserver (AuthInfoSubscriber). */
    @GET("user")
    Maybe<UserAuthInfo> getUserFavourites();

    /**
     * The media id fills the path, and code is added as a query only when not null.
     */
    @GET("user/favorites/{id}")
    Observable<Media> getFavourites(@Path("id") String mediaId, @Query("code") String code);

    /**
     * Each kind's add and remove share one path and differ only in verb, POST to add and DELETE to
     * remove; movies, animes, series and streaming each have their own segment.
     */
    @POST("favorites/movies/{id}")
    Observable<StatusResponse> addMovieFavorite(@Path("id") String id);

    @DELETE("favorites/movies/{id}")
    Observable<StatusResponse> removeMovieFavorite(@Path("id") String id);

    @POST("favorites/animes/{id}")
    Observable<StatusResponse> addFavorite(@Path("id") String id);

    @DELETE("favorites/animes/{id}")
    Observable<StatusResponse> removeFavorite(@Path("id") String id);

    @POST("favorites/series/{id}")
    Observable<StatusResponse> addFavoriteSerie(@Path("id") String id);

    @DELETE("favorites/series/{id}")
    Observable<StatusResponse> removeFavoriteSerie(@Path("id") String id);

    /** Whether the series is in the signed-in user's favourites ("status" 1 or 0). */
    @GET("favorites/series/{id}")
    Observable<SerieFavoriteState> getSerieFavoriteState(@Path("id") String id);

    /** Whether the anime is in the signed-in user's favourites ("status" 1 or 0). */
    @GET("favorites/animes/{id}")
    Observable<SerieFavoriteState> getAnimeFavoriteState(@Path("id") String id);

    @POST("favorites/streaming/{id}")
    Observable<StatusResponse> addToFavorites(@Path("id") String id);

    /** Whether the channel is in the signed-in user's list ("status" 1 or 0). */
    @GET("favorites/streaming/{id}")
    Observable<SerieFavoriteState> getStreamingFavoriteState(@Path("id") String id);

    @DELETE("favorites/streaming/{id}")
    Observable<StatusResponse> removeFromFavorites(@Path("id") String id);

    /** Deletes one of the signed-in user's comments. */
    @DELETE("comments/{id}")
    Observable<SerieFavoriteState> deleteComment(@Path("id") String id);

    // ---- History and resume ----

    @DELETE("history/{id}")
    Observable<SerieFavoriteState> removeFromHistory(@Path("id") String id);

    /**
     * A null profileId drops the query, making this equal to the one-argument overload; otherwise
     * the request becomes history/{id}?profile_id=3 for "3".
     */
    @DELETE("history/{id}")
    Observable<SerieFavoriteState> removeFromHistory(@Path("id") String id, @Query("profile_id") String profileId);

    /**
     * The int fields are boxed and always sent, 0 included, while a null code, tmdb or deviceId is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("resume")
    Observable<Resume> saveResume(@Field("code") String code, @Field("user_resume_id") int userId,
                                  @Field("tmdb") String tmdb, @Field("resumeWindow") int resumeWindow,
                                  @Field("resumePosition") int resumePosition,
                                  @Field("movieDuration") int movieDuration,
                                  @Field("deviceId") String deviceId, @Field("profile_id") int profileId);

    /**
     * getResume, getResumeById, getEpisodeResume and fetchResume send identical requests to
     * resume/{id}.
     */
    @GET("resume/{id}")
    Observable<Resume> getResume(@Path("id") String id, @Query("code") String code);

    @GET("resume/{id}")
    Observable<Resume> getResumeById(@Path("id") String id, @Query("code") String code);

    @GET("resume/{id}")
    Observable<Resume> getEpisodeResume(@Path("id") String id, @Query("code") String code);

    @GET("resume/{id}")
    Observable<Resume> fetchResume(@Path("id") String id, @Query("code") String code);

    /**
     * Queries follow parameter order, so profile_id precedes code; a null profileId drops it and
     * the request matches the ones above.
     */
    @GET("resume/{id}")
    Observable<Resume> getResumeByProfile(@Path("id") String id, @Query("profile_id") Integer profileId,
                                          @Query("code") String code);

    /** One page of the titles of a network. */
    @GET("networks/{id}")
    Observable<PagedMediaResponse> getNetworkMedia(@Path("id") String networkId, @Query("page") int page);

    /** The cast members whose name holds the query (all of them when it is null), under casters. */
    @GET("casters")
    Observable<CommentsResponse> getCasters(@Query("query") String query);

    /** One page of the signed-in user's favourites of one kind ("movies", "animes", "series", "streaming"). */
    @GET("favorites/{type}")
    Observable<PagedMediaResponse> getFavoriteList(@Path("type") String type, @Query("page") int page);
}
