/*
 * Runs the details screen for one movie and starts playback, casting, downloads and the subscribe
 * prompt from it. onCreate reads the injected parts, copies them into the alias fields, binds the
 * layout, reads the movie from the intent, starts the ad SDKs and asks MovieDetailViewModel for
 * details; onResume then registers the cast listeners and loads the resume bar. playMovie decides
 * where a stream goes: an embed page, a server list, link resolution, casting, a player chooser or
 * the built-in player. CastSessionListener keeps castSession current, and playMovie reads it to
 * decide whether to cast. Most fields are nullable but dereferenced with !!, so they must already
 * be set when onCreate runs AndroidInjection.inject.
 */
package com.norviro.norviro.ui.moviedetails

import app.ui.clicks.CastAdapter
import app.ui.clicks.DownloadAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailsViewBinding
import app.bundle.BundleAdapter
import app.ui.dialog.AppodealInitCallback
import callbacks.PlayerChoiceClickListener
import callbacks.ResolveCallback
import app.ui.details.RewardAdClickListener
import callbacks.RewardedAdLoadCallback
import app.ui.details.ServerChoiceListener
import callbacks.UnityLoadListener
import app.ui.dialog.VungleLoadCallback
import cast.CastAvailability
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.criteo.publisher.y0_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import com.ironsource.mediationsdk.IronSource
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Download
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.data.model.media.Resume
import com.norviro.norviro.ui.downloadmanager.ui.settings.LiveDataValueConsumer
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.norviro.norviro.ui.player.activities.EmbedActivity
import com.norviro.norviro.ui.streaming.DialogCloseClickListener
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.norviro.norviro.ui.viewmodels.MovieDetailViewModel
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import comments.CommentsAdapter
import app.streaming.DismissDialogClickListener
import resolver.CastHelper
import dagger.android.AndroidInjection
import com.norviro.norviro.data.model.links.MediaLink
import timber.log.Timber
import app.managers.ActionHandler
import app.managers.ActionListener as AuthManager
import app.managers.RegisterViewModel2 as RegisterViewModel
import app.managers.AppComponent as SettingsManager
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaListViewModel
import model.MediaIntentFactory
import app.observers.ResumeObserver
import app.listeners.MediaActionClickListener
import androidx.appcompat.widget.PopupMenu as MenuController
import castqueue.CastQueueManager
import app.playback.DialogActionClickListener
import app.playback.RelatedAdapter
import resumestate.ResumeStateObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.callbacks.MovieDialogDismissListener
import app.streams.PlayerOptionClickListener as VlcClickListener
import app.ui2.AppUtils
import app.ui2.DialogHelper
import app.ui2.GridSpacingDecoration
import util.MediaHistory
import util.QueuePopupMenuListener
import util.TextTrackStyleCallback
import app.settings.SettingsState
import java.text.ParseException
import java.text.SimpleDateFormat
import io.reactivex.rxjava3.internal.functions.Functions
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil

class MovieDetailsActivity : AppCompatActivity() {

    /**
     * loadRewardedAd only requests a new AdMob ad while this is null.
     */
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Read from the "movie" extra in onCreate and dereferenced by onResume and updateResume;
     * onDestroy sets it back to null.
     */
    @JvmField var media: Media? = null
    /**
     * Used as the cast subtitle and passed to the player; openPlayer reassigns it from the movie's
     * genres, so until then it holds whatever an earlier call left, or null.
     */
    @JvmField var genreName: String? = null
    /**
     * Handed to every DownloadAdapter in showDownloadsList; nothing in this class assigns it.
     */
    @JvmField var download: Download? = null
    /**
     * Set only when CastAvailability reports Cast available; onPause and onResume repeat that
     * check before dereferencing it, and dispatchKeyEvent accepts null.
     */
    @JvmField var castContext: CastContext? = null
    /**
     * Kept current by CastSessionListener and seeded in onResume; playMovie casts only while it is
     * non-null and connected.
     */
    @JvmField var castSession : CastSession? = null
    /**
     * Created together with castContext in onCreate, added in onResume and removed in onPause.
     */
    @JvmField var castStateListener : y0_2? = null
    @JvmField var maxRewardedAd: MaxRewardedAd? = null
    @JvmField var zenvovelRewardedAd: com.zenvovel.ads.rewarded.RewardedAd? = null
    @JvmField var maxInterstitialAd: MaxInterstitialAd? = null
    @JvmField var loginViewModel: LoginViewModel? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var binding: DetailsViewBinding? = null
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField var movieDetailViewModel: MovieDetailViewModel? = null
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var settingsManager: SettingsManager? = null
    @JvmField var castAdapter: CastAdapter? = null
    @JvmField var mediaListViewModel: MediaListViewModel? = null
    @JvmField var mediaLibrary: MediaLibrary? = null
    @JvmField var castHelper: CastHelper? = null
    @JvmField var loadedInterstitial: Boolean = false
    @JvmField var returnToApp: Boolean = false
    @JvmField var authManager: AuthManager? = null
    @JvmField var actionHandler: ActionHandler? = null
    @JvmField var prefKey: String? = null
    @JvmField var prefDefault: String? = null
    @JvmField var registerViewModel: RegisterViewModel? = null
    @JvmField var settingsState: SettingsState? = null
    @JvmField var relatedAdapter: RelatedAdapter? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null
    @JvmField var rewardedShown: Boolean = false
    @JvmField var autoPlayDisabled: Boolean = false
    /** Whether the movie is in the user's online favourites (the favourite button toggles it). */
    @JvmField var isFavorite: Boolean = false
    /**
     * One instance for the activity's lifetime, so the listener that onPause removes is the same
     * object onResume added; a new instance per call would never be unregistered.
     */
    @JvmField val castSessionListener = CastSessionListener()

