/*
 * Shows a preview screen for one title and starts trailer playback in the player activity.
 * onCreate reads the Media extra "movie" and picks the movie, anime or series view model by its
 * type and anime flag. Each loaded result fills the backdrop, the genre line and the type label
 * through the binding. The two play methods turn a trailer value into a link and give it to the
 * CastHelper kept in qualityLoader; its callback then either offers a quality picker or starts the
 * player directly. binding is set in onCreate and cleared in onDestroy, so the helpers that use it
 * must run between those two calls.
 */
package com.norviro.norviro.ui.trailer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.genres.Genre
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.viewmodels.AnimeViewModel
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel
import app.managers.AppComponent
import dagger.android.DispatchingAndroidInjector
import databinding.UpcomingTitlesOverviewBinding
import resolver.DownloadFactory
import resolver.CastHelper
import imaging.ImageOptions
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import model.MediaIntentFactory
import app.ui2.NetworkUtils
import com.norviro.norviro.data.model.quality.QualityOption
import app.ui2.AppConstants
import app.ui2.AppUtils
import com.bumptech.glide.Glide

class TrailerPreviewActivity : AppCompatActivity(), HasAndroidInjector {
    /**
     * Set in onCreate and set back to null in onDestroy; every helper dereferences it with !!, so
     * calling one after destruction throws.
     */
    @JvmField var binding: UpcomingTitlesOverviewBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var settings: AppComponent

