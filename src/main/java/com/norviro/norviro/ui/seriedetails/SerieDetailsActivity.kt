/*
 * Shows the details screen for one series, passed in as a Media under the intent key "movie".
 * onCreate runs injection, sets up ad SDKs, builds the two view models, starts the detail request
 * and prepares the cast list. Loading state is shared through isLoaded and isReady, which together
 * gate the delayed update and the list refresh on resume. Cast state is tracked by
 * CastSessionListener, added in onResume and removed in onPause. The companion functions build the
 * player intent from a History, the first episode of a CommentsResponse and the Media, and start
 * EasyPlexMainPlayer.
 */
package com.norviro.norviro.ui.seriedetails

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.e0_2
import androidx.fragment.app.g0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.CastAdapter
import com.amazon.device.ads.h0_2
import com.applovin.impl.et_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.facebook.login.widget.f_2
import com.google.android.exoplayer2.source.w_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.History
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.local.entity.Series
import com.norviro.norviro.data.model.media.Resume
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.norviro.norviro.ui.viewmodels.SerieDetailViewModel
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import app.ui.dialog.AppodealInitCallback
import app.listeners.MediaListFragment
import app.listeners.PlaybackSourceObserver
import app.listeners.SerieRewardedLoadCallback
import app.listeners.VungleAdListener
import databinding.SerieDetailsBinding
import dagger.android.AndroidInjection
import model.MediaIntentFactory
import app.managers.ActionListener
import app.managers.ProfileStore as AdController
import app.managers.AppComponent
import app.managers.RegisterViewModel2
import com.norviro.norviro.data.model.episode.Episode
import com.norviro.norviro.data.model.episode.EpisodeLink
import app.playback.PlaybackStateHolder as PlaybackHelper
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaListViewModel
import com.norviro.norviro.data.model.responses.CommentsResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui2.AppUtils
import app.ui2.GridSpacingDecoration
import app.ui2.ObservableState
import app.settings.SettingsState
import java.text.ParseException
import java.text.SimpleDateFormat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide

class SerieDetailsActivity : AppCompatActivity() {

    lateinit var series: Series
    lateinit var serieDetailViewModel: SerieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    var media: Media? = null
    lateinit var castContext: CastContext
    /**
     * The current cast session. CastSessionListener sets and clears it, and onResume fills it from
     * the session manager while it is null.
     */
    @JvmField var castSession: CastSession? = null
    @JvmField var binding: SerieDetailsBinding? = null

    /** The screen's binding, as the Java listeners read it. */
    fun getBinding(): SerieDetailsBinding? = binding
    /**
     * A loaded AdMob rewarded ad. loadRewardedAd requests a new one only while this is null, and
     * onDestroy drops it.
     */
    @JvmField var googleRewardedAd: RewardedAd? = null

    lateinit var cache: MediaListViewModel

    lateinit var settings: AppComponent

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var callback: ActionListener

    lateinit var state: SettingsState

    lateinit var navigator: ObservableState

    lateinit var repository: MediaLibrary

    lateinit var sharedState: CommentsAdapter

    lateinit var helper: PlaybackHelper

    /** The related titles' list, as the related-list observer (authcommon.ui.webview.c_2 kind 2) fills it; made on first use, after injection. */
    val relatedAdapter: app.playback.RelatedAdapter by lazy { app.playback.RelatedAdapter(navigator, settings) }

    lateinit var adController: AdController

    lateinit var adManager: RegisterViewModel2

    lateinit var preferences: SharedPreferences

    /**
     * Preference key read by showReleaseYear. It is compared with prefDefault, which also serves
     * as the fallback when the key is absent.
     */
    @JvmField var prefKey: String? = null

    @JvmField var prefDefault: String? = null

    lateinit var recyclerAdapter: CastAdapter

    @JvmField var serieId: String? = null

    /**
     * Passed unchanged into every player intent built by the companion functions.
     */
    var mediaExternalId: String? = null

    /**
     * Assigned only when the rewarded network setting equals the applovin string resource. Reading
     * it in any other case throws UninitializedPropertyAccessException.
     */
    lateinit var maxRewardedAd: MaxRewardedAd

    /**
     * Together with isLoaded, gates scheduleDelayedUpdate and the adapter refresh in onResume.
     * Both must be true for either to run.
     */
    @JvmField var isReady: Boolean = false

    /**
     * Assigned only when the AppLovin interstitial unit id is non-empty. Like maxRewardedAd, it
     * must not be read before that.
     */
    lateinit var maxInterstitialAd: MaxInterstitialAd

    /**
     * Built once in onCreate. It is added to castContext in onResume and removed in onPause.
     */
    lateinit var castStateListener: f_2