    companion object {

        const val DEFAULT_POSITION: Int = 0
        const val REQUEST_CODE: Int = 0
        const val DEFAULT_FLAGS: Int = 0
        const val DEFAULT_STATE: Int = 0
        const val INITIAL_STATE: Int = 0
        const val K: Int = 0
        const val lastState: Int = 0

        // Fills the resume bar from a Resume, and a null resume hides all four resume views. The
        // progress and remaining time are filled in only when the resume's userId equals the
        // signed-in user's id and its deviceId equals this device's. Visibility is then decided by
        // the user match alone. For example, the same user on another device gets a visible bar at
        // progress 0 and a remaining-time label whose text is not set here.
        @JvmStatic
        fun updateResume(
            activity: MovieDetailsActivity,
            resume: Resume?
        ) {
            if (resume == null) {
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumePlay.visibility = View.GONE
                activity.binding!!.resumeProgressLoading.visibility = View.GONE
                return
            }
            activity.binding!!.resumeProgressLoading.visibility = View.GONE

            if (resume.resumePosition != null && activity.authManager!!.userInfo.id != null && activity.authManager!!.userInfo.id
                    .toInt() == resume.userId &&
                resume.deviceId == (AppUtils.getDeviceId(activity))
            ) {
                // Percent watched: a resumePosition of 1800 and a duration of 7200 give 1800 *
                // 100.0 / 7200 = 25.0, which sets the bar to 25.
                val i2 = resume.resumePosition * 100.0 / resume.duration

                activity.binding!!.resumeMovieName.text = activity.media!!.title
                activity.binding!!.timeRemaining.text = AppUtils.formatDuration(
                    com.applovin.impl.et_2.b(resume, resume.duration),
                    true
                )
                activity.binding!!.resumeProgressBar.progress = i2.toInt()

            } else {
                activity.binding!!.resumeProgressBar.progress = 0
                activity.binding!!.resumeProgressBar.visibility = View.GONE
            }

            // This check repeats the user test without the device test, so visibility and progress
            // can differ as described above.
            if (resume.resumePosition != null && activity.authManager!!.userInfo.id != null && activity.authManager!!.userInfo.id.toInt() == resume.userId) {

                activity.binding!!.resumeProgressBar.visibility = View.VISIBLE
                activity.binding!!.timeRemaining.visibility = View.VISIBLE
                activity.binding!!.resumePlay.visibility = View.VISIBLE

            } else {
                activity.binding!!.resumeProgressBar.visibility = View.GONE
                activity.binding!!.timeRemaining.visibility = View.GONE
                activity.binding!!.resumePlay.visibility = View.GONE
            }

        }
    }

    /**
     * Requests the movie details by the given id string, or by the current media's id when s is
     * null. onCreate passes the intent's "id" extra, so a launch without it needs a non-null
     * "movie" extra or this throws. A Unity rewarded ad is loaded first unless a check on
     * authManager returns 1.
     */
    fun loadDetails(s: String?) {
        if (androidx.fragment.app.g0_2.c(authManager) != 1) {
            UnityAds.load(settingsManager!!.settings.unityRewardPlacementId, UnityLoadListener(this))
        }

        s?.apply {
            movieDetailViewModel!!.getMovieDetails(this)
        } ?: run {
            movieDetailViewModel!!.getMovieDetails(media!!.id)

        }

        if (!returnToApp) {
            finishAffinity()
        }

        // The observer is bound to this activity's lifecycle, so detail updates stop reaching it
        // once the activity is destroyed.
        movieDetailViewModel!!.movieDetail.observe(
            this,
            com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2(this, 3)
        )

    }

