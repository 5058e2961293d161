/*
 * Runs the full-screen player for movies ("0"), series episodes ("1"), anime and live "streaming"
 * items, overriding the hooks of BasePlayerActivity. setupPlayerComponents links the player, the
 * PlaybackSession, the PlayerController state machine, the PlaybackComponents ad scheduler and the
 * speed menu to each other, mostly through weak references, and onBackPressed undoes those links.
 * Switching the playing item runs through playMedia or resumeMedia. Each of these rebuilds the
 * media source, restarts the controller with INITIALIZE, fetches the saved position for the media
 * type and records history progress. Positions and history go either to a local store or to the
 * API, depending on the resume-offline setting, and local writes are queued on the io scheduler
 * and kept in disposables. Progress ticks drive the ad cue latches and the skip-intro button, and
 * they recheck the validation preference, ending the task when that preference holds invalidValue.
 */
package com.norviro.norviro.ui.player.activities

import app.ui.clicks.CastAdapter
import app.ui.dialog.EpisodeAdapter
import app.playback.GenreAdapter
import adapters.PlayerAdapterListener
import app.ui.dialog.PlaybackController as QualityAdapter
import app.playback.RelatedAdapter
import app.ui.dialog.SubtitleAdapter2 as ReviewAdapter
import adapters.SeasonAdapter
import app.ui.dialog.PlayerMoviesAdapter2 as ServerAdapter
import adapters.SourceAdapter
import app.ui.dialog.SubtitleAdapter
import adcues.AdCuePointTracker
import adcues.PlaybackEventListener
import adprovider.AdProvider
import ads.AdCallback
import ads.AdRequest
import adstates.AdDisplayedState
import adstates.VpaidAdState
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.g0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagedList
import bottomsheet.AudioClickListener
import app.handlers.ActionClickListener as ExternalPlayersClickListener
import app.handlers.MultiActionClickListener as ServersClickListener
import c2.k0_2
import com.applovin.impl.ax_2
import com.applovin.impl.ex_2
import com.applovin.impl.fv_2
import com.applovin.impl.xs_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.criteo.publisher.a1_2
import com.criteo.publisher.b1_2
import com.criteo.publisher.i0_2
import com.criteo.publisher.n0_2
import com.criteo.publisher.w0_2
import com.criteo.publisher.z0_2
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.w_2
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableList
import com.norviro.norviro.EasyPlexApp
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.History
import com.norviro.norviro.data.model.media.Resume
import com.norviro.norviro.ui.streaming.FavoriteAndResumeObserver as StreamingResumeObserver
import com.norviro.norviro.ui.viewmodels.PlayerViewModel
import com.norviro.norviro.ui.webview.PlaybackSpeedClickListener
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2
import controller.PlayerController
import controlview.FadeOutAnimationListener
import controlview.PlayerControlView
import app.listeners.DismissDialogListener
import resolver.CastHelper as LinkExtractor
import app.ui2.AppConstants as Constants
import app.ui2.DialogHelper
import app.ui2.AppUtils as Tools
import java.lang.ref.WeakReference
import java.time.Duration
import mediainfo.MediaInfoCloseListener
import model.MediaIntentFactory as MediaModel
import optionslisteners.OptionsBackListener
import playback.PlaybackComponents
import playback.PlaybackSession
import playerbase.AnimeQualityClickListener
import playerbase.AnimeSubsObserver
import playerbase.BasePlayerActivity
import playerbase.BottomSheetDismissListener
import playerbase.EpisodeQualityClickListener
import playerbase.EpisodeSubsObserver
import playerbase.MovieHistoryAction
import playerbase.MovieSubsObserver
import playerbase.OpenSubsEpisodeListObserver
import playerbase.OpenSubsEpisodeObserver
import playerbase.OpenSubsMovieListObserver
import playerbase.OpenSubsMovieObserver
import playerbase.OptionsRetryListener
import playerbase.RelatedAnimesObserver
import playerbase.RelatedMoviesObserver
import playerbase.RelatedSeriesObserver
import playerbase.SerieDetailObserver
import playerbase.SubsSearchObserver
import playeroptions.PlaybackSpeed
import playeroptions.ResizeMode
import playerui.PlayerControlsHolder
import playerui.PlayerDialogs
import playlist.MediaPlaylist
import app.managers.RegisterViewModel2
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaSearcher
import com.norviro.norviro.data.model.responses.CommentsResponse as EpisodesResponse
import app.playback.DialogItemClickListener as SpeedSelectionListener
import states.PlayerEvent
import app.ui.handlers.ViewUpdateObserver as StreamingMediaObserver
import com.norviro.norviro.data.model.quality.QualityOption as StreamQuality
import trackselection.TrackSelectionDialog
import trackselection.TrackSelectionHolder
import trackselection.TrackSelectionListener
import app.playerconfig.PlayerConfig as PlayerUIController
import app.listeners.OptionClickListener as WatchAdsClickListener
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
/**
 * The activity is also the PlayerDialogs, PlayerAdapterListener and dismiss listener its own
 * dialogs are given, so most entry points below are overrides called from outside this file rather
 * than from each other.
 */