    @JvmField var isVpnChecked: Boolean = false

    /**
     * Reset to false in onCreate and set to true by loadSerieDetails.
     */
    var isLoaded: Boolean = false

    @JvmField var isPremium: Boolean = false

    lateinit var adapter: MediaListFragment

    var isInitializedFlag: Boolean = false

    /**
     * A single instance, so the listener removed in onPause is the same object that onResume
     * added.
     */
    val castSessionListener = CastSessionListener()

    public override fun onCreate(bundle: Bundle?) {
        // Injection must come before super.onCreate and linkAliases, because every lateinit
        // dependency used below is filled here.
        AndroidInjection.inject(this)
        super.onCreate(bundle)
        linkAliases()
        val lVar = DataBindingUtil.setContentView(this, R.layout.serie_details) as SerieDetailsBinding
        binding = lVar
        lVar.setController(state)
        // The toggle is on only when the settings state flag is exactly 1.
        state.toggle.set(settings.getSettings().getStateFlag() == 1)

        val resolved = g0_2.c(callback)
        // The ad SDKs below are initialised and preloaded only when the value derived from
        // callback is not 1. Otherwise none of the ad fields are assigned here.
        if (resolved != 1) {
            val appKey = settings.getSettings().getAppodealAppKey()
            val types = AppodealInitCallback()
            Appodeal.initialize(this, appKey, 135, types)

            IronSource.init(
                this,
                settings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )
            // The interstitial is created and preloaded only for a non-null, non-empty unit id.
            if (settings.getSettings().getApplovinInterstitialUnitId() != null && settings.getSettings().getApplovinInterstitialUnitId().isNotEmpty()) {
                maxInterstitialAd = MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), this)
                maxInterstitialAd.loadAd()
            }
            val ads = settings.getSettings().getRewardedNetwork()
            // The rewarded ad is used only when the configured network equals the app's applovin
            // string.
            if (getString(R.string.applovin) == ads) {
                maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), this)
                maxRewardedAd.loadAd()
            }
            if (settings.getSettings().getVungleAppId() != null) {
                // Loading is keyed on the interstitial id, but guarded only by the app id being
                // non-null.
                Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), VungleAdListener(1))
            }
        }

        val intent = getIntent()
        // On API 33 and later the extra is read through a helper. Earlier versions use
        // getParcelableExtra with key "movie", the same key the player intents use. A missing
        // extra leaves media null, and loadSerieDetails then throws on media!!.
        this.media = (if (Build.VERSION.SDK_INT >= 33) {
            com.google.android.gms.internal.ads.e_2.a(intent)
        } else {
            intent.getParcelableExtra<Media>("movie")
        }) as Media?

        if (settings.getSettings().getVpnStatus() == 1 && isVpnChecked) {
            // This runs only when VPN status is 1 and isVpnChecked is already true at creation.
            // Clicking the close button leaves the screen and a message is shown.
            val button = binding!!.closeButton
            button.performClick()
            AppUtils.showMessage(applicationContext, getString(R.string.vpn_message))
        }

        this.castStateListener = f_2(this, 2)
        this.castContext = CastContext.getSharedInstance(this)
        // Loading starts from false, so the delayed update cannot fire before loadSerieDetails has
        // issued its request.
        this.isLoaded = false
        // 0 is View.VISIBLE and 8 is View.GONE. The loader shows and the detail content stays
        // hidden at this point.
        binding!!.loader.visibility = 0
        binding!!.detailContent.visibility = 8
        val factory = this.viewModelFactory
        val vmStore = viewModelStore
        val extras = defaultViewModelCreationExtras
        // The provider is built from this activity's store, the injected factory and the default
        // creation extras.
        val provider2 = com.applovin.adview.c_2.a(vmStore, factory, extras, SerieDetailViewModel::class.java, "modelClass")
        val kClass = e0_2.d("modelClass", SerieDetailViewModel::class.java, "modelClass", "<this>")
        val className = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key has the same form androidx uses for its default key. The same view model
        // instance is returned while the store lives, including across configuration changes.
        val vmKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(className)
        this.serieDetailViewModel = provider2.get(vmKey, kClass) as SerieDetailViewModel

        val factory2 = this.viewModelFactory
        val vmStore2 = viewModelStore
        val extras2 = defaultViewModelCreationExtras
        val provider3 = com.applovin.adview.c_2.a(vmStore2, factory2, extras2, LoginViewModel::class.java, "modelClass")
        val kClass2 = e0_2.d("modelClass", LoginViewModel::class.java, "modelClass", "<this>")
        val className2 = kClass2.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val vmKey2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(className2)
        this.loginViewModel = provider3.get(vmKey2, kClass2) as LoginViewModel

        // This must run after both view models exist, because it calls serieDetailViewModel.
        loadSerieDetails()

        binding!!.castRecyclerView.setHasFixedSize(true)
        // Nested scrolling is turned off so that the surrounding layout handles vertical drags
        // over the horizontal list.
        binding!!.castRecyclerView.isNestedScrollingEnabled = false
        // 0 is LinearLayoutManager.HORIZONTAL, with no reversed layout.
        val lm = LinearLayoutManager(this, 0, false)
        binding!!.castRecyclerView.layoutManager = lm
        binding!!.castRecyclerView.addItemDecoration(GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)))
        binding!!.castRecyclerView.adapter = this.recyclerAdapter
        AppUtils.applyScreenSetup(this)

        // The extra section title and list stay visible only when the setting equals 1.
        if (settings.getSettings().getShowExtraSections() != 1) {
            binding!!.extraSectionTitle.visibility = 8
            binding!!.extraSectionList.visibility = 8
        }
    }

    fun scheduleDelayedUpdate() {
        // This posts nothing unless both flags are true. Called from loadSerieDetails, it
        // therefore fires only if isReady was already set.
        if (this.isLoaded && this.isReady) {
            val handler = Handler(Looper.getMainLooper())
            val r0 = h0_2(this, 4)
            // The runnable runs on the main thread 300 ms later, even if the activity has been
            // paused by then.
            handler.postDelayed((r0 as Runnable), 300)
        }
    }

    fun loadSerieDetails() {
        // The request goes out before the observer is attached. Because the observer is bound to
        // this lifecycle, a value posted in between is still delivered once the activity is
        // started.
        this.serieDetailViewModel.getSerieDetails(media!!.id)
        this.serieDetailViewModel.serieDetail.observe(this, b_2(this, 2))
        // isLoaded becomes true as soon as the request is issued, not when details arrive.
        this.isLoaded = true
        scheduleDelayedUpdate()
    }

    fun loadRewardedAd() {
        // Skipping the load while an ad is held keeps an unused ad from being replaced. The
        // callback receives this activity.
        if (googleRewardedAd == null) {
            val build = AdRequest.Builder().build()
            RewardedAd.load(this, settings.getSettings().getAdmobRewardedUnitId(), build, SerieRewardedLoadCallback(this))
        }
    }

    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun showReleaseYear(string: String?) {
        var it = string
        // Null or blank input only clears the text, leaving the format and preference check
        // unused.
        if (it != null && (((it.trim { it <= ' ' }.isEmpty())).not())) {
            var localDateFormat = SimpleDateFormat("yyyy-MM-dd")
            var simpleDateFormat = SimpleDateFormat("yyyy")
            val preferences = this.preferences
            // Leaves the app when the stored value is still the default one
            if (preferences.getString(prefKey, prefDefault) == prefDefault) {
                // finishAffinity does not return early, so the year is still parsed and shown
                // below.
                this.finishAffinity()
            }
            // For example, "2019-05-14" parses to a date and is formatted as "2019". Input that
            // does not fit yyyy-MM-dd throws ParseException to the caller.
            it = simpleDateFormat.format(localDateFormat.parse(it)!!)
            binding!!.releaseYear.setText(it)
        } else {
            binding!!.releaseYear.setText("")
        }
    }

    fun updateResumeProgress(history: History, resume: Resume?) {
        if (resume != null) {
            // Any non-null resume triggers a rewarded-ad request, whether or not the resume
            // matches.
            loadRewardedAd()
            // Progress is shown only when the resume points at this history's episode and was
            // saved on this device. Every other case hides the four views.
            if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId() == history.episodeId
                && AppUtils.getDeviceId(this) == resume.getDeviceId()
            ) {
                // The percentage is position times 100 divided by duration. For example, 600 and
                // 2400 give 25.0, and the bar is set to 25.
                var intValue = ((resume.getResumePosition()!!.toInt() * 100.0) / resume.getDuration()!!.toInt())
                binding!!.resumeLayout.visibility = 0
                binding!!.resumeProgressBar.visibility = 0
                binding!!.resumeProgressBar.setProgress(intValue.toInt())
                binding!!.timeRemaining.visibility = 0
                var progressTextView = binding!!.timeRemaining
                progressTextView.text = AppUtils.formatTime(et_2.b(resume, resume.getDuration()!!.toInt()), true)
            } else {
                binding!!.resumeProgressBar.setProgress(0)
                binding!!.resumeProgressBar.visibility = 8
                binding!!.timeRemaining.visibility = 8
                binding!!.resumeLayout.visibility = 8
            }
        } else {
            binding!!.resumeProgressBar.setProgress(0)
            binding!!.resumeProgressBar.visibility = 8
            binding!!.timeRemaining.visibility = 8
            binding!!.resumeLayout.visibility = 8
        }
    }

    /**
     * Streams are requested with the history's external id and the API token from settings. The
     * call is subscribed on a new thread, and results go to PlaybackSourceObserver with this
     * activity, history and media.
     */
    fun fetchStreamLinks(history: History, media: Media) {
        val movieStreamService = repository.service
        val imdbId = history.externalId
        val apiKey = settings.getSettings().apiToken
        val call = movieStreamService.getStreams(imdbId, apiKey)
        val scheduler = call.subscribeOn(Schedulers.newThread())
        val observer = PlaybackSourceObserver(this, history, media)
        com.adjust.sdk.network.a_2.d(scheduler).subscribe(observer)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val context = castContext
        // The cast context gets the key first. When it consumes the event, the normal dispatch is
        // skipped.
        val dispatched = context.onDispatchVolumeKeyEventBeforeJellyBean(event)
        return dispatched || super.dispatchKeyEvent(event)
    }

    public override fun onDestroy() {
        // Banner views are removed before binding is nulled, because the container is reached
        // through the binding.
        binding!!.bannerContainer.removeAllViews()
        binding!!.bannerContainer.removeAllViewsInLayout()
        if (googleRewardedAd != null) {
            googleRewardedAd = null
        }
        // The three Appodeal destroy calls match the ad types set up in onCreate. Their numeric
        // codes are passed as given.
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        val glide = Glide.get(this)
        glide.clearMemory()
        // Setting binding to null at the end means any later binding!! use by a listener throws.
        binding = null
        super.onDestroy()
    }

    public override fun onPause() {
        // Both cast listeners are removed here and added back in onResume, so they are registered
        // only while the screen is in the foreground.
        castContext.removeCastStateListener(castStateListener)
        val manager = castContext.getSessionManager()
        manager.removeSessionManagerListener(castSessionListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    public override fun onResume() {
        // The secure-window flag is applied from settings on every resume.
        AppUtils.applyWindowFlag(settings.getSettings().getFlagSecure(), this)
        this.castContext.addCastStateListener(this.castStateListener)
        var context = this.castContext
        var sessionManager = context.getSessionManager()
        sessionManager.addSessionManagerListener(this.castSessionListener, CastSession::class.java)
        // When no session has been reported yet, the current one is taken from the shared cast
        // context. This covers a session that started while the screen was paused.
        if (this.castSession == null) {
            val shared = CastContext.getSharedInstance(this)
            context = shared
            sessionManager = context.getSessionManager()
            this.castSession = sessionManager.currentCastSession
        }
        // This repeats the onCreate VPN check, so it also applies after returning to the screen.
        if (settings.getSettings().getVpnStatus() == 1 && this.isVpnChecked) {
            val button = binding!!.closeButton
            button.performClick()
            AppUtils.showMessage(applicationContext, getString(R.string.vpn_message))
        }
        // The list is refreshed on resume only once both flags are set.
        if (this.isLoaded && this.isReady) {
            this.adapter.notifyDataSetChanged()
        }
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onWindowFocusChanged(focus: Boolean) {
        super.onWindowFocusChanged(focus)
        if (focus) {
            // System UI is hidden again each time the window regains focus.
            AppUtils.hideSystemUi(this, true, 0)
        }
    }

    /**
     * Keeps castSession in line with the cast framework and refreshes the options menu whenever
     * the session starts, resumes or ends. The remaining callbacks do nothing.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {

        public override fun onSessionEnded(session: CastSession, error: Int) {
            // Identity comparison ensures that only the session this screen holds is cleared. An
            // unrelated ending session leaves it in place.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        public override fun onSessionEnding(session: CastSession) {
        }

        public override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        public override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        public override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        public override fun onSessionStartFailed(session: CastSession, error: Int) {
        }

        public override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        public override fun onSessionStarting(session: CastSession) {
        }

        public override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun startPlayerFromHistory(
            activity: SerieDetailsActivity,
            history: History,
            response: CommentsResponse,
            media: Media
        ) {
            // Only the first episode and its first link are used. An empty episode or link list
            // throws IndexOutOfBoundsException.
            val episode = response.getEpisodes()[0] as Episode
            val link = episode.getLinks()[0] as EpisodeLink

            // Several locals hold other values than their names suggest. backdrop is the episode
            // name, episodeTitle the still path, html the link URL, date the HLS value,
            // episodeNumber the embed value, seasonNumber the header and imdb the user agent. The
            // create arguments follow these values.
            val rating = episode.getVoteAverage().toFloat()
            val title = history.getTitle()
            val poster = history.posterPath
            val resume = w_2.d(episode)
            val backdrop = episode.getName()
            val backdropId = episode.getId().toString()
            val overview = history.seasonId
            val name = history.seasonNumber
            val episodePoster = episode.getId().toString()
            val episodeTitle = episode.getStillPath()
            val quality = link.getServer()
            val html = link.getLink()
            val date = link.getHls()
            val episodeNumber = link.getEmbed()
            val seasonNumber = link.getHeader()
            val imdb = link.getUserAgent()
            val intent = Intent(
                activity,
                EasyPlexMainPlayer::class.java
            )

            // The player reads the built media under "easyplex_media_key", and the raw Media goes
            // under "movie". backdropId and episodePoster both hold the episode id, in separate
            // argument positions.
            intent.putExtra(
                "easyplex_media_key", MediaIntentFactory.create(
                    history.serieId,
                    null,
                    quality,
                    "1",
                    title,
                    html,
                    episodeTitle,
                    null,
                    resume,
                    overview,
                    episodePoster,
                    poster,
                    backdrop,
                    name,
                    Integer.valueOf(history.position),
                    backdropId,
                    Integer.valueOf(history.listPosition),
                    date,
                    history.externalId,
                    media.getBackdropPath(),
                    episode.getStartPosition().toInt(),
                    episode.getEndPosition().toInt(),
                    activity.mediaExternalId,
                    media.name,
                    rating,
                    seasonNumber,
                    imdb,
                    episodeNumber
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * This is the same as startPlayerFromHistory, but the given source is passed where that
         * method passes the link URL.
         */
        @JvmStatic
        fun launchPlayerWithSource(
            activity: SerieDetailsActivity,
            source: String,
            history: History,
            response: CommentsResponse,
            media: Media
        ) {
            // As in startPlayerFromHistory, only the first episode and its first link are read,
            // and empty lists throw.
            val episode = response.getEpisodes()[0] as Episode

            val title2 = history.getTitle()
            val poster2 = history.posterPath
            val resume2 = w_2.d(episode)
            val backdrop2 = episode.getName()
            // episodePoster2r and episodePoster2s both hold the episode id. They take the
            // positions of backdropId and episodePoster respectively.
            val episodePoster2r = episode.getId().toString()
            val overview2 = history.seasonId
            val name2 = history.seasonNumber
            val episodePoster2s = episode.getId().toString()
            val episodeTitle2 = episode.getStillPath()
            val rating2 = episode.getVoteAverage().toFloat()
            val link = episode.getLinks()[0] as EpisodeLink
            val quality2 = link.getServer()
            val date2 = link.getHls()
            val episodeNumber2 = link.getEmbed()
            val seasonNumber2 = link.getHeader()
            val imdb2 = link.getUserAgent()
            val intent2 = Intent(
                activity,
                EasyPlexMainPlayer::class.java
            )

            // The argument positions mirror startPlayerFromHistory. Only the URL slot differs.
            intent2.putExtra(
                "easyplex_media_key", MediaIntentFactory.create(
                    history.serieId,
                    null,
                    quality2,
                    "1",
                    title2,
                    source,
                    episodeTitle2,
                    null,
                    resume2,
                    overview2,
                    episodePoster2s,
                    poster2,
                    backdrop2,
                    name2,
                    Integer.valueOf(history.position),
                    episodePoster2r,
                    Integer.valueOf(history.listPosition),
                    date2,
                    history.externalId,
                    media.getBackdropPath(),
                    episode.getStartPosition().toInt(),
                    episode.getEndPosition().toInt(),
                    activity.mediaExternalId,
                    media.name,
                    rating2,
                    seasonNumber2,
                    imdb2,
                    episodeNumber2
                )
            )
            intent2.putExtra("movie", media)
            activity.startActivity(intent2)
        }
    }

    // The injected parts again, under the names the listeners and observers read them by.
    @JvmField var settingsManager: AppComponent? = null
    @JvmField var authManager: ActionListener? = null
    @JvmField var mediaRepository: MediaLibrary? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null

    /** Points the names above at the injected parts. */
    fun linkAliases() {
        // This must run after injection. Run earlier, the lateinit reads would throw.
        settingsManager = settings
        authManager = callback
        mediaRepository = repository
        // commentsAdapter is set only when sharedState has been injected. Otherwise it stays null.
        if (this::sharedState.isInitialized) commentsAdapter = sharedState
    }
}