    /**
     * Requests an AdMob rewarded ad with a RewardedAdLoadCallback for this activity. It does
     * nothing while an ad is already held, so repeated calls don't stack requests.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                settingsManager!!.settings.admobRewardedUnitId, adRequest,
                RewardedAdLoadCallback(this)
            )
        }
    }


    /**
     * Reduces a "yyyy-MM-dd" date to its year and writes it to releaseYear, so "2019-07-15"
     * becomes "2019". Text that doesn't match the pattern makes parse throw ParseException, which
     * the annotation declares for Java callers.
     */
    @Throws(ParseException::class)
    fun setYear(s: String?) {
        // The trim drops spaces and control characters, so "   " is treated as empty and clears
        // the label.
        if (s == null || s.trim { it <= ' ' }.isEmpty()) {
            binding!!.releaseYear.text = ""
            return
        }
        // New formatters on each call, using the device's default locale; SimpleDateFormat
        // instances are not thread-safe to share.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val simpleDateFormat2 = SimpleDateFormat("yyyy")
        if (prefs!!.getString(prefKey, prefDefault)!! == prefDefault) {
            this.finishAffinity()
        }
        binding!!.releaseYear.text = simpleDateFormat2.format(simpleDateFormat.parse(s)!!)
    }

    /**
     * Shows a full-width dialog at the bottom of the screen that lists the movie's links in one
     * column. Because it is not cancelable, only its close button dismisses it. The links come
     * from media.downloads when separateDownload is 1 and from media.videos otherwise.
     */
    fun showDownloadsList(
        media: Media
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_downloads_list)
        dialog.setCancelable(false)


        val layoutParams: WindowManager.LayoutParams =
            androidx.fragment.app.p0_2.b(dialog.window, 0)
        BundleAdapter.applyParams(dialog, layoutParams)

        // These values are copied onto the dialog's window only after show(), where they size and
        // place the window.
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        val tv_title = dialog.findViewById<RecyclerView>(R.id.rv_servers)
        val view_title = dialog.findViewById<TextView>(R.id.movietitle)
        val adapter = DownloadAdapter()
        view_title.text = media.title


        val list: List<MediaLink> =
            if (settingsManager!!.settings.separateDownload == 1) {
                media.downloads
            } else {
                media.videos
            }

        // The adapter gets all of its inputs before the items are assigned and
        // notifyDataSetChanged redraws the list.
        adapter.download = download
        adapter.context = this@MovieDetailsActivity
        adapter.media = media
        adapter.viewModel = mediaLibrary
        adapter.config = settingsManager
        adapter.items = list
        adapter.notifyDataSetChanged()
        tv_title.layoutManager = GridLayoutManager(this, 1)
        tv_title.addItemDecoration(
            GridSpacingDecoration(
                3,
                AppUtils.dpToPx(this, 0)
            )
        )
        tv_title.adapter = adapter

        dialog.show()
        dialog.window!!.attributes = layoutParams


