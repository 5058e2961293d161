/*
 * Shows one anime's details screen and starts playback of its episodes. onCreate injects
 * dependencies, starts the ad SDKs when g0_2.c(playerConfig) is not 1, reads the Media from the
 * intent, builds the view models, copies them into alias fields through linkAliases and then asks
 * AnimeViewModel to load the anime. Playing an episode goes through fetchStreamAndPlay: it
 * requests the episode's links, and then a server dialog, an embed screen, a host resolver or the
 * companion's helpers pick the source and launch EasyPlexMainPlayer. Cast listeners are live only
 * between onResume and onPause, and small Observer classes write comment counts, resume progress
 * and favourite state into the shared layoutBinding.
 */
package com.norviro.norviro.ui.animes

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.g0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.ItemAnimeDetailBinding
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaListViewModel
import app.playback.RelatedAdapter
import app.ui.clicks.CastAdapter
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration

import adlisteners.AppodealInitListener
import adlisteners.DetailsController
import adlisteners.StreamChoiceClickListener
import adlisteners.VungleLoadListener

import com.applovin.impl.ax_2
import com.applovin.impl.x00
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.google.android.exoplayer2.source.w_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Animes
import com.norviro.norviro.data.local.entity.History
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.media.Resume
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.player.activities.EmbedActivity
import com.norviro.norviro.ui.viewmodels.AnimeViewModel
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import com.vungle.warren.Vungle

import dagger.android.AndroidInjection
import app.settings.SettingsState

import model.MediaIntentFactory
import com.norviro.norviro.data.model.favorites.SerieFavoriteState

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

import resolver.CastHelper

import comments.CommentsAdapter

import com.norviro.norviro.data.model.responses.CommentsResponse

import com.norviro.norviro.data.model.episode.Episode
import com.norviro.norviro.data.model.episode.EpisodeLink

import app.managers.ActionListener
import app.managers.AppComponent
import app.managers.RegisterViewModel2
import app.managers.ActionHandler as PlayerHelper

import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide

class AnimeDetailsActivity : AppCompatActivity() {

    var adsEnabled: Boolean = false
    lateinit var castStateListener: ax_2
    var cacheFlag: Boolean = false
    /**
     * Set to true by loadAnimeDetails; together with viewsReady it gates scheduleAdsIfReady.
     */
    @JvmField var detailsLoaded = false
    /**
     * Starts false in onCreate; while it stays false, scheduleAdsIfReady posts nothing.
     */
    var viewsReady = false
    /**
     * A single instance, because onPause must pass removeSessionManagerListener the same object
     * that onResume added.
     */
    val sessionListener = CastSessionListener()
    @JvmField var preferences: SharedPreferences? = null
    lateinit var movieDetailViewModel: MovieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    var interstitialAd:MaxInterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var maxAd:MaxAd? = null
    lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Read in onResume: when true and the settings' VPN status is 1, the screen closes with a
     * message.
     */
    @JvmField var vpnDetected: Boolean = false
    /**
     * When non-null in onResume, the screen shows a message and finishes its whole task.
     */
    @JvmField var snifferInfo: ApplicationInfo? = null
    /**
     * Tracks the Cast session. CastSessionListener sets and clears it, and onResume fills it from
     * the current session when it is null.
     */
    var castSession: CastSession?=null
    lateinit var castContext: CastContext
    /**
     * Set in onCreate and set back to null in onDestroy. The observers below reach it through
     * layoutBinding!!, so they expect to run while the screen is alive.
     */
    @JvmField var layoutBinding: ItemAnimeDetailBinding? = null
    /**
     * Passed into the player intent by both companion player helpers.
     */
    @JvmField var animeKey: String? = null
    lateinit var animeViewModel: AnimeViewModel
    /**
     * The title shown, read from the launching intent's "movie" extra. loadAnimeDetails needs it
     * to be non-null.
     */
    var media: Media? = null
    var anime: Animes? = null
    /** The episodes' controller, made when a season is picked (EpisodeSpinnerListener sets it). */
    @JvmField var detailsController: DetailsController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var appSettings: AppComponent