class EasyPlexMainPlayer : BasePlayerActivity(), PlayerDialogs, PlayerAdapterListener,
    DialogInterface.OnDismissListener {

    var streamUrl: String? = null
    /**
     * Set in onCreate only when an AppLovin interstitial unit id is configured, with loadAd
     * started at once; the same object is also stored in maxInterstitialAd.
     */
    @JvmField var adInterstitial: MaxInterstitialAd? = null
    /**
     * The last MediaModel built by the episode, quality and retry paths, assigned just before the
     * model is handed to playMedia.
     */
    @JvmField var playbackData: MediaModel? = null
    var interstitialAd: InterstitialAd? = null
    /**
     * Link extractor used by the next-episode paths when a link's supportedHosts is 1.
     * onBackPressed sets it to null, and those paths dereference it with !!, so they must run
     * before Back.
     */
    @JvmField var playbackHelper: LinkExtractor? = null
    /**
     * The ad and playback state machine. setupPlayerComponents fills it, handleEvent drives it,
     * and onBackPressed clears every reference it holds.
     */
    var playerController: PlayerController? = null
    /**
     * The PlaybackSession holding the player, the ad view group, the ad WebView and
     * resumePosition. playMedia and onNewIntent reset resumePosition to the unset value;
     * saveResumePosition writes it.
     */
    var adMobInterstitial: PlaybackSession? = null
    var playbackListener: PlaybackEventListener? = null
    /**
     * Ad cue tracker read with !! on every progress tick in onProgressChanged, so it must be set
     * before playback reports progress.
     */
    var skipTracker: AdCuePointTracker? = null
    var adCallbackRef: AdCallback? = null
    var adRequestRef: AdRequest? = null
    var adProvider: AdProvider? = null
    /**
     * Ad scheduler components. setupPlayerComponents gives them weak references to this activity,
     * the listener, the tracker and the controls, and they are dropped again on Back.
     */
    var adScheduler: PlaybackComponents? = null
    var playerView: PlayerControlsHolder? = null
    /**
     * Speed menu holding weak references to the player and the activity plus the open speed
     * dialog; setupPlayerComponents and onShowPlaybackSpeed both need it non-null.
     */
    var playbackSpeedMenu: TrackSelectionHolder? = null
    /**
     * Only reset() is called on it, right before a premium next episode starts.
     */
    @JvmField var repositoryRef: RegisterViewModel2? = null
    /**
     * Used with !! in onAutoPlaySwitch, so it has to be assigned before that switch can be
     * toggled.
     */
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Source of the local resume DAO, the API service and the subtitle service; nearly every fetch
     * in this class reads it with !!.
     */
    var libraryRef: MediaLibrary? = null
    @JvmField var searchRef: MediaSearcher? = null
    var subtitleAdapter: SubtitleAdapter? = null
    var sourceAdapter: SourceAdapter? = null
    @JvmField var serverAdapter: ServerAdapter? = null
    @JvmField var qualityAdapter: QualityAdapter? = null
    @JvmField var episodeAdapter: app.ui.dialog.PlayerMoviesAdapter? = null
    var seasonAdapter: SeasonAdapter? = null
    var relatedAdapter: RelatedAdapter? = null
    @JvmField var castAdapter: CastAdapter? = null
    var genreAdapter: GenreAdapter? = null
    @JvmField var reviewAdapter: ReviewAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Rebuilt from scratch by saveToHistory, saveHistoryProgress and the series direct-play path,
     * each time just before a write built with this activity is queued; any later call replaces
     * the object.
     */
    var historyEntry: History? = null
    /**
     * Built only on the offline-resume branch of saveResumePosition, keyed by the media id for
     * movies and by the episode id otherwise.
     */
    var resume: Resume? = null
    /**
     * The "from_download" intent extra. History progress is saved from saveResumePosition only
     * when this is non-empty and not "yes"; null or "" skips it too.
     */
    var fromDownload: String? = null
    // Holds only the history and resume writes; none is cancelled, so the ones queued as the
    // screen closes (Back, then stop and destroy right after) land.
    val disposables = CompositeDisposable()
    /**
     * Set in createControllerView: true unless autoPlayValue is exactly "1". onCreate shows the
     * autoplay control as its negation.
     */
    var autoPlayDisabled: Boolean = false
    @JvmField var retryCount: Int = 0
    /**
     * A self reference that onBackPressed clears along with the adapters.
     */
    @JvmField var selfRef: EasyPlexMainPlayer? = this
    @JvmField val titleLiveData = MutableLiveData<String>()
    /**
     * Paging configs built once in init. The high one uses pages, prefetch distance and initial
     * load hint of 6 items, the low one 4, both with placeholders enabled.
     */
    val bufferConfigHigh: PagedList.Config
    val bufferConfigLow: PagedList.Config

    init {
        MutableLiveData<Any>()
        val builder = PagedList.Config.Builder()
        builder.setEnablePlaceholders(true)
        builder.setPageSize(6)
        builder.setPrefetchDistance(6)
        builder.setInitialLoadSizeHint(6)
        bufferConfigHigh = builder.build()
        val builder1 = PagedList.Config.Builder()
        builder1.setEnablePlaceholders(true)
        builder1.setPageSize(4)
        builder1.setPrefetchDistance(4)
        builder1.setInitialLoadSizeHint(4)
        bufferConfigLow = builder1.build()
    }

    /**
     * Returns null and ends the whole task when the validation preference equals invalidValue; it
     * also returns null when there is no PlayerConfig controller. Otherwise it returns a control
     * view bound to that controller.
     */
    override fun createControllerView(): PlayerControlView? {
        // getString falls back to invalidValue, so a missing key counts the same as a stored
        // invalid value and also finishes the task.
        val equals = sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)
        var controlView: PlayerControlView? = null
        if (equals) {
            finishAffinity()
            return null
        }
        // Example: autoPlayValue "1" gives false, so onCreate shows autoplay; "0", any other text
        // or null gives true.
        autoPlayDisabled = !autoPlayValue.equals("1")
        // Built on baseContext rather than the activity, then bound to the same PlayerConfig
        // instance the rest of this class casts getController() to.
        val view = PlayerControlView(baseContext)
        val controller = getController() as PlayerUIController?
        if (controller != null) {
            view.controller = controller
            val controlsBinding = view.binding
            if (controlsBinding != null) {
                controlsBinding.setController(controller)
                // Comparing with true treats a null shouldFadeOut.b as false. The fade takes the
                // controls from alpha 1 to 0 over 500 ms, and FadeOutAnimationListener receives
                // the animation's callbacks.
                if (true == controller.shouldFadeOut.b) {
                    val alpha: Animation = AlphaAnimation(1.0f, 0.0f)
                    alpha.duration = 500L
                    view.binding.controlsContainer.startAnimation(alpha)
                    alpha.setAnimationListener(FadeOutAnimationListener())
                }
            }
            controlView = view
        }
        return controlView
    }

    /**
     * super runs first so the base player exists, then the current mediaModel gets its source
     * built here.
     */
    override fun initializePlayer() {
        super.initializePlayer()
        val model = mediaModel
        model.mediaSource = buildMediaSource(model)
        // The skip-intro button starts visible only when skipIntroEnabled.b is exactly 1;
        // onProgressChanged later hides it once playback passes the intro.
        val enabled = (getController() as PlayerUIController).skipIntroEnabled.b == 1
        (getController() as PlayerUIController).skipIntroVisible.r(enabled)
    }

    /**
     * Needs adMobInterstitial, playerController, adScheduler and playbackSpeedMenu to be non-null,
     * since each is read with !!. It must run after the player exists because the session and
     * speed menu capture it here.
     */
    override fun setupPlayerComponents() {
        val session = adMobInterstitial!!
        session.player = player
        val context: Context? = null
        session.imaLoader = null
        val activityBinding = binding
        session.adViewGroup = activityBinding.adViewContainer
        session.webView = activityBinding.webView
        // The controller keeps the session only through a weak reference; onBackPressed later
        // reads it back with get()!!, so this line must have run before Back.
        playerController!!.sessionRef = WeakReference(session)
        val controller = playerController!!
        controller.mediaModel = mediaModel
        controller.adCallback = adCallbackRef
        controller.adRequest = adRequestRef
        controller.adProviderRef = WeakReference(adProvider)
        binding.mediaTitle.text = mediaModel.title
        val components = adScheduler!!
        val listener = playbackListener
        // A null listener gives a null reference rather than a weak reference to null, so the
        // components can tell "none given" apart from "collected".
        components.listenerRef = if (listener != null) WeakReference(listener) else null
        // The same activity is registered twice, as activityRef and as callbacksRef, because this
        // class also implements the callback interfaces.
        adScheduler!!.activityRef = WeakReference(this)
        adScheduler!!.callbacksRef = WeakReference(this)
        val components1 = adScheduler!!
        val tracker = skipTracker
        components1.cueTrackerRef = if (tracker != null) WeakReference(tracker) else null
        val components2 = adScheduler!!
        val controls = playerView
        components2.controlsRef = if (controls != null) WeakReference(controls) else null
        // The controller gets the fully wired components plus a weak lifecycle reference, so it
        // can look at the activity's lifecycle without keeping it alive.
        val controller1 = playerController!!
        controller1.components = adScheduler
        controller1.lifecycleRef = WeakReference(lifecycle)
        playbackSpeedMenu!!.playerRef = WeakReference(player)
        playbackSpeedMenu!!.activityRef = WeakReference(this)
        val speedMenu = playbackSpeedMenu!!
        val options = ArrayList<Any>()
        val activityRef = speedMenu.activityRef
        (if (activityRef != null) activityRef.get() as BasePlayerActivity? else context)!!
            .getString(R.string.playback_setting_speed_title)
        options.add(TrackSelectionHolder.SpeedOption())
        val controller2 = playerController!!
        // After a restore the saved controller state is entered again instead of re-initialising,
        // so an ad or playback state picks up where it was. The system bars are hidden with 5000
        // passed to Tools.hideSystemBar. A null state enters nothing.
        if (controller2.isRestored) {
            val state = controller2.currentState
            state?.enter(controller2)
            Tools.hideSystemBar(this, true, 5000)
        } else {
            // A fresh start sends INITIALIZE, the same event playMedia and resumeMedia send after
            // loading a new source.
            controller2.handleEvent(PlayerEvent.INITIALIZE)
        }
        // Fetches the saved position and default subtitles once the controller is wired, because
        // the resume callbacks seek the session's player.
        onLoadResumeAndSubtitles()
    }

    /**
     * Releases the base player, then empties the ad WebView and saves progress.
     */
    override fun releasePlayer() {
        super.releasePlayer()
        // Unless k0_2.d() returns true, the ad WebView loads about:blank and its back stack is
        // cleared; onBackPressed treats an about:blank history entry as the point where going back
        // stops.
        if (!k0_2.d()) {
            binding.webView.loadUrl("about:blank")
            binding.webView.clearHistory()
        }
        // The position blocks inside check the player for null and idle state, so they write
        // nothing when the player is already gone.
        saveResumePosition()
    }

    /**
     * Saves progress in two places: the session's in-memory resumePosition, then a per-item resume
     * record stored locally or posted to the API. Both are skipped while an ad plays. The history
     * step at the end runs even during ads.
     */
    override fun saveResumePosition() {
        //save resume data
        if (!(getController() as PlayerUIController).isAdPlaying.b) {
            val currentPlayer: Player? = player
            val unset = -9223372036854775807L
            // State 1 is Player.STATE_IDLE; an idle player leaves the session's resumePosition
            // unchanged.
            if (currentPlayer != null && adMobInterstitial != null && currentPlayer.playbackState != 1) {
                player.G()
                // When o() is true the position is clamped at 0, otherwise the unset value is
                // stored. Example: currentPosition 95_000 gives 95_000.
                val position: Long =
                    if ((player as BasePlayer).o()) Math.max(0L, player.currentPosition) else -9223372036854775807L
                adMobInterstitial!!.resumePosition = position
            }
            val isAdState = playerController!!.currentState is AdDisplayedState
            // The per-item save needs both an id and a type; an empty string in either skips it.
            // A live channel ("streaming") has no position to resume.
            if (!(getController() as PlayerUIController).getMediaId().isEmpty()
                && !(getController() as PlayerUIController).getMediaType().isEmpty()
                && "streaming" != (getController() as PlayerUIController).getMediaType()
            ) {
                val exoPlayer: Player? = player
                // Idle (1) and ended (4) players write no resume record. That check is in addition
                // to the id, type and "streaming" checks above.
                if (exoPlayer != null && adMobInterstitial != null && exoPlayer.playbackState != 1 && player.playbackState != 4) {
                    val windowIndex = player.G()
                    // Duration and position are narrowed to Int for the Resume record and the API.
                    // Millisecond values past Int.MAX_VALUE, about 24.8 days, would wrap.
                    val duration = player.duration.toInt()
                    val max = (if ((player as BasePlayer).o()) Math.max(0L, player.currentPosition) else unset).toInt()
                    // Only "0" counts as a movie keyed by media id; "1", "anime" and any other
                    // type go to the episode branches keyed by getEpisodeId().
                    val isMovie = (getController() as PlayerUIController).getMediaType().equals("0")
                    val composite = disposables
                    if (isMovie) {
                        // A resume-offline setting of 1 builds a local Resume record; any other
                        // value posts to the API instead.
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            resume = Resume((getController() as PlayerUIController).getMediaId())
                            resume!!.setMediaId((getController() as PlayerUIController).getMediaId())
                            resume!!.setDeviceId(Tools.getDeviceId(baseContext))
                            resume!!.setDuration(duration)
                            resume!!.setResumePosition(max)
                            resume!!.setUserId(authManager.getUserInfo().getId())
                            resume!!.setResumeWindow(windowIndex)
                            // With profile selection on (1) the record carries the profile id,
                            // otherwise the user's userId. The remote branch below always sends
                            // the profile id.
                            val profileId: Int = if (settingsManager.getSettings().getProfileSelection() == 1)
                                authManager.getProfile().getId() else authManager.getUserInfo().getUserId()
                            resume!!.profileId = profileId
                            val action = com.facebook.gamingservices.b_2(this)
                            // The local write runs as a Completable on the io scheduler and is
                            // kept in disposables, so it is not tied to the main thread.
                            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
                        } else {
                            val repository = libraryRef!!
                            val apiToken = settingsManager.getSettings().apiToken
                            val userId: Int = authManager.getUserInfo().getUserId()
                            val mediaId = (getController() as PlayerUIController).getMediaId()
                            val deviceId = Tools.getDeviceId(baseContext)
                            val profileId: Int = authManager.getProfile().getId()
                            // Remote save. Results and errors go to MovieResumeObserver, which
                            // ignores them, so a failed post leaves no trace here.
                            repository.apiService.saveResume(apiToken, userId, mediaId, windowIndex, max, duration, deviceId, profileId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MovieResumeObserver())
                        }
                    } else if (settingsManager.getSettings().getResumeOffline() == 1) {
                        // Same record shape as the movie branch, but keyed by the episode id, so
                        // each episode of a series resumes on its own.
                        resume = Resume((getController() as PlayerUIController).getEpisodeId())
                        resume!!.setMediaId((getController() as PlayerUIController).getEpisodeId())
                        resume!!.setDeviceId(Tools.getDeviceId(baseContext))
                        resume!!.setDuration(duration)
                        resume!!.setResumePosition(max)
                        resume!!.setUserId(authManager.getUserInfo().getId())
                        resume!!.setResumeWindow(windowIndex)
                        val profileId: Int = if (settingsManager.getSettings().getProfileSelection() == 1)
                            authManager.getProfile().getId() else authManager.getUserInfo().getUserId()
                        resume!!.profileId = profileId
                        val action = w0_2(this)
                        composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
                    } else {
                        val repository = libraryRef!!
                        val apiToken = settingsManager.getSettings().apiToken
                        val userId: Int = authManager.getUserInfo().getUserId()
                        val episodeId = (getController() as PlayerUIController).getEpisodeId()
                        val deviceId = Tools.getDeviceId(baseContext)
                        val profileId: Int = authManager.getProfile().getId()
                        repository.apiService.saveResume(apiToken, userId, episodeId, windowIndex, max, duration, deviceId, profileId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EpisodeResumeObserver())
                    }
                }
            }
        }
        // Runs regardless of the ad check above. Example: fromDownload "yes", null or "" skips
        // history, while any other text saves it.
        val str = fromDownload
        if (str != null && !str.isEmpty() && !fromDownload.equals("yes")) {
            saveHistoryProgress()
        }
    }

    /**
     * Moves to the anime episode at position in data. It needs that episode to have at least one
     * link, and it reads only links[0]. Progress of the current item is saved first, before the
     * controller's model is replaced.
     */
    @SuppressLint("StaticFieldLeak")
    fun playNextAnimeEpisode(data: EpisodesResponse, position: Int) {
        saveResumePosition()
        // The next-episode prompt is hidden before loading, so it cannot be pressed twice for the
        // same move.
        if (binding.nextEpisodeLayout.visibility == View.VISIBLE) {
            binding.nextEpisodeLayout.visibility = View.GONE
        }
        val serverName = data.getEpisodes()[position].getStillPath()
        val serverLink = data.getEpisodes()[position].getLinks()[0].getServer()
        // Title format "S0{season}E{episode} : {name}". Example: season 2, episode 5 "Pilot" gives
        // "S02E5 : Pilot"; season 12 gives "S012E5", because the 0 is always prefixed.
        val newEpisodeM = "S0${(getController() as PlayerUIController).getSeasonNumber()}E${data.getEpisodes()[position].getEpisodeNumber()} : ${data.getEpisodes()[position].getName()}"
        val episodeSeasonId = data.getEpisodes()[position].getLinks()[0].getLink()
        val episodeServerName = data.getEpisodes()[position].getLinks()[0].getHls()
        val episodeViews = w_2.d(data.getEpisodes()[position])
        // These locals are passed positionally into MediaModel.create. Going by their getters,
        // they carry the episode's skip-intro flag and seconds and the first link's DRM flag, UUID
        // and licence URI.
        val episodeIMDBid = data.getEpisodes()[position].getSkipIntroEnabled()
        val episodeYoutubeId = data.getEpisodes()[position].getSkipIntroSeconds()
        val episodeTVDBId = data.getEpisodes()[position].getLinks()[0].getDrm()
        val episodeEmbed = data.getEpisodes()[position].getLinks()[0].getDrmUuid()
        val episodeExtrator = data.getEpisodes()[position].getLinks()[0].getDrmLicenseUri()
        // supportedHosts 1 means the link goes through the extractor first; any other value plays
        // the link URL directly in the else branch.
        if (data.getEpisodes()[position].getLinks()[0].getSupportedHosts() == 1) {
            // The extractor's apiKey is replaced only when a server key is configured and
            // bz.e_2.j(settingsManager) is false; appKey is set every time.
            if (settingsManager.getSettings().getServerKey() != null && !bz.e_2.j(settingsManager)) {
                LinkExtractor.apiKey = b6.m_2.g(settingsManager, playbackHelper)
            }
            LinkExtractor.appKey = Constants.EXTRACTOR_TOKEN
            val extractor = playbackHelper!!
            extractor.callback = object : LinkExtractor.DownloaderCallbackHolder {
                // Runs when extraction finishes. For an HLS server the user picks a quality from a
                // dialog. Otherwise the first quality's url is played at once, which requires a
                // non-null, non-empty list.
                override fun onQualitiesLoaded(qualities: ArrayList<StreamQuality>?, isHlsServer: Boolean) {
                    val activity = this@EasyPlexMainPlayer
                    if (isHlsServer) {
                        if (qualities != null) {
                            val qualityLabels = arrayOfNulls<CharSequence>(qualities.size)
                            for (i in qualities.indices) {
                                qualityLabels[i] = qualities[i].quality
                            }
                            // The labels come from each quality's quality field, in list order, so
                            // the clicked index matches qualities[index] in
                            // AnimeQualityClickListener.
                            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                            builder.setTitle(activity.getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                qualityLabels,
                                AnimeQualityClickListener(
                                    this, serverLink, newEpisodeM, qualities, serverName, episodeViews, data,
                                    position, episodeServerName, episodeIMDBid, episodeYoutubeId, episodeEmbed,
                                    episodeExtrator, episodeTVDBId
                                )
                            )
                            builder.show()
                        } else {
                            // An HLS result with a null list only shows a short toast; the current
                            // item keeps playing.
                            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Non-HLS: the model is built like the direct branch below, except that
                        // the URL is qualities[0].url instead of the raw link.
                        val controller = activity.getController() as PlayerUIController
                        val model = MediaModel.create(
                            controller.getMediaId(), null, serverLink, "anime", newEpisodeM, qualities!![0].url,
                            serverName, null, episodeViews, (activity.getController() as PlayerUIController).getSeasonNumber(),
                            data.getEpisodes()[position].getId().toString(), null, data.getEpisodes()[position].getName(),
                            (activity.getController() as PlayerUIController).getSeasonNumber(), position,
                            data.getEpisodes()[position].getId().toString(),
                            (activity.getController() as PlayerUIController).getPremium(), episodeServerName,
                            (activity.getController() as PlayerUIController).getImdbId(),
                            (activity.getController() as PlayerUIController).getBackdropPath(), episodeIMDBid,
                            episodeYoutubeId, (activity.getController() as PlayerUIController).getGenreName(),
                            (activity.getController() as PlayerUIController).getSerieName(),
                            data.getEpisodes()[position].getVoteAverage().toFloat(), episodeEmbed, episodeExtrator,
                            episodeTVDBId
                        )
                        // playbackData is set before playMedia so any reader of it sees the new
                        // model once playback switches.
                        activity.playbackData = model
                        activity.playMedia(model)
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }
            }
            // Extraction is asynchronous; nothing plays until the callback above runs.
            extractor.extract(episodeSeasonId)
        } else {
            // Direct link: the model uses type "anime" and the link URL as is, and plays at once.
            // This anime path records no history entry itself.
            val model = MediaModel.create(
                (getController() as PlayerUIController).getMediaId(), null, serverLink, "anime", newEpisodeM,
                episodeSeasonId, serverName, null, episodeViews, (getController() as PlayerUIController).getSeasonNumber(),
                data.getEpisodes()[position].getId().toString(), null, data.getEpisodes()[position].getName(),
                (getController() as PlayerUIController).getSeasonNumber(), position,
                data.getEpisodes()[position].getId().toString(), (getController() as PlayerUIController).getPremium(),
                episodeServerName, (getController() as PlayerUIController).getImdbId(),
                (getController() as PlayerUIController).getBackdropPath(), episodeIMDBid, episodeYoutubeId,
                (getController() as PlayerUIController).getGenreName(), (getController() as PlayerUIController).getSerieName(),
                data.getEpisodes()[position].getVoteAverage().toFloat(), episodeEmbed, episodeExtrator, episodeTVDBId
            )
            playbackData = model
            playMedia(model)
        }
    }

    /**
     * Same flow as playNextAnimeEpisode for series (type "1"), with two differences: the quality
     * dialog is skipped when the activity is finishing, and the direct branch also records a
     * history entry.
     */
    @SuppressLint("StaticFieldLeak")
    fun playNextSerieEpisode(data: EpisodesResponse, position: Int) {
        saveResumePosition()
        if (binding.nextEpisodeLayout.visibility == View.VISIBLE) {
            binding.nextEpisodeLayout.visibility = View.GONE
        }
        if (data.getEpisodes()[position].getStillPath() != null && !data.getEpisodes()[position].getStillPath().isEmpty()) {
            data.getEpisodes()[position].setStillPath(settingsManager.getSettings().getDefaultEpisodeImage())
        }
        if (data.getEpisodes()[position].getVoteAverage() == null && data.getEpisodes()[position].getReleaseDate().isEmpty()) {
            data.getEpisodes()[position].setVoteAverage(0.toString())
        }
        // Positional arguments of MediaModel.create again: serverName holds the overview and
        // episodeServerName the episode id as text.
        val serverName = data.getEpisodes()[position].getOverview()
        val serverLink = data.getEpisodes()[position].getLinks()[0].getServer()
        val newEpisodeM = "S0${(getController() as PlayerUIController).getSeasonNumber()}E${data.getEpisodes()[position].getEpisodeNumber()} : ${data.getEpisodes()[position].getName()}"
        val episodeSeasonId = data.getEpisodes()[position].getLinks()[0].getLink()
        val episodeServerName = data.getEpisodes()[position].getId().toString()
        val episodeDescription = data.getEpisodes()[position].getLinks()[0].getHls()
        // w_2.d(episode) is passed where the other builders expect the episode views, and is also
        // written as the history entry's episodeTmdb below.
        val episodeViews = w_2.d(data.getEpisodes()[position])
        val episodeAirDate = data.getEpisodes()[position].getSkipIntroEnabled()
        val episodeIMDBid = data.getEpisodes()[position].getSkipIntroSeconds()
        val episodeYoutubeId = data.getEpisodes()[0].getLinks()[0].getDrm()
        val episodeTVDBId = data.getEpisodes()[0].getLinks()[0].getDrmUuid()
        val episodeEmbed = data.getEpisodes()[0].getLinks()[0].getDrmLicenseUri()
        // Same extractor gate as in the anime path: supportedHosts 1 extracts first, anything else
        // plays the link directly.
        if (data.getEpisodes()[position].getLinks()[0].getSupportedHosts() == 1) {
            if (settingsManager.getSettings().getServerKey() != null && !bz.e_2.j(settingsManager)) {
                LinkExtractor.apiKey = b6.m_2.g(settingsManager, playbackHelper)
            }
            LinkExtractor.appKey = Constants.EXTRACTOR_TOKEN
            val extractor = playbackHelper!!
            extractor.callback = object : LinkExtractor.DownloaderCallbackHolder {
                override fun onQualitiesLoaded(qualities: ArrayList<StreamQuality>?, isHlsServer: Boolean) {
                    val activity = this@EasyPlexMainPlayer
                    if (isHlsServer) {
                        if (qualities != null) {
                            val qualityLabels = arrayOfNulls<CharSequence>(qualities.size)
                            for (i in qualities.indices) {
                                qualityLabels[i] = qualities[i].quality
                            }
                            // A finishing activity gets no dialog, so a late extractor callback
                            // after Back shows nothing.
                            if (!activity.isFinishing) {
                                val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                                builder.setTitle(activity.getString(R.string.select_qualities))
                                builder.setCancelable(true)
                                builder.setItems(
                                    qualityLabels,
                                    EpisodeQualityClickListener(
                                        this, serverLink, newEpisodeM, qualities, data, position, serverName,
                                        episodeDescription, episodeAirDate, episodeIMDBid, episodeTVDBId,
                                        episodeEmbed, episodeYoutubeId
                                    )
                                )
                                builder.show()
                            }
                        } else {
                            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Non-HLS extraction: plays qualities[0].url with type "1", so the list
                        // must be non-null and non-empty here.
                        val model = MediaModel.create(
                            (activity.getController() as PlayerUIController).getMediaId(), null, serverLink, "1",
                            newEpisodeM, qualities!![0].url, data.getEpisodes()[position].getStillPath(), null,
                            data.getEpisodes()[position].getId(),
                            (activity.getController() as PlayerUIController).getSeasonNumber(),
                            data.getEpisodes()[position].getId().toString(), serverName,
                            data.getEpisodes()[position].getName(),
                            (activity.getController() as PlayerUIController).getSeasonNumber(), position,
                            data.getEpisodes()[position].getId().toString(),
                            (activity.getController() as PlayerUIController).getPremium(), episodeDescription,
                            (activity.getController() as PlayerUIController).getImdbId(),
                            (activity.getController() as PlayerUIController).getBackdropPath(), episodeAirDate,
                            episodeIMDBid, (activity.getController() as PlayerUIController).getGenreName(),
                            (activity.getController() as PlayerUIController).getSerieName(),
                            data.getEpisodes()[position].getVoteAverage().toFloat(), episodeTVDBId, episodeEmbed,
                            episodeYoutubeId
                        )
                        activity.playbackData = model
                        activity.playMedia(model)
                    }
                }

                override fun onError() {
                    Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()
                }
            }
            // Extraction is asynchronous; the direct branch below is the only one that also writes
            // history.
            extractor.extract(episodeSeasonId)
        } else {
            val model = MediaModel.create(
                (getController() as PlayerUIController).getMediaId(), null, serverLink, "1", newEpisodeM,
                episodeSeasonId, data.getEpisodes()[position].getStillPath(), null, episodeViews,
                (getController() as PlayerUIController).getSeasonNumber(), data.getEpisodes()[position].getId().toString(),
                serverName, data.getEpisodes()[position].getName(), (getController() as PlayerUIController).getSeasonNumber(),
                position, data.getEpisodes()[position].getId().toString(), (getController() as PlayerUIController).getPremium(),
                episodeDescription, (getController() as PlayerUIController).getImdbId(),
                (getController() as PlayerUIController).getBackdropPath(), episodeAirDate, episodeIMDBid,
                (getController() as PlayerUIController).getGenreName(), (getController() as PlayerUIController).getSerieName(),
                data.getEpisodes()[position].getVoteAverage().toFloat(), episodeTVDBId, episodeEmbed, episodeYoutubeId
            )
            // The new item starts before the history write, so the entry describes the episode now
            // playing.
            playbackData = model
            playMedia(model)
            // History keyed by the series' media id, titled with the "S0xEy : name" label, with
            // the episode still as backdrop and the series backdrop as poster.
            historyEntry = History(
                (getController() as PlayerUIController).getMediaId(), (getController() as PlayerUIController).getMediaId(),
                data.getEpisodes()[position].getStillPath(), newEpisodeM, "", ""
            )
            historyEntry!!.setVoteAverage(data.getEpisodes()[position].getVoteAverage().toFloat())
            historyEntry!!.serieName = (getController() as PlayerUIController).getSerieName()
            historyEntry!!.setPosterPath((getController() as PlayerUIController).getBackdropPath())
            historyEntry!!.setTitle(newEpisodeM)
            historyEntry!!.setBackdropPath(data.getEpisodes()[position].getStillPath())
            historyEntry!!.episodeTmdb = episodeViews.toString()
            historyEntry!!.seasonId = serverName
            historyEntry!!.type = "1"
            historyEntry!!.setTmdbId((getController() as PlayerUIController).getMediaId())
            historyEntry!!.position = position
            historyEntry!!.episodeId = episodeServerName
            historyEntry!!.episodeName = data.getEpisodes()[position].getName()
            historyEntry!!.currentEpisodeId = episodeServerName
            historyEntry!!.serieId = (getController() as PlayerUIController).getMediaId()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).getCurrentSeason()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).getSeasonNumber()
            historyEntry!!.setExternalId((getController() as PlayerUIController).getImdbId())
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            // The history write runs on the io scheduler and is kept in disposables like the other
            // local writes.
            val action = com.criteo.publisher.p0_2(this, 1)
            val disposable = CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe()
            disposables.add(disposable)
        }
    }

    /**
     * Records a history entry for the current item by type: "0", "1" or "anime". Any other type,
     * such as "streaming", writes nothing. Each entry gets user, profile and device ids, and its
     * write is queued on io.
     */
    fun saveToHistory() {
        val type = (getController() as PlayerUIController).getMediaType()
        val composite = disposables
        // Movie entries use the backdrop as both image and poster, carry no video URL, and store
        // the IMDb id as externalId.
        if ("0" == type) {
            val history = History(
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getBackdropPath(),
                (getController() as PlayerUIController).getMediaName(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                null
            )
            historyEntry = history
            history.type = "0"
            history.setPosterPath((getController() as PlayerUIController).getBackdropPath())
            historyEntry!!.externalId = (getController() as PlayerUIController).getImdbId()
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            historyEntry!!.setUserMainId(authManager.getUserInfo().getId())
            // With profile selection on (1) the profile id is stored, otherwise the user's own id
            // from getUserInfo().getId().
            historyEntry!!.setUserProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getId()
            // MovieHistoryAction is built with this activity right after historyEntry is set.
            val action = MovieHistoryAction(this)
            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("1" == type) {
            // Series entries add the video URL and episode fields, taking the position from
            // episodePosition.b.
            historyEntry = History(
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getMediaName(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getVideoUrl().toString()
            )
            historyEntry!!.episodeTmdb = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.seasonId = (getController() as PlayerUIController).getSeasonId()
            historyEntry!!.position = (getController() as PlayerUIController).episodePosition.b
            historyEntry!!.type = "1"
            historyEntry!!.setPosterPath((getController() as PlayerUIController).getBackdropPath())
            historyEntry!!.episodeId = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.episodeName = (getController() as PlayerUIController).getEpisodeName()
            historyEntry!!.currentEpisodeId = (getController() as PlayerUIController).getEpisodeId()
            historyEntry!!.serieId = (getController() as PlayerUIController).getMediaId()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).currentSeasonNumber.b
            historyEntry!!.seasonId = (getController() as PlayerUIController).getSeasonNumber()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).getSeasonId()
            historyEntry!!.setExternalId((getController() as PlayerUIController).getImdbId())
            historyEntry!!.serieName = (getController() as PlayerUIController).getSerieName()
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            historyEntry!!.setUserMainId(authManager.getUserInfo().getId())
            historyEntry!!.setUserProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getId()
            // Series write action, queued on io in the same way.
            val action = xs_2(this, 3)
            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("anime" == type) {
            // Anime mirrors the series branch but stores type "anime" and turns the episode ids
            // into text.
            historyEntry = History(
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getMediaName(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getVideoUrl().toString()
            )
            historyEntry!!.episodeTmdb = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.seasonId = (getController() as PlayerUIController).getSeasonId()
            historyEntry!!.position = (getController() as PlayerUIController).episodePosition.b
            historyEntry!!.type = "anime"
            historyEntry!!.setPosterPath((getController() as PlayerUIController).getBackdropPath())
            historyEntry!!.episodeId = (getController() as PlayerUIController).getTvShowEpisodeId().toString()
            historyEntry!!.episodeName = (getController() as PlayerUIController).getEpisodeName()
            historyEntry!!.currentEpisodeId = (getController() as PlayerUIController).getEpisodeId().toString()
            historyEntry!!.serieId = (getController() as PlayerUIController).getMediaId()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).currentSeasonNumber.b
            historyEntry!!.seasonId = (getController() as PlayerUIController).getSeasonNumber()
            historyEntry!!.serieName = (getController() as PlayerUIController).getSerieName()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).getSeasonId()
            historyEntry!!.setExternalId((getController() as PlayerUIController).getImdbId())
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            historyEntry!!.setUserMainId(authManager.getUserInfo().getId())
            historyEntry!!.setUserProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getId()
            // Anime write action, queued on io in the same way.
            val action = ax_2(this, 6)
            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
        }
    }

    /**
     * Seeks the player to the saved position of the current anime episode. It reads from three
     * sources: the local DAO when resume-offline is 1, the per-profile API when profiles are on
     * and a profile id exists, and the plain API otherwise.
     */
    fun resumeAnimePosition() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = libraryRef!!
            // The episode id must be numeric here; Integer.parseInt throws on anything else. The
            // DAO LiveData is observed with this activity as its lifecycle owner.
            val episodeId = Integer.parseInt((getController() as PlayerUIController).getEpisodeId())
            repository.resumeDao.getResume(episodeId)
                .observe(this, com.paypal.pyplcheckout.ui.feature.home.activities.ActivityDataObserver(this, 2))
        } else if (settingsManager.getSettings().getProfileSelection() == 1 && authManager.getProfile().getId() != null) {
            // This per-profile lookup exists only for anime; the movie and episode resume methods
            // use the plain getResume call.
            val repository = libraryRef!!
            val episodeId = (getController() as PlayerUIController).getEpisodeId()
            val profileId: Int = authManager.getProfile().getId()
            val apiToken = settingsManager.getSettings().apiToken
            repository.apiService.getResumeByProfile(episodeId, profileId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Resume> {
                    // The result arrives on the main thread because of observeOn, so seeking the
                    // player here is on the right thread.
                    override fun onNext(resume: Resume) {
                        val activity = this@EasyPlexMainPlayer
                        // A resume saved from another device is ignored and playback starts at 0;
                        // only a matching device id restores the position.
                        if (Tools.getDeviceId(activity.baseContext).equals(resume.getDeviceId())) {
                            val exoPlayer = activity.player
                            // The saved position is narrowed to Int before seeking, so values past
                            // Int.MAX_VALUE ms would wrap.
                            val position = resume.getResumePosition().toInt().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (activity.player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    // A failed lookup starts playback from 0 instead of leaving the position as it
                    // was.
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(throwable: Throwable) {
                        (this@EasyPlexMainPlayer.player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        } else {
            // Plain API lookup by episode id, with the same device check and the same fallback to
            // 0.
            val repository = libraryRef!!
            val episodeId = (getController() as PlayerUIController).getEpisodeId()
            val apiToken = settingsManager.getSettings().apiToken
            repository.apiService.getResume(episodeId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Resume> {
                    override fun onNext(resume: Resume) {
                        val activity = this@EasyPlexMainPlayer
                        if (Tools.getDeviceId(activity.baseContext).equals(resume.getDeviceId())) {
                            val exoPlayer = activity.player
                            val position = resume.getResumePosition().toInt().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (activity.player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(throwable: Throwable) {
                        (this@EasyPlexMainPlayer.player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Like saveToHistory, but also stores skip-intro, genre and vote data for movies, and covers
     * series and anime in one branch. Called from playMedia, resumeMedia, onBackPressed and
     * saveResumePosition.
     */
    fun saveHistoryProgress() {
        val type = (getController() as PlayerUIController).getMediaType()
        val composite = disposables
        // Other types, including "streaming", fall through both branches and write nothing.
        if ("0" == type) {
            historyEntry = History(
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getMediaName(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                ""
            )
            // profileId is filled only when the profile has an id; without one the entry keeps the
            // default from the History constructor.
            if (authManager.getProfile().getId() != null) {
                historyEntry!!.profileId = authManager.getProfile().getId().toString()
            }
            historyEntry!!.setUserMainId(authManager.getUserInfo().getId())
            historyEntry!!.setUserProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getId()
            historyEntry!!.setTmdbId((getController() as PlayerUIController).getMediaId())
            historyEntry!!.type = "0"
            historyEntry!!.setPosterPath((getController() as PlayerUIController).getPosterPath().toString())
            historyEntry!!.externalId = (getController() as PlayerUIController).getImdbId()
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            // Skip-intro data is saved with the movie entry, so it comes back with the history
            // item.
            historyEntry!!.setSkipIntroEnabled((getController() as PlayerUIController).skipIntroEnabled.b)
            historyEntry!!.setSkipIntroSeconds((getController() as PlayerUIController).skipIntroSeconds.b)
            historyEntry!!.genreName = (getController() as PlayerUIController).getGenreName()
            historyEntry!!.setVoteAverage((getController() as PlayerUIController).voteAverage.b)
            historyEntry!!.genreName = (getController() as PlayerUIController).getGenreName()
            val action = fv_2(this)
            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
        } else if ("1" == type || "anime" == type) {
            // Series and anime share this branch; the type is copied from the controller, so the
            // entry keeps "1" or "anime".
            historyEntry = History(
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getMediaId(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getMediaName(),
                (getController() as PlayerUIController).getPosterPath().toString(),
                (getController() as PlayerUIController).getVideoUrl().toString()
            )
            if (authManager.getProfile().getId() != null) {
                historyEntry!!.profileId = authManager.getProfile().getId().toString()
            }
            historyEntry!!.setUserMainId(authManager.getUserInfo().getId())
            historyEntry!!.setUserProfileId(
                if (settingsManager.getSettings().getProfileSelection() == 1) authManager.getProfile().getId()
                else authManager.getUserInfo().getId()
            )
            historyEntry!!.deviceId = deviceManager.getDevice().getId()
            historyEntry!!.setVoteAverage((getController() as PlayerUIController).voteAverage.b)
            historyEntry!!.serieName = (getController() as PlayerUIController).getSerieName()
            historyEntry!!.setPosterPath((getController() as PlayerUIController).getPosterPath().toString())
            historyEntry!!.setTitle((getController() as PlayerUIController).getMediaName())
            historyEntry!!.episodeTmdb = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.seasonId = (getController() as PlayerUIController).getSeasonId()
            // The same History shape serves both types; only the type string tells them apart when
            // read back.
            historyEntry!!.type = type
            historyEntry!!.setTmdbId((getController() as PlayerUIController).getMediaId())
            historyEntry!!.episodeId = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.episodeName = (getController() as PlayerUIController).getEpisodeName()
            historyEntry!!.currentEpisodeId = (getController() as PlayerUIController).getTvShowEpisodeId()
            historyEntry!!.serieId = (getController() as PlayerUIController).getMediaId()
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).currentSeasonNumber.b
            historyEntry!!.seasonNumber = (getController() as PlayerUIController).getSeasonId()
            historyEntry!!.setExternalId((getController() as PlayerUIController).getImdbId())
            historyEntry!!.setPremium((getController() as PlayerUIController).getPremium())
            val action = ex_2(this)
            composite.add(CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe())
        }
    }

    /**
     * Seeks to the movie's saved position, from the local DAO when resume-offline is 1 and from
     * the API otherwise. There is no per-profile branch here.
     */
    fun resumeMoviePosition() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = libraryRef!!
            // The media id must be numeric for the local lookup, since Integer.parseInt throws on
            // anything else.
            val mediaId = Integer.parseInt((getController() as PlayerUIController).getMediaId())
            repository.resumeDao.getResume(mediaId).observe(this, StreamingResumeObserver(this, 3))
        } else {
            val repository = libraryRef!!
            val mediaId = (getController() as PlayerUIController).getMediaId()
            val apiToken = settingsManager.getSettings().apiToken
            // Remote lookup, with the same device check, seek to 0 on mismatch and seek to 0 on
            // error as the episode variants.
            repository.apiService.getResume(mediaId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Resume> {
                    override fun onNext(resume: Resume) {
                        val activity = this@EasyPlexMainPlayer
                        if (Tools.getDeviceId(activity.baseContext).equals(resume.getDeviceId())) {
                            val exoPlayer = activity.player
                            val position = resume.getResumePosition().toInt().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (activity.player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(throwable: Throwable) {
                        (this@EasyPlexMainPlayer.player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Opens the media info panel and loads details for the current type into a view-model LiveData
     * that this activity observes. Streaming items load only when streaming is enabled (1); other
     * types just show the empty panel.
     */
    fun showMediaInfoLayout() {
        binding.mediaInfoLayout.visibility = View.VISIBLE
        binding.mediaInfoClose.setOnClickListener(MediaInfoCloseListener(this, 1))
        // Movies go through playerViewModel.loadMedia; the other types build their request inline
        // below.
        if ("0" == (getController() as PlayerUIController).getMediaType()) {
            playerViewModel.loadMedia((getController() as PlayerUIController).getMediaId(), settingsManager.getSettings().apiToken)
            playerViewModel.mediaLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.home.activities.ActivityUpdateObserver(this, 2))
        } else if ("1" == (getController() as PlayerUIController).getMediaType()) {
            val viewModel = playerViewModel
            val episodeId = (getController() as PlayerUIController).getEpisodeId()
            val apiToken = settingsManager.getSettings().apiToken
            // The request runs on io. com.adjust.sdk.network.a_2.d wraps it before subscribing.
            val observable = com.adjust.sdk.network.a_2.d(
                viewModel.mediaRepository.apiService.getEpisodeDetails(episodeId, apiToken).subscribeOn(Schedulers.io())
            )
            val liveData = viewModel.mediaDetailLiveData
            val onSuccess = b1_2(liveData)
            val onError = z0_2(viewModel, 3)
            // A LambdaObserver with empty complete and subscribe callbacks; b1_2 receives the
            // detail LiveData and z0_2 receives the view model for errors.
            val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            observable.subscribe(observer)
            // The subscription is kept in the view model's composite, not in this activity's
            // disposables.
            viewModel.compositeDisposable.add(observer)
            // A new observer is attached on each call, so opening the panel again adds another
            // observer of the same LiveData.
            playerViewModel.mediaDetailLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.useragreement.view.a_2(this, 1))
        } else if ("anime" == (getController() as PlayerUIController).getMediaType()) {
            val viewModel = playerViewModel
            val episodeId = (getController() as PlayerUIController).getEpisodeId()
            val apiToken = settingsManager.getSettings().apiToken
            val observable = com.adjust.sdk.network.a_2.d(
                viewModel.mediaRepository.apiService.getAnimeEpisodeDetails(episodeId, apiToken).subscribeOn(Schedulers.io())
            )
            val liveData = viewModel.mediaDetailLiveData
            val onSuccess = b1_2(liveData)
            val onError = z0_2(viewModel, 3)
            val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            observable.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaDetailLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.useragreement.view.b_2(this, 1))
        } else if ("streaming" == (getController() as PlayerUIController).getMediaType()
            && settingsManager.getSettings().getStreamingEnabled() == 1
        ) {
            // Streaming details fill mediaLiveData, the same LiveData the movie branch uses, and
            // StreamingMediaObserver reads them.
            val viewModel = playerViewModel
            val mediaId = (getController() as PlayerUIController).getMediaId()
            val apiToken = settingsManager.getSettings().apiToken
            val observable = com.adjust.sdk.network.a_2.d(
                viewModel.mediaRepository.apiService.getStreamingDetails(mediaId, apiToken).subscribeOn(Schedulers.io())
            )
            val liveData = viewModel.mediaLiveData
            val onSuccess = n0_2(liveData)
            val onError = z0_2(viewModel, 3)
            val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            observable.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaLiveData.observe(this, StreamingMediaObserver(this, 3))
        }
    }

    /**
     * Seeks to the saved episode position, from the local DAO when resume-offline is 1 and
     * otherwise from the API by episode id.
     */
    fun resumeEpisodePosition() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            val repository = libraryRef!!
            // The episode id must be numeric for the DAO lookup; q_2 observes the LiveData with
            // this activity as lifecycle owner.
            val episodeId = Integer.parseInt((getController() as PlayerUIController).getEpisodeId())
            repository.resumeDao.getResume(episodeId).observe(this, q_2(this, 3))
        } else {
            val repository = libraryRef!!
            val episodeId = (getController() as PlayerUIController).getEpisodeId()
            val apiToken = settingsManager.getSettings().apiToken
            repository.apiService.getResume(episodeId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Resume> {
                    override fun onNext(resume: Resume) {
                        val activity = this@EasyPlexMainPlayer
                        if (Tools.getDeviceId(activity.baseContext).equals(resume.getDeviceId())) {
                            val exoPlayer = activity.player
                            val position = resume.getResumePosition().toInt().toLong()
                            (exoPlayer as BasePlayer).seekTo(position)
                        } else {
                            (activity.player as BasePlayer).seekTo(0L)
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(throwable: Throwable) {
                        (this@EasyPlexMainPlayer.player as BasePlayer).seekTo(0L)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Offers an ad in exchange for the locked episode at position in data. Appodeal is initialised
     * even when the activity is finishing; the dialog itself appears only when it is not.
     */
    fun showWatchToUnlockDialog(data: EpisodesResponse, position: Int) {
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), 3)
        if (!isFinishing) {
            val dialog = Dialog(this)
            // Window feature 1 is FEATURE_NO_TITLE, so the layout fills the dialog without a title
            // bar.
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.watch_to_unlock)
            dialog.setCancelable(false)
            val lp: WindowManager.LayoutParams = androidx.fragment.app.p0_2.b(dialog.window, 0)
            a7.b_2.e(dialog, lp)
            // Gravity 80 is BOTTOM and -2 is WRAP_CONTENT: a compact card at the bottom of the
            // screen.
            lp.gravity = 80
            lp.width = -2
            lp.height = -2
            // The watch-ads button receives data and position, so it can start that episode once
            // the ad has been watched.
            dialog.findViewById<View>(R.id.view_watch_ads_to_play)
                .setOnClickListener(WatchAdsClickListener(this, data, position, dialog, 1))
            dialog.findViewById<View>(R.id.text_view_go_pro)
                .setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, this, dialog))
            dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissDialogListener(dialog, 2))
            dialog.show()
            // The attributes are applied after show(), once the dialog window is shown.
            dialog.window!!.attributes = lp
        }
    }

    fun hideRelatedLayout() {
        binding.relatedLayout.visibility = View.GONE
    }

    fun hideMediaInfoLayout() {
        binding.mediaInfoLayout.visibility = View.GONE
    }

    /**
     * Shows the genres panel, loads the genre list with the repository's own API token, and
     * observes genresLiveData to fill it.
     */
    override fun onLoadGenres() {
        binding.genresLayout.visibility = View.VISIBLE
        binding.genresClose.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 4))
        binding.genresAction.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2(this, 1)
        )
        val viewModel = playerViewModel
        val repository = viewModel.mediaRepository
        // The token comes from the repository's settings manager rather than this activity's.
        val apiToken = repository.settingsManager.getSettings().apiToken
        val observable = com.adjust.sdk.network.a_2.d(repository.apiService.getGenres(apiToken).subscribeOn(Schedulers.io()))
        val liveData = viewModel.genresLiveData
        val onSuccess = com.criteo.publisher.p0_2(liveData, 2)
        val onError = z0_2(viewModel, 3)
        val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.subscribe(observer)
        viewModel.compositeDisposable.add(observer)
        // As with the other panels, each call attaches another observer.
        playerViewModel.genresLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(this, 3))
    }

    /**
     * Hides the subtitles panel.
     */
    fun hideSubtitlesLayout() {
        binding.subtitlesLayout.visibility = View.GONE
        Dialog(this).dismiss()
    }

    /**
     * Replaces the playing item with model. It builds new data and media source factories,
     * attaches the new source, stops and pauses the session's player, clears the controller state
     * and resets the resume position. Then it reinitialises the controller and fetches the saved
     * position for the type.
     */
    fun playMedia(model: MediaModel) {
        // A new data source factory each time, stored on the base class before the media source
        // factory is built from it.
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val mediaFactory = DefaultMediaSourceFactory(factory)
        mediaFactory.c = com.applovin.impl.sdk.ad.j_2(this)
        mediaFactory.d = binding.adViewContainer
        mediaSourceFactory = mediaFactory
        // The source is built only after mediaSourceFactory is replaced, so it uses this call's
        // factories.
        model.mediaSource = buildMediaSource(model)
        val controller = playerController!!
        controller.mediaModel = model
        // Without a session or player only the model is handed over. The UI flags, resume lookup
        // and history below still run.
        val session = controller.getSession()
        if (session != null) {
            val exoPlayer = session.player
            if (exoPlayer != null) {
                // Stop and pause come before the new source is attached, so the old item does not
                // keep playing during the switch.
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                // Clearing currentState makes the INITIALIZE event below start the state machine
                // from the beginning.
                controller.currentState = null
                // The unset value makes the new item start fresh instead of at the previous item's
                // position; resumeMedia keeps it.
                session.resumePosition = -9223372036854775807L
                // Passes true as the second argument; resumeMedia passes false at this step.
                exoPlayer.s(controller.mediaModel.mediaSource, true)
                exoPlayer.c()
                // The controller starts over for the new source, the same event a fresh
                // setupPlayerComponents sends.
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }
        (getController() as PlayerUIController).mediaReady.r(true)
        // Speed label and subtitle name go back to their defaults for the new item.
        val speedLabel = EasyPlexApp.appContext.getString(R.string.speed_normal)
        (getController() as PlayerUIController).playbackSpeedLabel.r(speedLabel)
        // Comparing with true treats a null isMediaSubstitleEnabled.b as disabled.
        if (true == (getController() as PlayerUIController).isMediaSubstitleEnabled.b) {
            (getController() as PlayerUIController).setMediaSubstitleName(getString(R.string.player_substitles))
        }
        // The resume lookups run after the new source is set, so their asynchronous seek applies
        // to the new item. "streaming" has no lookup.
        val channelName = (getController() as PlayerUIController).getMediaType()
        if ("0" == channelName) {
            resumeMoviePosition()
        } else if ("1" == channelName) {
            resumeEpisodePosition()
        } else if ("anime" == channelName) {
            resumeAnimePosition()
        }
        // The skip-intro button is shown again only when the new item's skipIntroEnabled.b is 1.
        val enabled = (getController() as PlayerUIController).skipIntroEnabled.b == 1
        (getController() as PlayerUIController).skipIntroVisible.r(enabled)
        // History progress is recorded on each switch, not only on exit.
        saveHistoryProgress()
    }

    override fun onAdPlaybackState(state: AdPlaybackState) {}

    /**
     * Same as playMedia, except that the session's resumePosition is left alone and false is
     * passed to s(). onResume uses it to reload the same item.
     */
    fun resumeMedia(model: MediaModel) {
        val factory = buildDataSourceFactory()
        dataSourceFactory = factory
        val mediaFactory = DefaultMediaSourceFactory(factory)
        mediaFactory.c = com.applovin.impl.sdk.ad.j_2(this)
        mediaFactory.d = binding.adViewContainer
        mediaSourceFactory = mediaFactory
        model.mediaSource = buildMediaSource(model)
        val controller = playerController!!
        controller.mediaModel = model
        val session = controller.getSession()
        if (session != null) {
            val exoPlayer = session.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                controller.currentState = null
                // Second argument false, compared with true in playMedia; the session resume
                // position was not reset above.
                exoPlayer.s(controller.mediaModel.mediaSource, false)
                exoPlayer.c()
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }
        (getController() as PlayerUIController).mediaReady.r(true)
        val speedLabel = EasyPlexApp.appContext.getString(R.string.speed_normal)
        (getController() as PlayerUIController).playbackSpeedLabel.r(speedLabel)
        if (true == (getController() as PlayerUIController).isMediaSubstitleEnabled.b) {
            (getController() as PlayerUIController).setMediaSubstitleName(getString(R.string.player_substitles))
        }
        val channelName = (getController() as PlayerUIController).getMediaType()
        if ("0" == channelName) {
            resumeMoviePosition()
        } else if ("1" == channelName) {
            resumeEpisodePosition()
        } else if ("anime" == channelName) {
            resumeAnimePosition()
        }
        val enabled = (getController() as PlayerUIController).skipIntroEnabled.b == 1
        (getController() as PlayerUIController).skipIntroVisible.r(enabled)
        saveHistoryProgress()
    }

    /**
     * Moves on to the next series or anime episode after the current one. It fetches the season's
     * episode list, checks that the current item is not the last, then gates playback on premium
     * status, g0_2.c(authManager) and the watch-ads setting. When no next episode exists, or the
     * fetch fails, it goes back.
     */
    override fun onPlayNextEpisode() {
        // An invalid validation preference finishes the task before any request is made.
        if (sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)) {
            finishAffinity()
        } else if ((getController() as PlayerUIController).getMediaType().equals("1")) {
            // Series: episodes come from getSerieSeasons for the show id.
            val repository = libraryRef!!
            val serieId = (getController() as PlayerUIController).getTvShowId()
            val apiToken = settingsManager.getSettings().apiToken
            // The response is handled in onNext; onSubscribe ignores the disposable.
            com.adjust.sdk.network.a_2.d(repository.apiService.getSerieSeasons(serieId, apiToken).subscribeOn(Schedulers.io()))
                .subscribe(object : Observer<EpisodesResponse> {
                    override fun onNext(response: EpisodesResponse) {
                        val activity = this@EasyPlexMainPlayer
                        // Moves on only when the current position is not the last index and the
                        // current name matches the episode at that position. Example: 10 episodes
                        // at position 3 with a matching name go to 4; position 9 goes back.
                        if ((activity.getController() as PlayerUIController).episodePosition.b != response.getEpisodes().size - 1
                            && (activity.getController() as PlayerUIController).getEpisodeName()
                                .equals(response.getEpisodes()[(activity.getController() as PlayerUIController).episodePosition.b].getName())
                        ) {
                            // The next index is computed from episodePosition.b, not searched by
                            // name.
                            val next = (activity.getController() as PlayerUIController).episodePosition.b + 1
                            // A next episode without links shows the no-stream dialog instead of
                            // playing.
                            if (response.getEpisodes()[next].getLinks() != null && !response.getEpisodes()[next].getLinks().isEmpty()) {
                                // Premium item and g0_2.c equal to 1: the repository is reset and
                                // the episode plays.
                                if ((activity.getController() as PlayerUIController).getPremium().toInt() == 1
                                    && g0_2.c(activity.authManager) == 1
                                ) {
                                    activity.repositoryRef!!.reset()
                                    activity.playNextSerieEpisode(response, next)
                                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() != 1
                                    && g0_2.c(activity.authManager) == 0
                                ) {
                                    // Watch-ads setting 1, non-premium item and g0_2.c equal to 0:
                                    // the unlock dialog gets the list and index so it can play
                                    // afterwards.
                                    activity.showWatchToUnlockDialog(response, next)
                                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() == 0
                                ) {
                                    // Watch-ads off with a free item plays straight away.
                                    activity.playNextSerieEpisode(response, next)
                                } else if (g0_2.c(activity.authManager) == 1
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() == 0
                                ) {
                                    // g0_2.c equal to 1 with a free item also plays.
                                    activity.playNextSerieEpisode(response, next)
                                } else if (!activity.isFinishing) {
                                    // Every other combination, such as a premium item with g0_2.c
                                    // equal to 0 and watch-ads off, shows the premium dialog.
                                    DialogHelper.showPremiumDialog(activity)
                                }
                            } else if (!activity.isFinishing) {
                                // Shown only when the activity is not finishing, like the premium
                                // dialog.
                                DialogHelper.showNoStreamEpisodeDialog(activity)
                            }
                        } else {
                            // The last episode, or a name mismatch, leaves the player through
                            // onBackPressed, which saves progress first.
                            activity.onBackPressed()
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    // A failed list request also leaves the player.
                    override fun onError(throwable: Throwable) {
                        this@EasyPlexMainPlayer.onBackPressed()
                    }

                    override fun onComplete() {}
                })
        } else if ((getController() as PlayerUIController).getMediaType().equals("anime")) {
            // Anime: the same gating on the getAnimeSeasons list, with playNextAnimeEpisode
            // instead of the series method.
            val repository = libraryRef!!
            val serieId = (getController() as PlayerUIController).getTvShowId()
            val apiToken = settingsManager.getSettings().apiToken
            com.adjust.sdk.network.a_2.d(repository.apiService.getAnimeSeasons(serieId, apiToken).subscribeOn(Schedulers.io()))
                .subscribe(object : Observer<EpisodesResponse> {
                    override fun onNext(response: EpisodesResponse) {
                        val activity = this@EasyPlexMainPlayer
                        if ((activity.getController() as PlayerUIController).episodePosition.b != response.getEpisodes().size - 1
                            && (activity.getController() as PlayerUIController).getEpisodeName()
                                .equals(response.getEpisodes()[(activity.getController() as PlayerUIController).episodePosition.b].getName())
                        ) {
                            val next = (activity.getController() as PlayerUIController).episodePosition.b + 1
                            if (response.getEpisodes()[next].getLinks() != null && !response.getEpisodes()[next].getLinks().isEmpty()) {
                                if ((activity.getController() as PlayerUIController).getPremium().toInt() == 1
                                    && g0_2.c(activity.authManager) == 1
                                ) {
                                    activity.repositoryRef!!.reset()
                                    activity.playNextAnimeEpisode(response, next)
                                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() != 1
                                    && g0_2.c(activity.authManager) == 0
                                ) {
                                    activity.showWatchToUnlockDialog(response, next)
                                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() == 0
                                ) {
                                    activity.playNextAnimeEpisode(response, next)
                                } else if (g0_2.c(activity.authManager) == 1
                                    && (activity.getController() as PlayerUIController).getPremium().toInt() == 0
                                ) {
                                    activity.playNextAnimeEpisode(response, next)
                                } else if (!activity.isFinishing) {
                                    DialogHelper.showPremiumDialog(activity)
                                }
                            } else if (!activity.isFinishing) {
                                DialogHelper.showNoStreamEpisodeDialog(activity)
                            }
                        } else {
                            activity.onBackPressed()
                        }
                    }

                    override fun onSubscribe(disposable: Disposable) {}

                    override fun onError(throwable: Throwable) {
                        this@EasyPlexMainPlayer.onBackPressed()
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Shows the title overlay only for "0", "1" and non-trailer "anime". Example: "streaming" is
     * hidden, an anime trailer is hidden, a movie trailer is shown.
     */
    override fun onCheckMediaType(channelName: String) {
        if (!channelName.equals("0") && !channelName.equals("1")
            && (!channelName.equals("anime") || (getController() as PlayerUIController).isTrailer())
        ) {
            // Any type other than the three known ones hides it, trailer or not.
            binding.titleOverlay.visibility = View.GONE
        } else {
            binding.titleOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * A null model breaks the callback's contract and throws AssertionError; a non-null one needs
     * no action.
     */
    override fun onMediaStarted(b1: MediaModel?) {
        if (b1 == null) throw AssertionError()
    }

    /**
     * Builds and shows the options bottom sheet with servers, audio, external players, refresh and
     * speed entries, and stores it as both bottomSheetDialog and optionsMenu.
     */
    @SuppressLint("NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount")
    override fun onShowPlayerOptions() {
        // The full display height is used as the peek height below.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        // State 3 is expanded and 4 collapsed; an expanded persistent sheet is collapsed before
        // the dialog opens over it.
        if (bottomSheetBehavior!!.state == 3) {
            bottomSheetBehavior!!.state = 4
        }
        val bottomSheet = layoutInflater.inflate(R.layout.bottom_actions_player, null)
        bottomSheet.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.grey_1200))
        // Player choice 0 hides the external players entry; any other value shows it.
        if (settingsManager.getSettings().getPlayerChoice() == 0) {
            bottomSheet.findViewById<View>(R.id.bottom_external_players).visibility = View.GONE
        } else {
            bottomSheet.findViewById<View>(R.id.bottom_external_players).visibility = View.VISIBLE
        }
        bottomSheet.findViewById<View>(R.id.bottom_servers).setOnClickListener(ServersClickListener(this, 5))
        bottomSheet.findViewById<View>(R.id.bottom_audio).setOnClickListener(AudioClickListener(this, 1))
        bottomSheet.findViewById<View>(R.id.bottom_external_players)
            .setOnClickListener(ExternalPlayersClickListener(this, 1))
        bottomSheet.findViewById<View>(R.id.bottom_refresh)
            .setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 1))
        bottomSheet.findViewById<View>(R.id.bottom_playbackspeed)
            .setOnClickListener(PlaybackSpeedClickListener(this, 2))
        // A new dialog is built on each call and replaces the previous reference.
        bottomSheetDialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme)
        optionsMenu = bottomSheetDialog
        val layoutParamsBottom = WindowManager.LayoutParams()
        layoutParamsBottom.copyFrom(bottomSheetDialog!!.window!!.attributes)
        // -2 is WRAP_CONTENT: the sheet is as tall as its content.
        layoutParamsBottom.height = -2
        bottomSheetDialog!!.setContentView(bottomSheet, layoutParamsBottom)
        // 67108864 is FLAG_TRANSLUCENT_STATUS, so the status bar stays translucent over the sheet.
        bottomSheetDialog!!.window!!.addFlags(67108864)
        // Peek height equals the screen height, so the sheet opens fully. Example: a 2340 px
        // display peeks at 2340 px.
        bottomSheetDialog!!.behavior.setPeekHeight(height, true)
        bottomSheetDialog!!.behavior.isFitToContents = true
        // A finishing activity does not show the sheet; the dismiss listener is still attached.
        if (!isFinishing) {
            bottomSheetDialog!!.show()
        }
        bottomSheetDialog!!.setOnDismissListener(BottomSheetDismissListener(this))
    }

    /**
     * Seeks to 0 on the same player, without reloading the source.
     */
    override fun onRestartPlayback() {
        (player as BasePlayer).seekTo(0L)
    }

    /**
     * Saves history and position, then opens the related panel for movies or the episodes panel
     * for series and anime, filled from getSuggestedMedia. Other types only save.
     */
    override fun onLoadRelated() {
        // Saving comes first, so leaving for another title keeps the progress of this one.
        saveToHistory()
        saveResumePosition()
        val type = (getController() as PlayerUIController).getMediaType()
        // Movies use the related panel and RelatedMoviesObserver.
        if ("0" == type) {
            binding.relatedClose.setOnClickListener(com.facebook.e_2(this, 4))
            binding.relatedLayout.visibility = View.VISIBLE
            binding.relatedBack.setOnClickListener(com.appodeal.ads.adapters.iab.unified.m_2(this, 4))
            libraryRef!!.getSuggestedMedia().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RelatedMoviesObserver(this))
        } else if ("1" == type) {
            // Series and anime use the episodes panel, with separate observers filling it.
            saveToHistory()
            saveResumePosition()
            binding.episodesClose.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 2))
            binding.episodesLayout.visibility = View.VISIBLE
            binding.episodesBack.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 3))
            libraryRef!!.getSuggestedMedia().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RelatedSeriesObserver(this))
        } else if ("anime" == type) {
            saveToHistory()
            saveResumePosition()
            binding.episodesClose.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 2))
            binding.episodesLayout.visibility = View.VISIBLE
            binding.episodesBack.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2(this, 3))
            libraryRef!!.getSuggestedMedia().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RelatedAnimesObserver(this))
        }
    }

    /**
     * Clears any subtitle currently drawn.
     */
    override fun onClearSubtitleText() {
        binding.subtitleText.text = null
    }

    /**
     * Same null contract as onMediaStarted.
     */
    override fun onMediaFinished(b1: MediaModel?) {
        if (b1 == null) throw AssertionError()
    }

    /**
     * Saves history and position, opens the details panel, and loads series details for "1" or the
     * movie record for every other type.
     */
    override fun onLoadMediaDetails() {
        saveToHistory()
        saveResumePosition()
        binding.detailsClose.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 2))
        binding.detailsLayout.visibility = View.VISIBLE
        binding.detailsBack.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.d_2(this, 2))
        // Only "1" uses getSerieDetail; anime and streaming take the movie branch.
        if ((getController() as PlayerUIController).getMediaType().equals("1")) {
            libraryRef!!.getSerieDetail((getController() as PlayerUIController).getMediaId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SerieDetailObserver(this))
        } else {
            // The movie record fills mediaLiveData, the same LiveData the info panel reads.
            val viewModel = playerViewModel
            val mediaId = (getController() as PlayerUIController).getMediaId()
            val observable = com.adjust.sdk.network.a_2.d(viewModel.movieRepository.getMovie(mediaId).subscribeOn(Schedulers.io()))
            val liveData = viewModel.mediaLiveData
            val onSuccess = n0_2(liveData)
            val onError = z0_2(viewModel, 3)
            val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            observable.subscribe(observer)
            viewModel.compositeDisposable.add(observer)
            playerViewModel.mediaLiveData.observe(
                this,
                com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.r_2(this, 2)
            )
        }
    }

    /**
     * Picks the subtitle source. The "Opensubs" provider comes first, then subtitle search when
     * enabled (1), and otherwise the app's own subtitle lists shown in the subtitles panel by
     * type.
     */
    override fun onLoadSubtitles() {
        // An invalid validation preference finishes the task before any request is made.
        if (sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)) {
            finishAffinity()
        } else if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            // Opensubs: movies are looked up by IMDb id, every other type by episode, IMDb id and
            // season.
            if ((getController() as PlayerUIController).getMediaType().equals("0")) {
                val repository = libraryRef!!
                val imdbId = (getController() as PlayerUIController).getImdbId()
                repository.subtitlesService.getMovieSubs(imdbId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OpenSubsMovieListObserver(this))
            } else {
                // Uses getTvShowEpisodeId, not getEpisodeId, for the episode lookup.
                val repository = libraryRef!!
                val episodeId = (getController() as PlayerUIController).getTvShowEpisodeId()
                val imdbId = (getController() as PlayerUIController).getImdbId()
                val seasonNumber = (getController() as PlayerUIController).getSeasonNumber()
                repository.subtitlesService.getEpisodeSubs(episodeId, imdbId, seasonNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OpenSubsEpisodeListObserver(this))
            }
        } else if (settingsManager.getSettings().getSubtitlesSearch() == 1) {
            // Search mode uses the movie lookup by IMDb id for every type.
            val repository = libraryRef!!
            val imdbId = (getController() as PlayerUIController).getImdbId()
            repository.subtitlesService.getMovieSubs(imdbId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubsSearchObserver(this))
        } else {
            // Built-in lists: the panel opens first and then fills when the LiveData updates.
            binding.subtitlesLayout.visibility = View.VISIBLE
            binding.subtitlesClose.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 3))
            // "streaming" matches none of the branches, so its panel stays empty.
            val type = (getController() as PlayerUIController).getMediaType()
            if ("0" == type) {
                playerViewModel.loadMedia((getController() as PlayerUIController).getMediaId(), settingsManager.getSettings().apiToken)
                playerViewModel.mediaLiveData.observe(this, com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 3))
            } else if ("1" == type) {
                val viewModel = playerViewModel
                val episodeId = (getController() as PlayerUIController).getEpisodeId()
                val apiToken = settingsManager.getSettings().apiToken
                val observable = com.adjust.sdk.network.a_2.d(
                    viewModel.mediaRepository.apiService.getEpisodeSubtitles(episodeId, apiToken).subscribeOn(Schedulers.io())
                )
                val liveData = viewModel.streamLiveData
                val onSuccess = a1_2(liveData)
                val onError = z0_2(viewModel, 3)
                val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                observable.subscribe(observer)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.streamLiveData.observe(this, com.paypal.android.platform.authsdk.stepup.ui.a_2(this, 2))
            } else if ("anime" == type) {
                val viewModel = playerViewModel
                val episodeId = (getController() as PlayerUIController).getEpisodeId()
                val apiToken = settingsManager.getSettings().apiToken
                val observable = com.adjust.sdk.network.a_2.d(
                    viewModel.mediaRepository.apiService.getAnimeEpisodeSubtitles(episodeId, apiToken).subscribeOn(Schedulers.io())
                )
                val liveData = viewModel.streamLiveData
                val onSuccess = a1_2(liveData)
                val onError = z0_2(viewModel, 3)
                val observer = LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                observable.subscribe(observer)
                viewModel.compositeDisposable.add(observer)
                playerViewModel.streamLiveData.observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(this, 1)
                )
            }
        }
    }

    /**
     * Leaves the player: saves history progress, then drops references to the extractor, speed
     * menu, controller session, adapters, sheets and ad loaders. Then it clears the ad container,
     * releases the scheduler's references and destroys Appodeal.
     */
    override fun onBackPressed() {
        // super runs first. Everything after it still executes in this call, while the activity is
        // already going back.
        super.onBackPressed()
        // Records progress before the controller's references are cleared below.
        saveHistoryProgress()
        // Drops the extractor; a next-episode call after this line would fail on playbackHelper!!.
        playbackHelper = null
        // The speed dialog is dismissed before its references go, so it is not left open over a
        // closing activity.
        val speedMenu = playbackSpeedMenu
        if (speedMenu != null) {
            val speedDialog = speedMenu.speedDialog
            if (speedDialog != null) {
                speedDialog.dismiss()
                speedMenu.speedDialog = null
            }
            speedMenu.playerRef = null
            speedMenu.activityRef = null
            playbackSpeedMenu = null
        }
        // The session is reached through the controller's weak reference, so this needs
        // setupPlayerComponents to have run; get()!! throws if the reference was never set or was
        // collected.
        val controller = playerController
        if (controller != null) {
            val session = controller.sessionRef.get()!!
            session.adViewGroup = null
            session.webView = null
            session.player = null
            session.imaLoader = null
            controller.components = null
            controller.sessionRef = null
            controller.adProviderRef = null
            controller.lifecycleRef = null
            controller.adCallback = null
            controller.adRequest = null
            controller.mediaModel = null
            controller.pendingRequest = null
            controller.currentState = null
            // isRestored false means any later setup starts with INITIALIZE instead of re-entering
            // a state.
            controller.isRestored = false
        }
        // The adapters and the self reference are cleared so they do not keep this activity
        // reachable.
        adScheduler = null
        sourceAdapter = null
        subtitleAdapter = null
        serverAdapter = null
        qualityAdapter = null
        episodeAdapter = null
        seasonAdapter = null
        relatedAdapter = null
        castAdapter = null
        genreAdapter = null
        selfRef = null
        bottomSheetBehavior = null
        // cancel() also triggers the dismiss listener set in onShowPlayerOptions.
        val sheetDialog = bottomSheetDialog
        if (sheetDialog != null) {
            sheetDialog.cancel()
            bottomSheetDialog = null
        }
        if (interstitialAd != null) {
            interstitialAd = null
        }
        // The embedded web view's history is cleared as well as the ad WebView's.
        binding.embedWebView.clearHistory()
        // The IMA ads loader gets g() and is then set to null.
        val adsLoader = imaAdsLoader
        if (adsLoader != null) {
            adsLoader.g()
            imaAdsLoader = null
        }
        val adsLoader1 = imaAdsLoader
        if (adsLoader1 != null) {
            adsLoader1.g()
            imaAdsLoader = null
        }
        val controller1 = playerController
        // With a VPAID ad state and a web view that can go back, the view steps back one page
        // instead of leaving.
        if (controller1 != null && controller1.currentState is VpaidAdState && binding.webView.canGoBack()) {
            val webView: WebView? = binding.webView
            if (webView != null) {
                val history = webView.copyBackForwardList()
                if (history != null) {
                    // The entry before the current one is checked; an about:blank there means the
                    // ad history is used up.
                    val item = history.getItemAtIndex(history.currentIndex - 1)
                    if (item != null) {
                        val url = item.url
                        // In that case back is sent on through the dispatcher and the method
                        // returns early, skipping the ad container and scheduler cleanup below.
                        if (url != null && url.equals("about:blank", ignoreCase = true)) {
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            // Otherwise the web view steps back one page, and the cleanup below still runs.
            binding.webView.goBack()
        }
        // Removes ad views from the container, both by normal removal and by in-layout removal.
        binding.adViewContainer.removeAllViews()
        binding.adViewContainer.removeAllViewsInLayout()
        val adsLoader2 = imaAdsLoader
        adsLoader2?.g()
        // The scheduler's references are cleared only if it is still set at this point.
        val components = adScheduler
        if (components != null) {
            components.listenerRef = null
            components.activityRef = null
            components.callbacksRef = null
            components.cueTrackerRef = null
            components.controlsRef = null
            adScheduler = null
        }
        // Appodeal is destroyed with 3 as its argument, the same value passed to initialize in the
        // unlock dialog.
        Appodeal.destroy(3)
    }

    /**
     * Sets up the view model, the intent extra, the AppLovin interstitial and the related and cast
     * lists. hv.a1_2.c(this) runs before super.onCreate.
     */
    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        hv.a1_2.c(this)
        super.onCreate(savedInstanceState)
        // Subtitles start enabled only when the default-subtitle setting is 1.
        val subtitlesEnabled = settingsManager.getSettings().getDefaultSubtitle() == 1
        (getController() as PlayerUIController).subtitleEnabled.r(subtitlesEnabled)
        // The behaviour of the persistent bottom sheet, which onShowPlayerOptions collapses when
        // it is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        (getController() as PlayerUIController).showAutoPlay.r(!autoPlayDisabled)
        (getController() as PlayerUIController).isFeatureActive.r(featureEnabled)
        // finishAffinity does not return early from this method, so the rest of onCreate still
        // runs on an invalid validation value.
        if (sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)) {
            finishAffinity()
        }
        // The view model comes from the injected factory, scoped to this activity.
        playerViewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        // Read once here; saveResumePosition compares it against "yes".
        fromDownload = intent.getStringExtra("from_download")
        // No interstitial is created when the unit id is null or empty.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null
            && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()
        ) {
            adInterstitial = MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this)
            adInterstitial!!.loadAd()
            maxInterstitialAd = adInterstitial
        }
        // Both lists use a vertical LinearLayoutManager with fixed size; the genre and review
        // adapters are created but not attached here.
        relatedAdapter = RelatedAdapter(app.ui2.ObservableState(), settingsManager)
        binding.relatedList.layoutManager = LinearLayoutManager(this)
        binding.relatedList.setHasFixedSize(true)
        binding.relatedList.adapter = relatedAdapter
        castAdapter = CastAdapter(settingsManager, this)
        genreAdapter = GenreAdapter(this)
        reviewAdapter = ReviewAdapter()
        binding.castList.layoutManager = LinearLayoutManager(applicationContext)
        binding.castList.setHasFixedSize(true)
        binding.castList.adapter = castAdapter
    }

    /**
     * Registered as the track dialog's dismissListener; it simply dismisses the interface it is
     * given.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * A new intent resets the session's saved position, so the next item does not start at the old
     * one's position.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val session = adMobInterstitial
        if (session != null) {
            // The unset value, the same one playMedia writes.
            session.resumePosition = -9223372036854775807L
        }
    }

    /**
     * When shouldReload.b is true, rebuilds the current movie, episode or anime model from the
     * controller and reloads it with resumeMedia. Streaming items and a null or false flag reload
     * nothing.
     */
    public override fun onResume() {
        super.onResume()
        val controller = getController() as PlayerUIController
        // Comparing with true treats a null shouldReload.b as false.
        if (true == controller.shouldReload.b) {
            // Movies: episode fields are null and the subtitle Uri is turned into text, so a null
            // Uri becomes "null".
            if ((getController() as PlayerUIController).getMediaType().equals("0")) {
                mediaModel = MediaModel.create(
                    (getController() as PlayerUIController).getMediaId(),
                    (getController() as PlayerUIController).getExternalId(),
                    (getController() as PlayerUIController).getServerName(),
                    (getController() as PlayerUIController).getMediaType(),
                    (getController() as PlayerUIController).getMediaName(),
                    (getController() as PlayerUIController).getVideoUrl().toString(),
                    (getController() as PlayerUIController).getPosterPath().toString(),
                    ((getController() as PlayerUIController).subtitleUri.b as Uri?).toString(),
                    null, null, null, null, null, null, null, null,
                    (getController() as PlayerUIController).getPremium(),
                    (getController() as PlayerUIController).hls.b,
                    (getController() as PlayerUIController).getImdbId(),
                    (getController() as PlayerUIController).getBackdropPath(),
                    (getController() as PlayerUIController).skipIntroEnabled.b,
                    (getController() as PlayerUIController).skipIntroSeconds.b,
                    (getController() as PlayerUIController).getGenreName(),
                    null,
                    (getController() as PlayerUIController).voteAverage.b,
                    (getController() as PlayerUIController).getDrmUuid(),
                    (getController() as PlayerUIController).getDrmLicenceUri(),
                    (getController() as PlayerUIController).drm.b
                )
                // resumeMedia keeps the session's resume position, unlike playMedia.
                resumeMedia(mediaModel)
            } else if ((getController() as PlayerUIController).getMediaType().equals("1")
                || (getController() as PlayerUIController).getMediaType().equals("anime")
            ) {
                // Series and anime: getTvShowEpisodeId must be numeric, since Integer.parseInt
                // throws on anything else.
                mediaModel = MediaModel.create(
                    (getController() as PlayerUIController).getMediaId(),
                    (getController() as PlayerUIController).getImdbId(),
                    (getController() as PlayerUIController).getServerName(),
                    (getController() as PlayerUIController).getMediaType(),
                    (getController() as PlayerUIController).getMediaName(),
                    (getController() as PlayerUIController).getVideoUrl().toString(),
                    (getController() as PlayerUIController).getPosterPath().toString(),
                    ((getController() as PlayerUIController).subtitleUri.b as Uri?).toString(),
                    Integer.parseInt((getController() as PlayerUIController).getTvShowEpisodeId()),
                    null,
                    (getController() as PlayerUIController).getEpisodeId(),
                    (getController() as PlayerUIController).getSeasonNumber(),
                    (getController() as PlayerUIController).getEpisodeName(),
                    (getController() as PlayerUIController).getSeasonNumber(),
                    (getController() as PlayerUIController).episodePosition.b,
                    (getController() as PlayerUIController).getEpisodeId(),
                    (getController() as PlayerUIController).getPremium(),
                    (getController() as PlayerUIController).hls.b,
                    (getController() as PlayerUIController).getImdbId(),
                    (getController() as PlayerUIController).getBackdropPath(),
                    (getController() as PlayerUIController).skipIntroEnabled.b,
                    (getController() as PlayerUIController).skipIntroSeconds.b,
                    (getController() as PlayerUIController).getGenreName(),
                    (getController() as PlayerUIController).getSerieName(),
                    (getController() as PlayerUIController).voteAverage.b,
                    (getController() as PlayerUIController).getDrmUuid(),
                    (getController() as PlayerUIController).getDrmLicenceUri(),
                    (getController() as PlayerUIController).drm.b
                )
                // Same reload for series and anime.
                resumeMedia(mediaModel)
            }
        }
    }

    /**
     * Rebuilds playbackData from the controller's server, URL, premium, HLS and DRM fields, with
     * the remaining fields left null or 0, then restarts through playMedia.
     */
    override fun onRetry() {
        val itemId = (getController() as PlayerUIController).getMediaId()
        val type = (getController() as PlayerUIController).getMediaType()
        val chooseSource = (getController() as PlayerUIController).getServerName()
        val primary = (getController() as PlayerUIController).getPosterPath().toString()
        // Type, server name and poster come from the current controller values.
        playbackData = MediaModel.create(
            itemId, null, chooseSource, type,
            (getController() as PlayerUIController).getMediaName(),
            (getController() as PlayerUIController).getVideoUrl().toString(),
            primary, null, null, null, null, null, null, null, null, null,
            (getController() as PlayerUIController).getPremium(),
            (getController() as PlayerUIController).hls.b,
            null, null, 0, 0, null, null, 0.0f,
            (getController() as PlayerUIController).getDrmUuid(),
            (getController() as PlayerUIController).getDrmLicenceUri(),
            (getController() as PlayerUIController).drm.b
        )
        // playMedia receives the base class's mediaModel, which also resets the resume position
        // and restarts the controller.
        playMedia(mediaModel)
    }

    /**
     * Stores the autoplay choice under "autoplay_check" and confirms it with a toast; prefsEditor
     * must already be set.
     */
    override fun onAutoPlaySwitch(autoPlayCheckbox: Boolean) {
        if (autoPlayCheckbox) {
            // apply() writes asynchronously, so the toast does not wait for the disk.
            prefsEditor!!.putBoolean("autoplay_check", true).apply()
            Toast.makeText(this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show()
        } else {
            prefsEditor!!.putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSetMediaTitle(title: String) {
        binding.mediaTitle.text = title
    }

    /**
     * Jumps past the intro to skipIntroSeconds and hides the button. Example: 85 seconds seeks to
     * 85_000 ms.
     */
    @RequiresApi(api = 26)
    override fun onSkipIntro() {
        // Both values must be non-null; otherwise nothing happens and the button stays.
        if ((getController() as PlayerUIController).getMediaType() != null
            && (getController() as PlayerUIController).getMediaId() != null
        ) {
            // Both branches seek to the same millisecond value; API 26 and later use
            // java.time.Duration.
            if (Build.VERSION.SDK_INT >= 26) {
                val toMillis = Duration.ofSeconds((getController() as PlayerUIController).skipIntroSeconds.b.toLong()).toMillis()
                (player as BasePlayer).seekTo(toMillis)
            } else {
                // Below API 26 the seconds are multiplied by 1000 directly.
                val position = (getController() as PlayerUIController).skipIntroSeconds.b * 1000L
                (player as BasePlayer).seekTo(position)
            }
            (getController() as PlayerUIController).skipIntroVisible.r(false)
        }
    }

    override fun onAdLoadError(adError: AdsMediaSource.AdLoadException, dataSpec: DataSpec) {}

    /**
     * Opens the track selection dialog when at least one track group of a supported type exists.
     * It gets one tab per supported type that has groups. With no supported group nothing is
     * shown.
     */
    override fun onShowTracksSelection() {
        var index = 0
        val currentPlayer: Player = player
        val supportedTypes: ImmutableList<Int> = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
        // The outer loop only looks for the first group of a supported type; the dialog is built
        // once and the method returns.
        val iterator: Iterator<*> = currentPlayer.h().b.listIterator(0)
        while (iterator.hasNext()) {
            val group = iterator.next() as Tracks.Group
            // group.c.d is compared with the supported type list.
            if (TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(group.c.d)) {
                val exoPlayer: Player = player
                val tracks = exoPlayer.h()
                // params and i0_2(exoPlayer, 6) go to TrackSelectionListener, which the dialog
                // calls with the selection.
                val params = exoPlayer.k()
                // Built on this same player.
                val paramsUpdateListener = i0_2(exoPlayer, 6)
                val dialogFragment = TrackSelectionDialog()
                val selectionListener = TrackSelectionListener(params, dialogFragment, paramsUpdateListener)
                dialogFragment.titleRes = R.string.track_selection_title
                dialogFragment.selectionListener = selectionListener
                dialogFragment.dismissListener = this
                // Walks every supported type in the list's order, which sets the tab order.
                while (true) {
                    val trackTypes = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
                    if (index >= trackTypes.size) {
                        break
                    }
                    val trackType = trackTypes[index]
                    val intValue: Int = trackType
                    val groups = ArrayList<Any>()
                    // Collects every group whose c() equals this type.
                    val groupIterator: Iterator<*> = tracks.a().iterator()
                    while (groupIterator.hasNext()) {
                        val trackGroup = groupIterator.next() as Tracks.Group
                        if (trackGroup.c() == intValue) {
                            groups.add(trackGroup)
                        }
                    }
                    // Types with no groups get no tab. Example: video and audio groups but no text
                    // give two tabs.
                    if (!groups.isEmpty()) {
                        val fragment = TrackSelectionDialog.TrackViewFragment()
                        // The tab starts disabled when params.B contains the type, and params.A is
                        // passed to the tab as well.
                        val isDisabled = params.B.contains(trackType)
                        fragment.init(groups, params.A, isDisabled)
                        dialogFragment.fragments.put(intValue, fragment)
                        dialogFragment.trackTypes.add(trackType)
                    }
                    index++
                }
                // Shown through the fragment manager with no tag; return ends the outer loop after
                // the first match.
                dialogFragment.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * Builds a media source for every item of a loaded playlist; a null playlist throws at !!.
     */
    override fun onPlaylistLoaded(playlist: MediaPlaylist?) {
        // The items are cast to a MediaModel list, and each model keeps its own source.
        for (model in playlist!!.items as List<MediaModel>) {
            model.mediaSource = buildMediaSource(model)
        }
    }

    /**
     * Opens the options panel and sets its close, back, retry and cancel listeners.
     */
    override fun onShowOptionsLayout() {
        binding.optionsLayout.visibility = View.VISIBLE
        binding.optionsClose.setOnClickListener(com.paypal.pyplcheckout.ui.utils.b_2(this, 2))
        binding.optionsBack.setOnClickListener(OptionsBackListener(this, 1))
        binding.optionsRetry.setOnClickListener(OptionsRetryListener(this, 0))
        binding.optionsCancel.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.c_2(this, 1)
        )
    }

    /**
     * Called with the current position in ms. It fires ad calls and ad display at cue points,
     * hides the skip-intro button, fades the title and rechecks validation.
     */
    override fun onProgressChanged(frame: MediaModel?, playbackPositionMs: Long) {
        // A null model breaks the callback's contract and throws.
        if (frame == null) throw AssertionError()
        // The tracker must be set before progress arrives.
        val tracker = skipTracker!!
        val controller = tracker.controller
        val state = controller.currentState
        // No cues fire while an ad is displayed or a VPAID ad is active.
        if (state !is AdDisplayedState && state !is VpaidAdState) {
            // Edge latch: the first tick matching a request time fires once, and further matching
            // ticks do nothing. Example: 30_000 fires, 30_500 still matching waits, 31_000 not
            // matching re-arms.
            if (tracker.matches(tracker.requestTimes, playbackPositionMs) && tracker.canRequestAd) {
                tracker.canRequestAd = false
                val cueIndex = tracker.cueIndex
                // The ad call is sent only when cueIndex is 0 or above.
                if (cueIndex >= 0) {
                    val cueTime = tracker.showTimes[cueIndex]
                    controller.handleEvent(PlayerEvent.MAKE_AD_CALL)
                }
            } else if (!tracker.matches(tracker.requestTimes, playbackPositionMs)) {
                // Leaving the match window re-arms the request latch.
                tracker.canRequestAd = true
            }
            // A second latch of the same kind for showTimes sends SHOW_ADS.
            if (tracker.matches(tracker.showTimes, playbackPositionMs) && tracker.canShowAd) {
                tracker.canShowAd = false
                controller.handleEvent(PlayerEvent.SHOW_ADS)
            } else if (!tracker.matches(tracker.showTimes, playbackPositionMs)) {
                // Re-armed once the position leaves the show time.
                tracker.canShowAd = true
            }
        }
        // The skip button hides once the position passes the intro. Example: 90 seconds hides it
        // after 90_000 ms; an empty id or type keeps it.
        if (!(getController() as PlayerUIController).getMediaId().isEmpty()
            && !(getController() as PlayerUIController).getMediaType().isEmpty()
            && (getController() as PlayerUIController).skipIntroSeconds.b * 1000L < playbackPositionMs
        ) {
            (getController() as PlayerUIController).skipIntroVisible.r(false)
        }
        // After 6500 ms the title overlay fades out over 500 ms, and the call repeats on every
        // later tick.
        if (6500L < playbackPositionMs) {
            binding.titleOverlay.animate().translationZ(binding.titleOverlay.height.toFloat()).alpha(0.0f).setDuration(500L)
        }
        // isValidated mirrors the preference on every tick; an invalid value also finishes the
        // task.
        val validated = !sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)
        (getController() as PlayerUIController).isValidated.r(validated)
        // The same check as onCreate, repeated during playback.
        if (sharedPreferences.getString(validationKey, invalidValue).equals(invalidValue)) {
            finishAffinity()
        }
    }

    /**
     * Opens a single-choice dialog of playback speeds, with the current speed checked. Nothing
     * opens unless the host activity and player are still alive and the activity is not finishing.
     */
    override fun onShowPlaybackSpeed() {
        val speedMenu = playbackSpeedMenu!!
        val activityRef = speedMenu.activityRef
        var activity: Activity? = null
        val hostActivity: Activity? = if (activityRef != null) activityRef.get() as BasePlayerActivity? else null
        val playerRef = speedMenu.playerRef
        val exoPlayer: Player? = if (playerRef != null) playerRef.get() as ExoPlayer? else null
        // Both weak references must still resolve; Back clears them.
        if (hostActivity != null && exoPlayer != null && !hostActivity.isFinishing) {
            val labels = ArrayList<String>()
            val values = ArrayList<Float>()
            // Labels and values are built in the same order, so a chosen index maps to its speed
            // value.
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                labels.add(speed.getText(hostActivity))
                values.add(speed.getSpeedValue())
            }
            val items = labels.toTypedArray()
            // The checked row comes from the player's current playbackParameters.b via
            // getPlaybackSpeedPositionBySpeedValue.
            val checkedItem = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(exoPlayer.playbackParameters.b)
            val builder = AlertDialog.Builder(hostActivity)
            builder.setSingleChoiceItems(items, checkedItem, SpeedSelectionListener(speedMenu, values, labels, 1))
            val alertDialog = builder.create()
            speedMenu.speedDialog = alertDialog
            // The no-title feature and window position are set on the built dialog before it is
            // shown.
            if (alertDialog != null && alertDialog.window != null) {
                alertDialog.requestWindowFeature(1)
                val attributes = alertDialog.window!!.attributes
                if (attributes != null) {
                    // 81 is BOTTOM with CENTER_HORIZONTAL: the list sits at the bottom centre.
                    attributes.gravity = 81
                    alertDialog.window!!.attributes = attributes
                }
            }
            val dialog: Dialog? = speedMenu.speedDialog
            if (dialog != null && dialog.window != null) {
                val ref = speedMenu.activityRef
                if (ref != null) {
                    activity = ref.get() as BasePlayerActivity?
                }
                // The activity is read again from the weak reference just before showing, in case
                // it is finishing by now.
                if (activity != null && !activity.isFinishing) {
                    // Flag 8 is FLAG_NOT_FOCUSABLE. Showing unfocused lets the dialog copy the
                    // activity's system UI visibility before it takes focus.
                    dialog.window!!.setFlags(8, 8)
                    dialog.show()
                    dialog.window!!.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
                    // Focus is given back after the visibility is copied, so the list can be used.
                    dialog.window!!.clearFlags(8)
                }
            }
        }
    }

    /**
     * Runs at setup: fetches the saved position by type and, when the default-subtitle setting is
     * on, loads subtitles in the preferred language. Trailers skip both.
     */
    override fun onLoadResumeAndSubtitles() {
        val channelName = (getController() as PlayerUIController).getMediaType()
        // Each type uses its own resume method; "streaming" and trailers have none.
        if ("0" == channelName && !(getController() as PlayerUIController).isTrailer()) {
            resumeMoviePosition()
        } else if ("1" == channelName && !(getController() as PlayerUIController).isTrailer()) {
            resumeEpisodePosition()
        } else if ("anime" == channelName && !(getController() as PlayerUIController).isTrailer()) {
            resumeAnimePosition()
        }
        // Trailers keep their resize mode and get no subtitles.
        if (!(getController() as PlayerUIController).isTrailer()) {
            (getController() as PlayerUIController).resizeMode.a(ResizeMode.MODE_DEFAULT)
            // Default-subtitle setting 1 starts subtitle loading without user action.
            if (settingsManager.getSettings().getDefaultSubtitle() == 1) {
                // The preferred language defaults to "English" when none is stored.
                val language = sharedPreferences.getString("subs_default_lang", "English")
                // The Opensubs movie lookup gets no language, while the episode lookup does.
                if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
                    if ("0" == (getController() as PlayerUIController).getMediaType()) {
                        val repository = libraryRef!!
                        val imdbId = (getController() as PlayerUIController).getImdbId()
                        repository.subtitlesService.getMovieSubs(imdbId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OpenSubsMovieObserver(this))
                    } else {
                        val repository = libraryRef!!
                        val episodeId = (getController() as PlayerUIController).getTvShowEpisodeId()
                        val imdbId = (getController() as PlayerUIController).getImdbId()
                        val seasonNumber = (getController() as PlayerUIController).getSeasonNumber()
                        repository.subtitlesService.getEpisodeSubs(episodeId, imdbId, seasonNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OpenSubsEpisodeObserver(this, language))
                    }
                } else {
                    // Built-in subtitles by type; "streaming" loads none.
                    val channelName1 = (getController() as PlayerUIController).getMediaType()
                    if ("0" == channelName1) {
                        val repository = libraryRef!!
                        val mediaId = (getController() as PlayerUIController).getMediaId()
                        val apiToken = settingsManager.getSettings().apiToken
                        repository.apiService.getMovieSubtitles(mediaId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieSubsObserver(this, language))
                    } else if ("1" == channelName1) {
                        val repository = libraryRef!!
                        val episodeId = (getController() as PlayerUIController).getEpisodeId()
                        val apiToken = settingsManager.getSettings().apiToken
                        repository.apiService.getEpisodeSubtitles(episodeId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(EpisodeSubsObserver(this, language))
                    } else if ("anime" == channelName1) {
                        val repository = libraryRef!!
                        val episodeId = (getController() as PlayerUIController).getEpisodeId()
                        val apiToken = settingsManager.getSettings().apiToken
                        repository.apiService.getAnimeEpisodeSubtitles(episodeId, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AnimeSubsObserver(this, language))
                    }
                }
            }
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * Discards every result and error of the remote movie resume save.
     */
    class MovieResumeObserver : Observer<Any> {
        override fun onNext(value: Any) {}

        override fun onSubscribe(disposable: Disposable) {}

        override fun onError(throwable: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Discards every result and error of the remote episode resume save.
     */
    class EpisodeResumeObserver : Observer<Any> {
        override fun onNext(value: Any) {}

        override fun onSubscribe(disposable: Disposable) {}

        override fun onError(throwable: Throwable) {}

        override fun onComplete() {}
    }

    /** The options sheet while it is shown: the sheet onShowPlayerOptions builds. */
    @JvmField var optionsMenu: BottomSheetDialog? = null

    /** The AppLovin interstitial onCreate loads, under the name the ad listeners read it by. */
    @JvmField var maxInterstitialAd: MaxInterstitialAd? = null

    /** This screen as the player activity its link lists hand on. */
    @JvmField var playerActivity: EasyPlexMainPlayer? = this

    /** The stream links of the playing movie, listed in the media info panel. */
    @JvmField var mediaListAdapter: app.ui.dialog.MediaListAdapter? = app.ui.dialog.MediaListAdapter()

    /** The controller holding what is playing, read as the current media model. */
    fun getMediaModel(): Any = getPlayerConfig()

    /** Plays model in place of the current item (see playMedia). */
    fun startPlayback(model: MediaModel) = playMedia(model)

    /**
     * Another name for playMedia, with no extra step.
     */
    fun playStream(model: MediaModel) = playMedia(model)

    /**
     * Another name for playMedia.
     */
    fun play(model: MediaModel) = playMedia(model)

    /**
     * Another name for playMedia.
     */
    fun loadMedia(model: MediaModel) = playMedia(model)

    /** Reloads model keeping the saved position (see resumeMedia). */
    fun resumePlayback(model: MediaModel) = resumeMedia(model)

    /** Plays the episode at position of a series episode list. */
    fun playEpisode(data: EpisodesResponse, position: Int) = playNextSerieEpisode(data, position)

    /** Plays the episode at position of any other list (anime) the same way. */
    fun playEpisodeDirect(data: EpisodesResponse, position: Int) = playNextAnimeEpisode(data, position)

    /**
     * Goes through the anime episode path, not a movie path.
     */
    fun playMovie(data: EpisodesResponse, position: Int) = playNextAnimeEpisode(data, position)

    /**
     * Another name for saveToHistory.
     */
    fun saveHistory() = saveToHistory()

    /**
     * Also saveToHistory; it does not update an existing entry in place.
     */
    fun updateHistory() = saveToHistory()

    fun hideRelatedPanel() = hideRelatedLayout()

    /**
     * Hides the next-episode prompt, like the start of the next-episode paths.
     */
    fun hideNextEpisodePanel() {
        binding.nextEpisodeLayout.visibility = View.GONE
    }

    /** Closes the subtitles panel once a subtitle was picked. */
    fun dismissAdDialog() = hideSubtitlesLayout()

    /**
     * Hides the subtitles panel.
     */
    fun onSubtitleLoading() = hideSubtitlesLayout()

    /**
     * Only hides the panel; it loads nothing.
     */
    fun refreshSubtitles() = hideSubtitlesLayout()

    /** Holds playback, e.g. while an ad is shown. */
    fun pausePlayback() {
        player?.playWhenReady = false
    }

    /**
     * Hides the options panel opened by onShowOptionsLayout.
     */
    fun closeOptions() {
        binding.optionsLayout.visibility = View.GONE
    }

    /** Closes the media info panel once one of its links was picked. */
    fun hideControls() = hideMediaInfoLayout()

    /**
     * Hides the media info panel.
     */
    fun onMediaChanged() = hideMediaInfoLayout()

    /** The servers entry of the options sheet. */
    fun openStreamSettings() = onShowOptionsLayout()

    /** The playback entry of the options sheet. */
    fun openPlaybackSettings() = onShowPlaybackSpeed()

    /** The episode and source lists a stream choice dialog was opened for, on this screen. */
    class StreamSourcesCallback(@JvmField val outer: EasyPlexMainPlayer)

    /**
     * All four constants are 0.
     */
    companion object {
        const val FLAG_NONE = 0
        const val DEFAULT_FLAGS = 0
        const val PLAYER_FLAGS = 0
        const val initMarker = 0
    }
}