    /**
     * Returns the injected dispatcher, as HasAndroidInjector requires, so Dagger can inject
     * components through this activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Loads the image path into thumbnailImage with center cropping, the shared options from
     * ImageOptions.create() and Glide's automatic disk caching. The request is tied to the
     * application context, not to this activity's lifecycle.
     */
    fun loadThumbnail(image: String) {
        Glide.with(applicationContext)
            .asDrawable()
            .load(image)
            .centerCrop()
            .apply(ImageOptions.create())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding!!.thumbnailImage)
    }

    /**
     * Joins genre names with ", " into genresText; a null list leaves the text empty, and null
     * entries are skipped.
     */
    fun showGenres(genres: List<Genre>?) {
        var genresPrint = ""
        if (genres != null) {
            for (i in genres.indices) {
                if (genres[i] != null) {
                    // Only the last index gets no separator, so the genres Action and Drama become
                    // "Action, Drama".
                    if (i == genres.size - 1) {
                        genresPrint += genres[i]!!.name
                    } else {
                        genresPrint += genres[i]!!.name + ", "
                    }
                }
            }
        }
        binding!!.genresText.text = genresPrint
    }

    @SuppressLint("StaticFieldLeak")
    fun playTrailer(qualities: String, name: String, backdrop: String, qualitiesAction: Boolean) {
        val qualitiesGood = qualities.contains("youtube")
        // A bare id such as abc123 becomes a YouTube watch link with v=abc123; any string that
        // already contains "youtube" is used as it is.
        val linkVideo = if (!qualitiesGood) "https://www.youtube.com/watch?v=$qualities" else qualities
        if (qualitiesAction) {
            // Kept in the field so the activity still references the resolver after this method
            // returns.
            qualityLoader = CastHelper(this)
            // The key is set only when the settings hold a server key and NetworkUtils reports no
            // restriction; otherwise CastHelper.apiKey keeps its earlier value. apiKey and baseUrl
            // are set on the CastHelper class, not on qualityLoader.
            if (settings.getSettings().getServerKey() !== null) {
                if (!NetworkUtils.isRestricted(settings)) {
                    CastHelper.apiKey = DownloadFactory.create(
                        settings,
                        qualityLoader!!
                    )
                }
            }

            CastHelper.baseUrl = AppConstants.baseDownloadPath
            // When urls is true, the user picks from every returned option; when it is false, the
            // first option's url plays without asking.
            qualityLoader?.callback = object : CastHelper.DownloaderCallbackHolder {
                override fun onQualitiesLoaded(list: ArrayList<QualityOption?>?, urls: Boolean) {
                    if (urls){
                        if (list != null) {
                            // Dialog labels follow the order of list, so the index which, passed
                            // to the click handler, also indexes list.
                            val arrays =
                                arrayOfNulls<CharSequence>(
                                    list.size
                                )
                            for (i in list.indices) {
                                arrays[i] = list[i]!!.quality
                            }
                            val builder =
                                AlertDialog
                                    .Builder(
                                        this@TrailerPreviewActivity,
                                        R.style.MyAlertDialogTheme
                                    )
                            builder.setTitle(getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                arrays
                            ) { _, which ->
                                val player =
                                    Intent(
                                        this@TrailerPreviewActivity,
                                        EasyPlexMainPlayer::class.java
                                    )
                                // The media sent to the player has type "4", kind "trailer", the
                                // title name, the chosen url and the backdrop; every other field
                                // is null or zero.
                                player.putExtra(
                                    "easyplex_media_key",
                                    MediaIntentFactory.create(
                                        "4", null, null, "trailer", name, list[which]!!.url, backdrop,
                                        null, null, null, null, null, null, null,
                                        null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                                    )
                                )
                                startActivity(player)
                                // This preview closes once the player starts, so Back from the
                                // player returns to the screen that opened the preview.
                                finish()
                            }
                            builder.show()
                        } else {
                            // If urls is true but list is null, only a short toast appears and
                            // nothing plays.
                            Toast
                                .makeText(
                                    this@TrailerPreviewActivity,
                                    "NULL",
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                    }else{
                        val player =
                            Intent(
                                this@TrailerPreviewActivity,
                                EasyPlexMainPlayer::class.java
                            )
                        player.putExtra(
                            "easyplex_media_key",
                            MediaIntentFactory.create(
                                "4", null, null, "trailer", name, list!![0]!!.url, backdrop,
                                null, null, null, null, null, null, null,
                                null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                            )
                        )
                        startActivity(player)
                        finish()
                    }
                }

                override fun onError() {

                }

            }
            qualityLoader?.resolve(linkVideo)
        }else{
            // On this path qualities is passed on as the stream link with no id-to-link step, so
            // it must already be playable.
            var player =
                Intent(
                    this@TrailerPreviewActivity,
                    EasyPlexMainPlayer::class.java
                )
            player.putExtra(
                "easyplex_media_key",
                MediaIntentFactory.create(
                    "4", null, null, "trailer", name, qualities, backdrop,
                    null, null, null, null, null, null, null,
                    null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                )
            )
            startActivity(player)
            finish()
        }

    }

    /**
     * Runs the same resolve-and-pick flow as playTrailer with qualitiesAction true, with two
     * differences. This activity is never finished, and if resolving fails, playback still starts
     * with videoUrl.
     */
    fun playTrailerWithFallback(
        qualities: String,
        name: String,
        backdrop: String,
        videoUrl: String
    ) {
        val qualitiesGood = qualities.contains("youtube")
        val linkVideo = if (!qualitiesGood) "https://www.youtube.com/watch?v=$qualities" else qualities
        qualityLoader = CastHelper(this)
        if (settings.getSettings().getServerKey() !== null) {
            if (!NetworkUtils.isRestricted(settings)) {
                CastHelper.apiKey = DownloadFactory.create(
                    settings,
                    qualityLoader!!
                )
            }
        }

        CastHelper.baseUrl = AppConstants.baseDownloadPath
        qualityLoader?.callback = object : CastHelper.DownloaderCallbackHolder {
            override fun onQualitiesLoaded(list: ArrayList<QualityOption?>?, urls: Boolean) {
                if (urls){
                    if (list != null) {
                        val arrays =
                            arrayOfNulls<CharSequence>(
                                list.size
                            )
                        for (i in list.indices) {
                            arrays[i] = list[i]!!.quality
                        }
                        val builder =
                            AlertDialog
                                .Builder(
                                    this@TrailerPreviewActivity,
                                    R.style.MyAlertDialogTheme
                                )
                        builder.setTitle(getString(R.string.select_qualities))
                        builder.setCancelable(true)
                        builder.setItems(
                            arrays
                        ) { _, which ->
                            val player =
                                Intent(
                                    this@TrailerPreviewActivity,
                                    EasyPlexMainPlayer::class.java
                                )
                            player.putExtra(
                                "easyplex_media_key",
                                MediaIntentFactory.create(
                                    "4", null, null, "trailer", name, list[which]!!.url, backdrop,
                                    null, null, null, null, null, null, null,
                                    null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                                )
                            )
                            // No finish() here, so when the player closes the user is back on this
                            // preview.
                            startActivity(player)
                        }
                        builder.show()
                    } else {
                        Toast
                            .makeText(
                                this@TrailerPreviewActivity,
                                "NULL",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }else{
                    val player =
                        Intent(
                            this@TrailerPreviewActivity,
                            EasyPlexMainPlayer::class.java
                        )
                    player.putExtra(
                        "easyplex_media_key",
                        MediaIntentFactory.create(
                            "4", null, null, "trailer", name, list!![0]!!.url, backdrop,
                            null, null, null, null, null, null, null,
                            null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                        )
                    )
                    startActivity(player)
                }
            }

            // When resolving fails, the player gets videoUrl with the same trailer fields used by
            // the other launches.
            override fun onError() {
                val player =
                    Intent(
                        this@TrailerPreviewActivity,
                        EasyPlexMainPlayer::class.java
                    )
                player.putExtra(
                    "easyplex_media_key",
                    MediaIntentFactory.create(
                        "4", null, null, "trailer", name, videoUrl, backdrop,
                        null, null, null, null, null, null, null,
                        null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0
                    )
                )
                startActivity(player)
            }

        }
        qualityLoader?.resolve(linkVideo)
    }

    /**
     * Holds the current resolver; each play call replaces it, and its callback keeps a reference
     * to this activity.
     */
    var qualityLoader: CastHelper? = null

    /**
     * Anime flag 1 comes first, then a non-null name means series, else movie; an anime that has a
     * name still shows ANIME.
     */
    fun showMediaType(media: Media) {
        if (media.getAnimeFlag() == 1) {
            binding!!.mediaTypeText.text = "ANIME"
        } else if (media.getName() != null) {
            binding!!.mediaTypeText.text = "SERIE"
        } else {
            binding!!.mediaTypeText.text = "MOVIE"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any helper runs, since all the layout's views are reached through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview) as UpcomingTitlesOverviewBinding

        // onWindowFocusChanged repeats this call each time the window regains focus.
        AppUtils.setFullscreen(this, true, 0)
        AppUtils.setupWindow(this)
        // The Media passed under "movie" decides which view model loads details, and its getId()
        // is the key for that load.
        var movie = intent.getParcelableExtra<Media>("movie")

        // viewModelFactory is lateinit and must be injected by now, or reading it throws. All
        // three view models are created, but each branch uses only one.
        var mMovieDetailViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class]
        var mTvDetailViewModel = ViewModelProvider(this, viewModelFactory)[SerieDetailViewModel::class]
        var mAnimeDetailViewModel = ViewModelProvider(this, viewModelFactory)[AnimeViewModel::class]

        // Branches are tested in order: getType() "movie", then anime flag 1, and anything else is
        // loaded as a series. The extra must be present, because a null movie fails the first test
        // and then throws at movie!!.
        if (movie?.getType() == "movie") {
            mMovieDetailViewModel.loadMovieDetails(movie.getId())
            mMovieDetailViewModel.mMoviesLiveData.observe(this, Observer {
                // Only the first element of the loaded list is shown; the observer is tied to this
                // activity and stops when it is destroyed.
                loadThumbnail(it[0].getBackdropPath())
                showGenres(it[0].getGenres())
                showMediaType(it[0])
            })
            // The movie's title, overview and trailer (SearchDataObserver kind 4).
            mMovieDetailViewModel.movieDetail.observe(this, com.norviro.norviro.ui.search.SearchDataObserver(this, 4))
        }
        else if (movie!!.getAnimeFlag() == 1) {
            mAnimeDetailViewModel.loadAnimeDetails(movie.getId())
            mAnimeDetailViewModel.mAnimeLiveData.observe(this, Observer{
                loadThumbnail(it[0].getBackdropPath())
                showGenres(it[0].getGenres())
                showMediaType(it[0])
            })
        }
        else {
            mTvDetailViewModel.loadSerieDetails(movie.getId())
            mTvDetailViewModel.mTvDetailLiveData.observe(this, Observer{
                loadThumbnail(it[0].getBackdropPath())
                showGenres(it[0].getGenres())
                showMediaType(it[0])
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding means the destroyed views are no longer referenced from this
        // activity.
        binding = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.setFullscreen(this, true, 0)
        }
    }
}