    @Inject
    lateinit var repository: MediaLibrary

    @Inject
    lateinit var shareHelper: MediaListViewModel

    @Inject
    lateinit var playerHelper: PlayerHelper

    @Inject
    lateinit var playerConfig: ActionListener

    @Inject
    lateinit var analyticsHelper: RegisterViewModel2

    @Inject
    lateinit var reviewHelper: RelatedAdapter

    @Inject
    lateinit var watchHelper: DetailsController

    @Inject
    lateinit var contentBinding: SettingsState

    @Inject
    lateinit var dataHelper: CommentsAdapter

    /**
     * Used as the adapter of the horizontal cast list.
     */
    @Inject
    lateinit var recyclerAdapter: CastAdapter

    /**
     * Every constant here is 0. The player helpers always read index DEFAULT_ZERO, which is the
     * first episode and its first link.
     */
    companion object{
        const val DEFAULT_ZERO = 0
        const val DEFAULT_FLAGS = 0
        const val ANIME_FLAGS = 0
        const val DEFAULT_STATE = 0
        const val initMarker = 0

        /** Plays the first episode of response, as a history entry's play button asks. */
        @JvmStatic
        fun playHistory(activity: AnimeDetailsActivity, history: History, response: CommentsResponse, media: Media) =
            startPlayer(activity, history, response, media)

        /** Plays the first episode of response, as the stream chooser asks. */
        @JvmStatic
        fun openPlayer(activity: AnimeDetailsActivity, history: History, response: CommentsResponse, media: Media) =
            startPlayer(activity, history, response, media)

        /** Plays the first episode of response from the chosen source url. */
        @JvmStatic
        fun openSource(activity: AnimeDetailsActivity, source: String, history: History, response: CommentsResponse, media: Media) =
            startPlayerWithSource(activity, source, history, response, media)

        /** Plays the first episode of response from the chosen quality's url (in-app player choice). */
        @JvmStatic
        fun openStream(activity: AnimeDetailsActivity, source: String, history: History, response: CommentsResponse, media: Media) =
            startPlayerWithSource(activity, source, history, response, media)

        /**
         * Builds the player intent from the first episode of the response and the first video link
         * of that episode. An empty episode list or video list throws when indexed at
         * DEFAULT_ZERO. Both _id and episodeNumber hold the episode's id as a string (the player keys the
         * episode's resume and history by it), so episode 2002 gives "2002" in both slots.
         */
        fun startPlayer(activity: AnimeDetailsActivity, history: History, response: CommentsResponse, media: Media) {
            // Every value below comes from the first episode or the first link of that episode. An
            // empty list throws IndexOutOfBoundsException, and an element of another type throws
            // ClassCastException.
            val seasonValue = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getVoteAverage().toFloat()
            val EPISODEVALUE = w_2.d(response.getEpisodes()[DEFAULT_ZERO] as Episode)
            val typeValue = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getName()
            val _id = java.lang.String.valueOf((response.getEpisodes()[DEFAULT_ZERO] as Episode).getId())
            val episodeNumber = java.lang.String.valueOf((response.getEpisodes()[DEFAULT_ZERO] as Episode).getId())
            val episodeKey = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getStillPath()
            // Server, link, HLS, DRM, DRM UUID and license URI all come from the same first link,
            // so the player gets one consistent source.
            val quality = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getServer()
            val videoUrl = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getLink()
            val backdrops = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getHls()
            val originalTitle = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrm()
            val speedList = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrmUuid()
            val audioFormat = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrmLicenseUri()
            // The player reads the whole descriptor from the "easyplex_media_key" extra, and the
            // Media object travels alongside it as "movie".
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key", MediaIntentFactory.create(
                    history.id, null, quality, "anime", history.getTitle(), videoUrl, episodeKey, null,
                    EPISODEVALUE, history.seasonNumber, episodeNumber, history.seasonId, typeValue, history.serieName,
                    history.position, _id, history.serieId?.toIntOrNull(), backdrops, history.getPosterPath(),
                    media.getBackdropPath(), (response.getEpisodes()[DEFAULT_ZERO] as Episode).getStartPosition(),
                    (response.getEpisodes()[DEFAULT_ZERO] as Episode).getEndPosition(), activity.animeKey,
                    media.name, seasonValue, speedList, audioFormat, originalTitle
                )
            )
            // Same "movie" key that onCreate reads the Media from.
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * Works like startPlayer, but the video URL is the source passed in rather than the first
         * link's getLink(). Server, HLS and DRM fields still come from the first link. For
         * example, with links A and B and source set to B's link, the player gets B's URL together
         * with A's server name and DRM data.
         */
        @JvmStatic fun startPlayerWithSource(
            activity: AnimeDetailsActivity,
            source: String,
            history: History,
            response: CommentsResponse,
            media: Media
        ) {
            val EPISODEVALUE = w_2.d(response.getEpisodes()[DEFAULT_ZERO] as Episode)
            val typeValue = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getName()
            val _id = java.lang.String.valueOf((response.getEpisodes()[DEFAULT_ZERO] as Episode).getId())
            val episodeNumber = java.lang.String.valueOf((response.getEpisodes()[DEFAULT_ZERO] as Episode).getId())
            val episodeKey = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getStillPath()
            val seasonValue = (response.getEpisodes()[DEFAULT_ZERO] as Episode).getVoteAverage().toFloat()
            val quality = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getServer()
            val backdrops = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getHls()
            val originalTitle = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrm()
            val speedList = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrmUuid()
            val audioFormat = ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getDrmLicenseUri()
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key", MediaIntentFactory.create(
                    history.id, null, quality, "anime", history.getTitle(), source, episodeKey, null,
                    EPISODEVALUE, history.seasonNumber, episodeNumber, history.seasonId, typeValue, history.serieName,
                    history.position, _id, history.serieId?.toIntOrNull(), backdrops, history.getPosterPath(),
                    media.getBackdropPath(), (response.getEpisodes()[DEFAULT_ZERO] as Episode).getStartPosition(),
                    (response.getEpisodes()[DEFAULT_ZERO] as Episode).getEndPosition(), activity.animeKey,
                    media.name, seasonValue, speedList, audioFormat, originalTitle
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }
    /**
     * CastContext gets the key event first, so volume keys can drive a Cast device. The activity's
     * normal handling runs only when Cast does not consume the event.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val castContext = castContext
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every @Inject field is set before anything
        // below reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding, and the injected SettingsState is bound to
        // it as the layout's state.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail) as ItemAnimeDetailBinding
        layoutBinding!!.setSettingsState(contentBinding)
        // The options menu is visible only when the setting is exactly 1. Any other value hides
        // it.
        contentBinding.optionsVisible.set(if (appSettings.getSettings().getOptionsMenuEnabled() == 1) true else {
            false
        })
        // The ad SDKs are set up only when g0_2.c(playerConfig) does not return 1. Otherwise none
        // of them is initialised or loaded on this screen.
        if (g0_2.c(playerConfig) != 1) {
            Appodeal.initialize(
                this,
                appSettings.getSettings().getAppodealAppKey(),
                Appodeal.BANNER or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO, AppodealInitListener()
            )
            IronSource.init(
                this,
                appSettings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )
            // An AppLovin interstitial is created and preloaded only when the feature flag is 1
            // and the unit id is neither null nor empty.
            if (appSettings.getSettings().getApplovinInterstitial() == 1) {
                if (appSettings.getSettings().getApplovinInterstitialUnitId() != null && !appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                    interstitialAd = MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this)
                    interstitialAd!!.loadAd()
                }
            }
            if (appSettings.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(appSettings.getSettings().getVungleInterstitialId(), VungleLoadListener())
            }
        }
        // The listener is created here, before onResume registers it. Both fields are lateinit, so
        // onPause and onResume rely on onCreate having run.
        castStateListener = ax_2(this, 8)
        castContext = CastContext.getSharedInstance(this)
        val intent = this.getIntent()
        // From API 33 the Media comes from e_2.a(intent). Below that, it comes from the "movie"
        // parcelable extra. A missing extra leaves media null, and loadAnimeDetails then throws at
        // media!!.
        media = (if (Build.VERSION.SDK_INT >= 33) com.google.android.gms.internal.ads.e_2.a(intent)
            else intent.getParcelableExtra<Media>("movie")) as Media?
        detailsLoaded = false
        viewsReady = false
        // The spinner stays up and the details container hidden until the loaded anime is shown.
        layoutBinding!!.progressBar.visibility = View.VISIBLE
        layoutBinding!!.itemDetailContainer.visibility = View.GONE
        AppUtils.setSystemBarTransparent(this)
        animeViewModel = ViewModelProvider(this, viewModelFactory).get(
            AnimeViewModel::class.java
        )
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory).get(
            MovieDetailViewModel::class.java
        )
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(
            LoginViewModel::class.java
        )
        // Must run after the view models and layoutBinding exist, because linkAliases copies their
        // current values into the alias fields.
        linkAliases()
        loadAnimeDetails()
        layoutBinding!!.episodesRecyclerView.layoutManager = LinearLayoutManager(this)
        // The episode list keeps up to 4 off-screen rows built, so scrolling back does not rebind
        // them.
        layoutBinding!!.episodesRecyclerView.setItemViewCacheSize(4)
        layoutBinding!!.castRecyclerView.adapter = recyclerAdapter
        layoutBinding!!.castRecyclerView.setHasFixedSize(true)
        // Nested scrolling is off, so the horizontal cast row does not take the parent's vertical
        // scroll.
        layoutBinding!!.castRecyclerView.setNestedScrollingEnabled(false)
        layoutBinding!!.castRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The decoration gets span count 1 and a spacing of 0 dp converted to pixels.
        layoutBinding!!.castRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(this, 0)
            )
        )
        // Comments are shown only when enableComments is 1. Any other value hides the button and
        // the count.
        if (appSettings.getSettings().getEnableComments() != 1) {
            layoutBinding!!.commentsButton.visibility = View.GONE
            layoutBinding!!.commentsCount.visibility = View.GONE
        }
    }

    /**
     * Starts the load for media's id and registers h_2(this, 5) as the observer of animeDetail. It
     * then marks the details as loaded, whether or not the result has arrived yet. Each call
     * passes a new h_2 to observe.
     */
    fun loadAnimeDetails() {
        animeViewModel.loadAnime(media!!.id)
        animeViewModel.animeDetail.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.h_2(this, 5)
        )
        detailsLoaded = true
        scheduleAdsIfReady()
    }

    /**
     * Posts x00(this, 8) to the main thread 300 ms later, and only once both detailsLoaded and
     * viewsReady are true. Called when either flag may have just become true.
     */
    fun scheduleAdsIfReady() {
        if (detailsLoaded && viewsReady) {
            val handler =
                Handler(Looper.getMainLooper())
            handler.postDelayed(
                x00(this, 8), 300)
        }
    }

    /**
     * Requests the stream links of history.episodeId with the settings' API token, subscribing on
     * the IO scheduler and passing the chain through a_2.d. The result is handled by an
     * AnimeDetailsHolder, which keeps history and media for whichever choice follows.
     */
    fun fetchStreamAndPlay(history: History, media: Media) {
        com.adjust.sdk.network.a_2.d(
            repository.api.getEpisodeStream(
                history.episodeId,
                appSettings.getSettings().apiToken
            ).subscribeOn(Schedulers.io())
        ).subscribe(object : AnimeDetailsHolder(this, history, media) {
            override fun onNext(o: Any) {
                val response = o as CommentsResponse
                // With server selection set to 1 the user picks a link from a dialog. Otherwise
                // only the first link is used, and its flags decide how it plays.
                if (appSettings.getSettings().getServerDialogSelection() == 1) {
                    // The dialog lists one entry per link, in link order, labelled by its server
                    // name. For example, links with servers "A" and "B" give the items "A" and
                    // "B", and a null server shows as "null" through String.valueOf.
                    val serversName =
                        arrayOfNulls<String>((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks().size)
                    for (widget in 0 until (response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks().size) {
                        serversName[widget] =
                            java.lang.String.valueOf(((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[widget] as EpisodeLink).getServer())
                    }
                    val builder =
                        AlertDialog.Builder(
                            this@AnimeDetailsActivity,
                            R.style.MyAlertDialogTheme
                        )
                    builder.setTitle(R.string.source_quality)
                    builder.setCancelable(true)
                    // The click listener gets the whole response and this holder, so a chosen
                    // index can reach the matching link and the screen.
                    builder.setItems(
                        serversName, StreamChoiceClickListener(history, media, this, response)
                    )
                    builder.show()
                } else {
                    // An embed flag of 1 opens the link in EmbedActivity and bypasses the in-app
                    // player.
                    if (((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getEmbed() == 1) {
                        val embedVideo = Intent(
                            this@AnimeDetailsActivity,
                            EmbedActivity::class.java
                        )
                        embedVideo.putExtra(
                            "link",
                            ((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getLink()
                        )
                        this@AnimeDetailsActivity.startActivity(embedVideo)
                    } else {
                        // A supportedHosts flag of 1 hands the link to CastHelper.
                        // AnimeStreamHolder gets the response and receives the resolved result.
                        if (((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getSupportedHosts() == 1) {
                            val castHelper =
                                CastHelper(this@AnimeDetailsActivity)
                            castHelper.callback = AnimeStreamHolder(this, response)
                            castHelper.resolve(((response.getEpisodes()[DEFAULT_ZERO] as Episode).getLinks()[DEFAULT_ZERO] as EpisodeLink).getLink())
                        } else {
                            // Neither flag is set, so the first link's URL goes straight to the
                            // player through the companion's startPlayer.
                            startPlayer(
                                this@AnimeDetailsActivity,
                                history,
                                response,
                                media
                            )
                        }
                    }
                }
            }

            override fun onSubscribe(disposable: Disposable) {}
            override fun onComplete() {}
            // A failed request is logged and reported with a short toast. Nothing is retried.
            override fun onError(e: Throwable) {
                Timber.e(e, "Episode stream request failed")
                Toast.makeText(this@AnimeDetailsActivity, "Unable to load the stream", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Releases the native ads and empties the ad container, drops the rewarded ad and destroys the
     * Appodeal banner, interstitial and rewarded units. It then clears Glide's memory cache and
     * drops layoutBinding before the framework teardown.
     */
    override fun onDestroy() {
        if (maxAd != null) {
            // The native ad is destroyed through the same loader instance, which is lateinit. This
            // branch therefore relies on nativeAdLoader having been set whenever maxAd is
            // non-null.
            nativeAdLoader.destroy(maxAd!!)
            maxAd = null
        }
        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        }
        layoutBinding!!.adContainer.removeAllViews()
        layoutBinding!!.adContainer.removeAllViewsInLayout()
        if (rewardedAd != null) {
            rewardedAd = null
        }
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        Glide.get(this).clearMemory()
        layoutBinding = null
        super.onDestroy()
    }

    override fun onPause() {
        // Undoes what onResume registered, so Cast callbacks reach this screen only while it is in
        // the foreground.
        castContext.removeCastStateListener(castStateListener)
        castContext.getSessionManager()
            .removeSessionManagerListener(sessionListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        // Applies the secure-window setting on every resume, so a changed setting takes effect
        // when the screen returns.
        AppUtils.applySecureFlag(
            appSettings.getSettings().getFlagSecure(),
            this
        )
        castContext.addCastStateListener(castStateListener)
        castContext.getSessionManager()
            .addSessionManagerListener(sessionListener, CastSession::class.java)
        // Sessions that started while this screen was paused never reached the listener, so the
        // current session is read directly.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this)
                .sessionManager.currentCastSession
        }
        // When the VPN check is on and a VPN was found, the close button is clicked and a message
        // is shown.
        if (appSettings.getSettings().getVpnStatus() == 1 && vpnDetected) {
            layoutBinding!!.closeButton.performClick()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
                .show()
        }
        // A non-null snifferInfo ends every activity in this task, not just this screen.
        if (snifferInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT)
                .show()
            this.finishAffinity()
        }
        // The same VPN condition also finishes the whole task.
        if (appSettings.getSettings().getVpnStatus() == 1 && vpnDetected) {
            this.finishAffinity()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
                .show()
        }
        super.onResume()
        IronSource.onResume(this)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system bars are hidden again each time the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) {
            AppUtils.hideSystemBar(this, true, 0)
        }
    }

    /**
     * The observer of an episode's stream request. It keeps what the stream choices need once the
     * links are in: the screen (as activity and as owner), the history entry and the media.
     */
    abstract class AnimeDetailsHolder(
        @JvmField val activity: AnimeDetailsActivity,
        @JvmField val history: History,
        @JvmField val media: Media
    ) : Observer<Any> {
        /**
         * Always the same object as activity, held under a second name.
         */
        @JvmField val owner: AnimeDetailsActivity = activity
        /** The same screen, as the external player choices read it. */
        @JvmField val outer: AnimeDetailsActivity = activity
    }

    /**
     * Casts the result to SerieFavoriteState, so any other type throws, and then shows a "Removed
     * From Watchlist" toast. Errors are ignored.
     */
    class AddWatchlistObserver(activity: AnimeDetailsActivity) :
        Observer<Any> {
        val activity: AnimeDetailsActivity = activity
        override fun onNext(o: Any) {
            val b = o as SerieFavoriteState
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}

    }
    /**
     * Keeps castSession in step with the Cast framework and redraws the options menu whenever the
     * session changes.
     */
    inner class CastSessionListener :
        SessionManagerListener<CastSession> {
        public override fun onSessionEnded(session: CastSession, error: Int) {
            // Cleared only when the ended session is the one held, so an older session ending does
            // not drop the current one.
            if (session === castSession) {
                castSession = null
            }
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        public override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        public override fun onSessionResumeFailed(session: CastSession, error: Int) {}
        public override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            this@AnimeDetailsActivity.invalidateOptionsMenu()
        }

        /**
         * A failed start leaves castSession unchanged and only tells the user.
         */
        public override fun onSessionStartFailed(session: CastSession, error: Int) {
            Toast.makeText(
                this@AnimeDetailsActivity,
                this@AnimeDetailsActivity.getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        public override fun onSessionStarting(session: CastSession) {}
        public override fun onSessionEnding(session: CastSession) {}
        public override fun onSessionResuming(session: CastSession, sessionId: String) {}
        public override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }
    /**
     * Shows the comment count when there are comments. For example, 3 comments set the text to the
     * comment_size_views string followed by AppUtils.formatCount(3). With no comments the whole
     * comments section is hidden instead.
     */
    class CommentCountObserver(activity: AnimeDetailsActivity) :
        Observer<Any> {
        val activity: AnimeDetailsActivity = activity

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: Any) {
            val b = o as CommentsResponse
            if (!b.getComments().isEmpty()) {

                activity.layoutBinding!!.commentsCount.text =
                    activity.getString(R.string.comment_size_views)
                        .toString() + AppUtils.formatCount(b.getComments().size)
            } else {
                activity.layoutBinding!!.commentsSection.visibility = View.GONE
            }
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }
    /**
     * Shows a "Removed From Watchlist" toast and logs at error level with an empty argument array.
     * Errors are ignored.
     */
    class WatchlistToggleObserver(activity: AnimeDetailsActivity) :
        Observer<Any> {
        val activity: AnimeDetailsActivity = activity
        override fun onNext(o: Any) {
            val state = o as SerieFavoriteState
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT)
                .show()
            Timber.e("Added To Watchlist", *arrayOfNulls<Any>(DEFAULT_ZERO))
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }
    /**
     * Shows resume progress only when media id and position are present, the id matches
     * history.episodeId, and the stored device id matches this device. Otherwise the resume views
     * are reset and hidden.
     */
    class WatchProgressObserver(
        activity: AnimeDetailsActivity,
        history: History
    ) :
        Observer<Any> {
        val activity: AnimeDetailsActivity = activity
        val history: History = history

        @SuppressLint("TimberArgCount")
        override fun onNext(o: Any) {
            val resume = o as Resume
            if (resume.getMediaId() != null && resume.getResumePosition() != null &&
                resume.getMediaId().equals(history.episodeId) &&
                AppUtils.getDeviceId(activity).equals(resume.getDeviceId())
            ) {
                // Progress is the percentage already watched. For example, a position of 30000
                // with a duration of 120000 gives 30000 × 100 / 120000 = 25.0, so the bar shows
                // 25. With a duration of 0 the double division gives NaN or Infinity, and toInt
                // turns these into 0 and Int.MAX_VALUE.
                val div =
                    resume.getResumePosition().toDouble() * 100.0 / resume.getDuration()
                        .toDouble()
                activity.layoutBinding!!.resumePlayLayout.visibility = View.VISIBLE
                activity.layoutBinding!!.resumeProgressBar.visibility = View.VISIBLE
                activity.layoutBinding!!.resumeProgressBar.progress = div.toInt()
                activity.layoutBinding!!.timeRemaining.visibility = View.VISIBLE
                // The remaining time is computed by et_2.b from the resume and its duration
                // truncated to Int, then formatted by AppUtils.formatTime.
                activity.layoutBinding!!.timeRemaining.text = AppUtils.formatTime(
                    com.applovin.impl.et_2.b(
                        resume,
                        resume.getDuration().toInt()
                    ), true
                )
            } else {
                // The progress is reset before hiding, so a later show does not start from an old
                // value.
                activity.layoutBinding!!.resumeProgressBar.progress = 0
                activity.layoutBinding!!.resumeProgressBar.visibility = View.GONE
                activity.layoutBinding!!.timeRemaining.visibility = View.GONE
                activity.layoutBinding!!.resumePlayLayout.visibility = View.GONE
            }
        }

        override fun onSubscribe(disposable: Disposable) {}
        override fun onComplete() {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
        }
    }

    // The injected parts and views again, under the names the listeners and observers read them by.
    @JvmField var appComponent: AppComponent? = null
    /**
     * settingsManager and settings both point at appSettings once linkAliases has run.
     */
    @JvmField var settingsManager: AppComponent? = null
    @JvmField var settings: AppComponent? = null
    /**
     * authManager holds playerConfig, and tokenManager and mediaLibrary both hold repository.
     */
    @JvmField var authManager: ActionListener? = null
    @JvmField var tokenManager: MediaLibrary? = null
    @JvmField var mediaLibrary: MediaLibrary? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null
    /**
     * commentsRepository, commentsViewModel and viewModel all hold the same AnimeViewModel.
     */
    @JvmField var commentsRepository: AnimeViewModel? = null
    @JvmField var commentsViewModel: AnimeViewModel? = null
    @JvmField var viewModel: AnimeViewModel? = null
    /**
     * Holds the value of layoutBinding copied in linkAliases. onDestroy resets layoutBinding only,
     * not this field.
     */
    @JvmField var binding: ItemAnimeDetailBinding? = null
    @JvmField var sharedPreferences: SharedPreferences? = null

    /** Whether the anime shown is in the favourites, as the favourite button last set it. */
    @JvmField var isFavorite: Boolean = false

    /** The trailer source the settings name, handed on when the trailer button plays. */
    @JvmField var trailerSource: String? = null

    /** The settings and the signed-in user, read afresh on each get(), as the favourite button reads them. */
    @JvmField val settingsProvider = javax.inject.Provider { appSettings.getSettings() }
    /**
     * Calls playerConfig.getUser() afresh on each get().
     */
    @JvmField val userProvider = javax.inject.Provider { playerConfig.getUser() }

    /** The online favourites' view model (shareHelper), as the favourite button uses it. */
    @JvmField var mediaViewModel: MediaListViewModel? = null

    /** The anime shown, as an entry of the local watchlist. */
    @JvmField var currentAnime: Animes? = null

    /** The watchlist rows shown with this screen; a removal from the watchlist updates them (none here: an empty list). */
    @JvmField var watchlistAdapter: app.ui.handlers.FavoritesAdapter? = app.ui.handlers.FavoritesAdapter(null)

    /** The server's answer to removing the anime from the online favourites. */
    class RemoveFavoriteCallback(@JvmField val activity: AnimeDetailsActivity) :
        Observer<com.norviro.norviro.data.model.responses.StatusResponse> {
        override fun onSubscribe(disposable: Disposable) {}
        // isFavorite becomes false only when the server answers. An error leaves it unchanged and
        // shows nothing.
        override fun onNext(o: com.norviro.norviro.data.model.responses.StatusResponse) {
            activity.isFavorite = false
            Toast.makeText(activity, R.string.remove_watch_list, Toast.LENGTH_SHORT).show()
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /** The server's answer to adding the anime to the online favourites. */
    class AddFavoriteCallback(@JvmField val activity: AnimeDetailsActivity) :
        Observer<com.norviro.norviro.data.model.responses.StatusResponse> {
        override fun onSubscribe(disposable: Disposable) {}
        /**
         * isFavorite becomes true only on a server answer, and errors leave the previous value.
         */
        override fun onNext(o: com.norviro.norviro.data.model.responses.StatusResponse) {
            activity.isFavorite = true
            Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show()
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /** Points the names above at the injected parts, the view models and the views. */
    fun linkAliases() {
        appComponent = appSettings
        settingsManager = appSettings
        settings = appSettings
        authManager = playerConfig
        tokenManager = repository
        mediaLibrary = repository
        // commentsAdapter is set only when the injected dataHelper exists. Otherwise it stays
        // null.
        if (this::dataHelper.isInitialized) commentsAdapter = dataHelper
        commentsRepository = animeViewModel
        commentsViewModel = animeViewModel
        viewModel = animeViewModel
        binding = layoutBinding
        sharedPreferences = preferences
        // The related titles' list (h_2 kind 6 fills it); the graph gives this screen none.
        if (!this::reviewHelper.isInitialized) reviewHelper = RelatedAdapter(app.ui2.ObservableState(), appSettings)
        // The trailer source is read once here, so later changes to the settings do not reach it
        // on this screen.
        trailerSource = appSettings.getSettings().getTrailerSource()
        mediaViewModel = shareHelper
        // Builds a fresh Animes from media's id, TMDB id, poster path and name. It is null when
        // media is null.
        currentAnime = media?.let { m -> Animes().also { it.setId(m.id); it.setTmdbId(m.tmdbId); it.setPosterPath(m.posterPath); it.setName(m.name) } }
    }

    /** Loads the anime's details again, e.g. after a rating or review was sent. */
    fun reloadDetails() = loadAnimeDetails()

    /** Fetches the episode's stream and plays it once the ads are over. */
    fun onAdsCompleted(history: History, media: Media) = fetchStreamAndPlay(history, media)

    /**
     * Plays through the full stream request, the same path as onAdsCompleted.
     */
    fun playAfterReward(history: History, media: Media) = fetchStreamAndPlay(history, media)

    /**
     * Unlike the companion's startPlayer, this one takes no response: it first fetches the
     * episode's links and then follows fetchStreamAndPlay's choice of source.
     */
    fun startPlayer(history: History, media: Media) = fetchStreamAndPlay(history, media)
}