        // handle dismiss
        val cancelButton: View = dialog.findViewById(R.id.bt_close)
        cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 2))
        dialog.show()
        dialog.window!!.attributes = layoutParams

    }

    /**
     * Shows the loading spinner, then gets the resume entry for the media id s from one of two
     * sources. When resumeOffline is 1 it reads the local resume table; otherwise it calls the
     * API. s.toInt() throws NumberFormatException on the local path if the id is not numeric.
     */
    @SuppressLint(value = ["SetTextI18n"])
    fun loadResume(s: String) {
        binding!!.resumeProgressLoading.visibility = View.VISIBLE
        if (settingsManager!!.settings.resumeOffline == 1) {

            // With the "main_account" flag the lookup uses the media id alone. Otherwise it is
            // scoped to a profile: settingsProfile.id when profileSelection is 1, or else
            // userInfo.userId.
            if (prefs!!.getBoolean(
                    "main_account",
                    false
                )
            ) {
                mediaLibrary!!.resumeDao.getResume(s.toInt()).observe(
                    this,
                    ResumeObserver(this, 3)
                )

            } else {
                mediaLibrary!!.resumeDao.getResumeForProfile(
                    s.toInt(),
                    if (settingsManager!!.settings.profileSelection == 1) {
                        authManager!!.settingsProfile.id
                    } else {
                        authManager!!.userInfo.userId

                    }


                ).observe(
                    this,
                    ResumeObserver(this, 3)

                )
            }
        } else {
            binding!!.resumeProgressLoading.visibility = View.VISIBLE
            val viewModel = movieDetailViewModel!!
            // The remote request carries the stored access token; subscribeOn(io) keeps the
            // network call off the main thread.
            val token = viewModel.tokenManager.token.accessToken
            val request = com.adjust.sdk.network.a_2.d(
                viewModel.mediaRepository.apiService.getResumeById(s, token).subscribeOn(Schedulers.io())
            )
            val resumeLiveData = viewModel.resumeLiveData
            // Each result is pushed into resumeLiveData through LiveDataValueConsumer; completion
            // and subscription events are ignored.
            val observer = LambdaObserver(
                LiveDataValueConsumer(resumeLiveData, 1),
                com.appodeal.consent.b_2(viewModel, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer()
            )
            request.subscribe(observer)
            // The observer is kept in the view model's subscriptions so it is disposed along with
            // that collection.
            viewModel.subscriptions.add(observer)
            movieDetailViewModel!!.resumeLiveData.observe(this, ResumeStateObserver(this, 3))
        }
    }

    /**
     * Chooses where the movie plays. When vidsrcEmbed is 1, an embed page built from tmdbId opens
     * and media.videos is never consulted. Otherwise: no videos shows the no-stream dialog;
     * serverDialogSelection 1 opens a server list; anything else plays the first video. That link
     * goes to EmbedActivity if embed is 1, to castHelper if supportedHosts is 1, to castMedia if a
     * session is connected, to openStream if playerChoice is 1, or to openPlayer. The order
     * matters: embed and resolvable links never reach casting.
     */
    fun playMovie(
        media: Media,
    ) {

        if (settingsManager!!.settings.vidsrcEmbed == 1) {
            val serverUrl =
                "https://vidsrc.xyz/embed/movie/" + media.tmdbId
            val intent =
                Intent(this, EmbedActivity::class.java)
            intent.putExtra("link", serverUrl)
            startActivity(intent)
        } else {
            when {

                media.videos == null || media.videos.isEmpty() -> {
                    DialogHelper.showNoStreamDialog(this)
                }

                settingsManager!!.settings.serverDialogSelection == 1 -> {
                    // The labels follow the order of media.videos, so the index the list dialog
                    // reports matches the video at that index.
                    val qulties = arrayOfNulls<String>(media.videos.size)
                    for (i in 0 until media.videos.size) {
                        // With episodeTitleMode 1, a video on server "S1" in language "EN" is
                        // labelled "S1 - EN"; otherwise it is labelled "S1".
                        qulties[i] = if (settingsManager!!.settings.episodeTitleMode == 1) {
                            media.videos[i].server + " - " + media.videos[i].lang
                        } else {
                            media.videos[i].server
                        }

                    }

                    val builder =
                        AlertDialog.Builder(this@MovieDetailsActivity, R.style.MyAlertDialogTheme)
                    builder.setTitle(getString(R.string.select_qualities))
                    builder.setCancelable(true)
                    builder.setItems(
                        qulties,
                        ServerChoiceListener(this, media)
                    )
                    builder.show()

                }

                else -> {
                    val link = media.videos[0]

                    // These globals are overwritten only by non-empty values, so a link without a
                    // header or user agent keeps whatever an earlier link set.
                    if (link.header != null && link.header.isNotEmpty()) {
                        AppUtils.currentHeader = link.header
                    }
                    if (link.userAgent != null && link.userAgent.isNotEmpty()) {
                        AppUtils.currentUseragent = link.userAgent
                    }

                    if (link.embed == 1) {
                        val serverUrl = link.link
                        val intent =
                            Intent(this, EmbedActivity::class.java)
                        intent.putExtra("link", serverUrl)
                        startActivity(intent)
                    } else if (link.supportedHosts == 1) {
                        // The callback is set before resolve so the result goes to a
                        // ResolveCallback that holds this media, position 0 and the link.
                        castHelper!!.callback = ResolveCallback(this, media, 0, link)
                        castHelper!!.resolve(link.link)

                    } else if (castSession != null && castSession!!.isConnected) {
                        castMedia(media, link.link)
                    } else if (settingsManager!!.settings.playerChoice == 1) {
                        openStream(media, link.link, link)
                    } else {

                        openPlayer(media, link.link, link)
                    }
                }


            }
        }


    }

    /**
     * Shows a non-cancelable bottom dialog with three actions: a go-pro action, a watch-ads action
     * and a close button. The watch-ads action gets the media, the return_toapp flag and the
     * dialog, so it can close the dialog and continue with playback.
     */
    fun showSubscribeDialog(media: Media, return_toapp: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)


        val layoutParams: WindowManager.LayoutParams =
            androidx.fragment.app.p0_2.b(dialog.window, 0)
        BundleAdapter.applyParams(dialog, layoutParams)

        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
            com.google.android.material.snackbar.a_2(
                6,
                this,
                dialog
            )
        )

        dialog.findViewById<View>(R.id.view_watch_ads_to_play).setOnClickListener(
            RewardAdClickListener(this, media, return_toapp, dialog)
        )

        // handle dismiss
        val cancelButton: View = dialog.findViewById(R.id.bt_close)
        cancelButton.setOnClickListener(
            DialogCloseClickListener(
                dialog,
                5
            )
        )
        dialog.show()
        dialog.window!!.attributes = layoutParams

    }

    /**
     * Builds Cast MediaInfo for url, with the title, genreName as the subtitle, the poster and one
     * text track per subtitle. It reads the current session straight from the shared CastContext
     * rather than the castSession field. If that session is connected and has a remote media
     * client, it styles subtitles and shows a queue popup anchored to actionsContainer. Nothing is
     * loaded here: QueuePopupMenuListener receives mediaInfo and the client. Without a connected
     * session it only logs.
     */
    fun castMedia(media: Media, url: String) {
        val movieMetadata = MediaMetadata(1)

        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", media.title)

        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", genreName)
        movieMetadata.addImage(WebImage(Uri.parse(media.posterPath)))

        val tracks = ArrayList<MediaTrack>()
        for (i in 0 until media.subtitles.size) {
            // Track ids start at 1, so the subtitle at index 0 gets id 1. Entries are dereferenced
            // with !!, so a null subtitle throws.
            tracks.add(
                MediaTrack.Builder((i + 1).toLong(), 1)
                    .setName(media.subtitles[i]!!.lang)
                    .setSubtype(1)
                    .setContentId(
                        media.subtitles[i]!!.link
                    )
                    .setLanguage(
                        media.subtitles[i]!!.lang
                    )
                    .setContentType(
                        when (media.subtitles[i]!!.type) {
                            "ass", "ssa" -> "text/x-ssa"
                            "vtt" -> "text/vtt"
                            "xml", "dfxp", "ttml" -> "application/ttml+xml"
                            else -> "application/x-subrip"
                        }
                    )
                    .build()
            )
        }

        val translateMediaBuilder = MediaInfo.Builder(url).setStreamType(1)
            .setMetadata(movieMetadata)
            .setMediaTracks(tracks);
        val mediaInfo = translateMediaBuilder.build()
        val castSession = CastContext.getSharedInstance(this)
            .sessionManager.currentCastSession
        if (castSession != null && castSession.isConnected) {
            val remoteMediaClient = castSession.remoteMediaClient
            if (remoteMediaClient == null) {
                Timber.tag("TAG").d("showQueuePopup(): null RemoteMediaClient")
                return
            }

            val mTextTrackStyle = TextTrackStyle()
            mTextTrackStyle.setBackgroundColor(Color.BLUE)
            mTextTrackStyle.setWindowColor(Color.GREEN)
            mTextTrackStyle.setForegroundColor(Color.RED)
            mTextTrackStyle.setEdgeColor(Color.YELLOW)
            remoteMediaClient.setTextTrackStyle(mTextTrackStyle).setResultCallback(TextTrackStyleCallback())


            val queueManager = CastQueueManager.getInstance(this)
            val popup = MenuController(this, binding!!.actionsContainer)


            // A detached or empty queue gets the detached menu; otherwise the normal add-to-queue
            // menu. Both use the same click listener.
            if (queueManager.detached || queueManager.queue.size == 0) {

                popup.menuInflater.inflate(R.menu.detached_popup_add_to_queue, popup.menu) // Creating the menu from xml
                popup.setOnMenuItemClickListener(QueuePopupMenuListener(
                    this,
                    mediaInfo,
                    remoteMediaClient,
                    url,
                    media
                ))
                popup.show()
            } else {
                popup.menuInflater.inflate(R.menu.popup_add_to_queue, popup.menu) // Creating the menu from xml
                popup.setOnMenuItemClickListener(QueuePopupMenuListener(
                    this,
                    mediaInfo,
                    remoteMediaClient,
                    url,
                    media
                ))
                popup.show()

            }

        } else {
            Timber.tag("TAG").d("showQueuePopup(): not connected to a cast device")
        }

    }

    /**
     * Starts EasyPlexMainPlayer with a media bundle under "easyplex_media_key" and the Media under
     * "movie", then records the play in history. The quality is link_sub.server, or "" when
     * link_sub is null. With vidsrcEmbed 1 the index is 1 and referer and user agent are null, so
     * link_sub is not needed for them. Otherwise they are read from link_sub with !!, so a null
     * link_sub throws. The DRM value checks the separate vidsrc setting: 0 when vidsrc is 1, or
     * else link_sub.drm.
     */
    fun openPlayer(
        media: Media,
        link: String,
        link_sub: MediaLink?
    ) {

        val quality = if (link_sub == null) {
            ""
        } else {
            link_sub!!.server
        }

        val qualityIndex = if (settingsManager!!.settings.vidsrcEmbed == 1) 1 else link_sub!!.hls
        val intent = Intent(this, EasyPlexMainPlayer::class.java)
        val referer = if (settingsManager!!.settings.vidsrcEmbed == 1) {
            null
        } else {
            link_sub!!.referer
        }

        val userAgent = if (settingsManager!!.settings.vidsrcEmbed == 1) {
            null
        } else {
            link_sub!!.userAgent
        }
        intent.putExtra(
            "easyplex_media_key", MediaIntentFactory.create(
                media.id,
                null, quality, "0", media.title, link,
                media.posterPath, null, null, null, null,
                null, null, null, null, null,
                media.premium, qualityIndex,
                media.tmdbId, media.posterPath,
                media.hasRecap.toInt(), media.skipRecapStartIn.toInt(),
                genreName, null, media.voteAverage, referer, userAgent, if (settingsManager!!.settings
                        .vidsrc == 1
                ) 0 else link_sub!!.drm
            )
        )

        intent.putExtra(
            "movie",
            media
        )

        startActivity(intent)

        // Leaves genreName as the last genre: genres [Action, Drama] give "Drama". An empty list
        // keeps the previous value.
        for (e in media.genres) {
            genreName = e.getName()
        }
        MediaHistory.save(
            media,
            authManager,
            mediaLibrary,
            genreName,
            actionHandler,
            settingsManager
        )
    }

    /**
     * Opens a non-cancelable bottom dialog that offers four players for link. Each option's
     * listener receives the same dialog, movie, activity, link_sub and link, and the close button
     * dismisses the dialog.
     */
    fun openStream(
        movie: Media,
        link: String,
        link_sub: MediaLink?
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)


        val layoutParams: WindowManager.LayoutParams =
            androidx.fragment.app.p0_2.b(dialog.window, 0)
        BundleAdapter.applyParams(dialog, layoutParams)

        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT


        val vlc = dialog.findViewById<View>(R.id.vlc) as LinearLayout
        val mxPlayer = dialog!!.findViewById<View>(R.id.mxPlayer) as LinearLayout
        val easyplexPlayer =
            dialog!!.findViewById<View>(R.id.easyplexPlayer) as LinearLayout
        val webCast = dialog!!.findViewById<View>(R.id.webCast) as LinearLayout

        vlc.setOnClickListener(

            VlcClickListener(
                dialog,
                movie,
                this,
                link_sub,
                link
            )


        )
        mxPlayer.setOnClickListener(

            DialogActionClickListener(
                dialog,
                movie,
                this,
                link_sub,
                link
            )


        )

        webCast.setOnClickListener(

            MediaActionClickListener(
                dialog,
                movie,
                this,
                link_sub,
                link
            )


        )

        easyplexPlayer.setOnClickListener(

            PlayerChoiceClickListener(
                dialog,
                movie,
                this,
                link_sub,
                link
            )


        )
        dialog.show()
        dialog.window!!.attributes = layoutParams
        val cancelButton: View = dialog.findViewById(R.id.bt_close)
        cancelButton.setOnClickListener(MovieDialogDismissListener(dialog, 5))
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Lets the Cast framework handle volume keys first, so they can change the cast device's
     * volume. If castContext is null or the key is not consumed, normal dispatch runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val context = castContext
        return (context != null && context.onDispatchVolumeKeyEventBeforeJellyBean(event)) ||
            super.dispatchKeyEvent(event)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, and linkAliases right after it, so the alias
        // fields copy injected values instead of nulls.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        linkAliases()

        AppUtils.hideSystemNavigation(this)
        AppUtils.setStatusBar(this, true, 0)
        binding =
            DataBindingUtil.setContentView(this, R.layout.item_movie_detail) as DetailsViewBinding
        binding!!.setSettingsState(settingsState)
        // Downloads count as enabled only when enableDownload is exactly 1.
        settingsState!!.downloadEnabled.set(
            settingsManager!!.settings.enableDownload == 1
        )

        val intent = intent

        // On API 33 and later the extra is read through a helper; below that, the untyped
        // getParcelableExtra reads "movie". Either way a missing extra leaves media null.
        media = (if (Build.VERSION.SDK_INT >= 33) com.google.android.gms.internal.ads.e_2.a(intent) else intent.getParcelableExtra<Parcelable>(
            "movie"
        )) as Media?
        val movieId = intent.getStringExtra("id")

        // With hideMovieActions 1 the actions, favourite and share sections are hidden; any other
        // value leaves them as the layout sets them.
        when (settingsManager!!.settings.hideMovieActions) {
            1 -> {
                binding!!.actionsContainer.visibility =
                    View.GONE
                binding!!.favoriteLayout.visibility =
                    View.GONE
                binding!!.shareLayout.visibility =
                    View.GONE
            }
        }

        val adType = settingsManager!!.settings.rewardedNetwork

        Appodeal.initialize(
            this,
            settingsManager!!.settings.appodealAppKey,
            135,
            AppodealInitCallback()
        )

        IronSource.init(
            this, settingsManager!!.settings.ironsourceAppKey,
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )


        // The AppLovin interstitial is created and loaded only when a non-empty unit id is
        // configured.
        if (settingsManager!!.settings.applovinInterstitialUnitId != null && settingsManager!!.settings.applovinInterstitialUnitId.isNotEmpty()) {
            maxInterstitialAd = MaxInterstitialAd(
                settingsManager!!.settings.applovinInterstitialUnitId,
                this
            )
            maxInterstitialAd!!.loadAd()
        }

        // The rewarded network setting is compared with string resources, and only the first
        // matching branch loads its ad.
        when (adType) {

            getString(R.string.zenvovel) -> {
                zenvovelRewardedAd = com.zenvovel.ads.rewarded.RewardedAd(this, settingsManager!!.settings.zenvovelRewardedUnitId)
                zenvovelRewardedAd!!.loadAd()
            }

            getString(R.string.applovin) -> {
                maxRewardedAd = MaxRewardedAd.getInstance(
                    settingsManager!!.settings.applovinRewardUnitId, this
                )
                maxRewardedAd!!.loadAd()
            }
            getString(R.string.zenvovel) -> {
                zenvovelRewardedAd = com.zenvovel.ads.rewarded.RewardedAd(this, settingsManager!!.settings.zenvovelRewardedUnitId)
                zenvovelRewardedAd!!.loadAd()
            }
            getString(R.string.vungle) -> {
                Vungle.loadAd(settingsManager!!.settings.vungleRewardPlacementId, VungleLoadCallback())
            }
            getString(R.string.ironsource) -> {
                IronSource.loadRewardedVideo()
            }
        }

        // The cast listener and context are created only when Cast is available, and the lifecycle
        // methods check the same condition before using them.
        if (CastAvailability.isAvailable(this)) {
            castStateListener = y0_2(this, 5)
            castContext = CastContext.getSharedInstance(this)
        }

        // Both view models come from the injected factory and are scoped to this activity.
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory!!)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]

        // Starting state before details are requested: spinner shown; content, actions and related
        // sections hidden.
        binding!!.progressBar.visibility =
            View.VISIBLE
        binding!!.itemDetailContainer.visibility =
            View.GONE
        binding!!.actionsContainer.visibility =
            View.GONE
        binding!!.relatedLayout.visibility =
            View.GONE

        loadDetails(movieId)
        binding!!.castRecyclerView.isNestedScrollingEnabled = false
        binding!!.castRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.castRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.dpToPx(
                    this,
                    0
                )
            )
        )

        // A non-null AdMob unit id is enough to request a rewarded ad; an empty id is not filtered
        // here.
        if (settingsManager!!.settings.admobRewardedUnitId != null) {
            loadRewardedAd()
        }


        // The custom banner stays visible only when enableCustomBanner is 1.
        if (settingsManager!!.settings.enableCustomBanner != 1) {
            binding!!.customBannerLayout.visibility =
                View.GONE
            binding!!.customBannerImage.visibility =
                View.GONE
        }
    }

    /**
     * Clears the banner views, drops the rewarded ad and the media, destroys Appodeal ads and
     * clears Glide's memory cache. binding is set to null before super.onDestroy, so any later
     * binding!! access throws.
     */
    override fun onDestroy() {
        binding!!.bannerContainer.removeAllViews()
        binding!!.bannerContainer.removeAllViewsInLayout()

        if (maxRewardedAd != null) {
            maxRewardedAd = null
        }

        if (media != null) {
            media = null
        }

        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        Glide.get(this).clearMemory()
        binding = null

        super.onDestroy()
    }

    /**
     * Removes exactly the two listeners onResume added, so no cast callbacks reach the activity
     * while it is paused.
     */
    override fun onPause() {
        if (CastAvailability.isAvailable(this)) {

            castContext!!.removeCastStateListener(castStateListener!!)
            castContext!!.sessionManager
                .removeSessionManagerListener(
                    castSessionListener,
                    CastSession::class.java
                )
        }
        super.onPause()

        IronSource.onPause(this)
    }


    /**
     * Applies the configured locale, then registers the cast listeners. It fills castSession from
     * the current session if none is known yet, which covers a session already running before the
     * listener was added. It then reloads the resume bar on every resume, which needs media to be
     * non-null.
     */
    override fun onResume() {
        AppUtils.setLocale(
            settingsManager!!.settings.language,
            this
        )
        if (CastAvailability.isAvailable(this)) {
            castContext!!.addCastStateListener(castStateListener!!)
            castContext!!.sessionManager
                .addSessionManagerListener(
                    castSessionListener,
                    CastSession::class.java
                )
            if (castSession == null) {
                castSession = CastContext.getSharedInstance()!!.sessionManager.currentCastSession
            }
        }




        loadResume(media!!.id)

        super.onResume()

        IronSource.onResume(this)
    }

    /**
     * Keeps castSession in step with the Cast framework. A started or resumed session becomes the
     * current one, a failed start shows a toast, and each change invalidates the options menu so
     * it is rebuilt.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionStarted(
            session: CastSession,
            sessionId: String
        ) {
            this@MovieDetailsActivity.castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            AppUtils.showToast(
                this@MovieDetailsActivity.applicationContext,
                this@MovieDetailsActivity.getString(R.string.unable_cast)
            )
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            // The identity check clears castSession only if the ending session is the one being
            // held, so a newer session survives an older one ending.
            if (session === this@MovieDetailsActivity.castSession) {
                this@MovieDetailsActivity.castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            this@MovieDetailsActivity.castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }

    }

    // The injected parts again, under the names the listeners and observers read them by.
    @JvmField var appComponent: SettingsManager? = null
    @JvmField var settings: SettingsManager? = null
    @JvmField var mediaRepository: MediaLibrary? = null
    @JvmField var repository: MediaLibrary? = null
    @JvmField var sharedPreferences: SharedPreferences? = null
    @JvmField var preferences: SharedPreferences? = null

    /** Whether the ad's web view has loaded, while an ad wait timer runs. */
    @JvmField var webViewLoaded: Boolean = false

    /** The timer waiting for an ad before the stream starts. */
    @JvmField var adTimer: CountDownTimer? = null

    /** Points the names above at the injected parts. */
    fun linkAliases() {
        appComponent = settingsManager
        settings = settingsManager
        mediaRepository = mediaLibrary
        repository = mediaLibrary
        sharedPreferences = prefs
        preferences = prefs
        tokenManager = registerViewModel
    }

    /** The signed-in user's token store (registerViewModel), as the observers read it. */
    @JvmField var tokenManager: RegisterViewModel? = null

    /** Shows the year of a "yyyy-MM-dd" release date (see setYear). */
    @Throws(ParseException::class)
    fun setReleaseDate(date: String?) = setYear(date)

    /** Loads what the screen shows besides the details: the resume bar (see loadResume). */
    fun loadMediaExtras(id: String) = loadResume(id)

    /** Plays the movie once an ad is over (see playMovie). */
    fun playMedia(media: Media) = playMovie(media)

    /**
     * Same dispatch as playMovie.
     */
    fun openMedia(media: Media) = playMovie(media)

    /**
     * Same dispatch as playMovie.
     */
    fun startStream(media: Media) = playMovie(media)

    /**
     * Same casting path as castMedia.
     */
    fun castStream(media: Media, url: String) = castMedia(media, url)

    /** The player chooser (player choice 1). */
    fun startSecondaryPlayer(media: Media, link: String, mediaLink: MediaLink?) = openStream(media, link, mediaLink)

    /** The app's own player. */
    fun startPrimaryPlayer(media: Media, link: String, mediaLink: MediaLink?) = openPlayer(media, link, mediaLink)
}
