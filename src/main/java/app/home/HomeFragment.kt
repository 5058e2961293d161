/*
 * Builds and runs the home screen. onCreateView inflates the layout and the drawer header, gets
 * every view model from the injected factory, and creates the row adapters and the
 * continue-watching host. It loads native ads unless androidx.fragment.app.g0_2.c(userProvider)
 * returns 1, and it wires the drawer and the "more" buttons. setupHomeUi then fills the screen
 * from settings, the user's token and several repository streams, and refresh runs it again. The
 * lifecycle methods register broadcast receivers, reload the history row and re-observe the
 * notification list. onDestroyView and onDestroy undo those registrations and clear the shared
 * disposables.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MxPlayerClickListener
import app.databinding.ServerAdapterHolder
import app.listeners.DialogCloseClickListener
import com.norviro.norviro.ui.streaming.DialogDismissClickListener
import app.media.viewmodel.MediaLibrary
import app.media.viewmodel.MediaListViewModel
import app.media.viewmodel.MediaSearcher
import genres.GenresDialogHost as StreamingHomeAdapter
import app.playback.BannerAdapter
import app.playback.EpisodeAdapter
import app.playback.EpisodesAdapter
import app.playback.GenreAdapter
import app.playback.MediaAdapter2
import app.playback.MediaRowAdapter
import app.playback.SearchResultsAdapter
import app.streaming.StreamingHost
import app.ui.handlers.SettingsObserver
import app.ui2.AppUtils
import app.ui.listeners.ClickListener
import app.ui2.GridSpacingDecoration
import app.ui2.LicenseHolder
import app.ui2.ObservableState
import app.ui2.ToolbarScrollListener
import io.reactivex.rxjava3.core.BackpressureStrategy
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastHub
import buttons.CategoryClickListener
import buttons.ShortcutClickListener
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import choices.DialogChoice
import clicklisteners.ClickHandler
import com.applovin.impl.c00
import com.applovin.impl.g10
import com.applovin.impl.w20
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.criteo.publisher.q0_2
import com.criteo.publisher.r0_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.norviro.norviro.R
import com.norviro.norviro.data.model.auth.UserAuthInfo
import com.norviro.norviro.di.Injectable
import com.norviro.norviro.ui.assinatura.VipPixClickListener
import com.norviro.norviro.ui.search.SearchFilterClickListener
import com.norviro.norviro.ui.search.SearchOpenClickListener
import com.norviro.norviro.ui.streaming.LatestStreamingAdapter
import com.norviro.norviro.ui.streaming.StreamingGenresHomeAdapter
import com.norviro.norviro.ui.viewmodels.CastersViewModel
import com.norviro.norviro.ui.viewmodels.HomeViewModel
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel
import com.norviro.norviro.ui.viewmodels.SettingsViewModel
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel
import androidx.core.content.ContextCompat as ContextColors
import dialogs.SettingsDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import license.LicenseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.managers.ActionListener
import app.managers.AppComponent
import app.managers.RegisterViewModel2
import app.managers.AppComponent as SettingsManager
import app.managers.UserProfile
import menus.MenuItemClickListener
import movies.MovieAdapter
import app.observers.ListObserver
import observers.SettingsStateObserver
import androidx.paging.PagedList
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import shortcuts.LatestClickListener
import app.settings.SettingsState
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import tabs.TabsAdapter
import ui.NetworkAdapter
import app.bundle.BundleAdapter
import io.reactivex.rxjava3.internal.functions.Functions
import com.bumptech.glide.Glide

/**
 * Every lateinit repository, provider and factory field must be set before onCreateView runs,
 * because onCreateView reads them first. Otherwise Kotlin throws
 * UninitializedPropertyAccessException. onResult has an empty body, so a choice made in the
 * settings dialog changes nothing here.
 */
class HomeFragment : Fragment(),
    Injectable, HomeCallbacks, SettingsDialog.OnResultListener {
    companion object {
        @JvmField
        val adConfig: PagedList.Config

        /**
         * Pages hold 12 items with no placeholders. The first load asks for 12 instead of the
         * builder's default of three pages, and the next page is fetched once the user is within
         * 12 items of the end.
         */
        init {
            val builder = PagedList.Config.Builder()

            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)

            adConfig = builder.build()
        }

        /**
         * Decodes a fixed Base64 constant into the preferences key for the licence status. The
         * verify observer in setupHomeUi writes under this key. Each call decodes again and
         * returns an equal string.
         */
        @JvmStatic
        fun statusKey(): String {
            val bytes = Base64.decode("TEVHSVQ=", Base64.DEFAULT)
            return String(bytes, StandardCharsets.UTF_8)
        }
    }

    /**
     * The grid of titles in the streaming-genres dialog, filled page by page (see ui.GridObserver);
     * a tapped title opens its details. Made in onCreateView.
     */
    lateinit var networkMoviesAdapter: GenreAdapter

    /** The grid of titles in the latest-episodes dialog, filled page by page (see app.listeners.DataChangeObserver). */
    lateinit var adapter: GenreAdapter

    /**
     * The licence-status values that app.observers.DispatchingObserver (kind 5) compares and stores
     * under statusKey(). Nothing sets them, so that check cannot pass (a null validCode throws
     * NumberFormatException there).
     */
    @JvmField var validCode: String? = null
    @JvmField var validStatus: String? = null
    @JvmField var invalidStatus: String? = null

    @JvmField
    var maxAd: MaxAd? = null
    /**
     * Set to 2 in onCreateView right after the continue-watching host is built.
     */
    var adState: Int = 0

    /**
     * Released with destroy() in onDestroy when it is not null.
     */
    var nativeAd: NativeAd? = null

    /**
     * The home layout binding, inflated in onCreateView. Every method that touches views goes
     * through it, so none of them may run before onCreateView.
     */
    lateinit var binding: MxPlayerClickListener

    /**
     * The drawer header, added to navigationView in onCreateView. setupHomeUi switches its login,
     * logout, name, email, plan and profile views between the logged-in and logged-out looks.
     */
    lateinit var drawerHeaderBinding: ServerAdapterHolder

    /**
     * The slider's adapter. autoScrollTask reads its itemCount to know when to wrap, and the
     * slider indicator watches it through a registered data observer.
     */
    lateinit var latestAdapter: MediaAdapter2
    /**
     * The continue-watching row's adapter. It is null until onCreateView builds it, and onStart
     * relies on that having happened, since onStart always follows onCreateView.
     */
    var streamingController: StreamingHost? = null
    lateinit var latestStreamingAdapter: LatestStreamingAdapter

    lateinit var searchAdapter: EpisodeAdapter

    lateinit var searchPresenter: SearchResultsAdapter
    lateinit var bannerAdapter: BannerAdapter
    lateinit var castAdapter: NetworkAdapter
    lateinit var movieAdapter: MovieAdapter
    lateinit var seriesPresenter: EpisodesAdapter
    lateinit var tabsAdapter: TabsAdapter
    /**
     * Passed to both NetworkAdapter and MovieAdapter in onCreateView, so it must be set before
     * then.
     */
    lateinit var repository: GenreAdapter
    lateinit var userRepository: ObservableState
    /**
     * Every ViewModelProvider call here uses this factory with the fragment as owner, so each view
     * model lives as long as the fragment, not its view.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var prefs: SharedPreferences? = null
    lateinit var homeRepository: MediaLibrary

    lateinit var loginRepository: LicenseHolder

    lateinit var authRepository: MediaSearcher

    /**
     * The toolbar's state. onCreateView sets profilesVisible and notificationsVisible from the
     * settings flags, and each is true only when its flag equals 1.
     */
    lateinit var bindingStateHolder: SettingsState
    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesListViewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var genresRepository: MediaListViewModel

    lateinit var settingsManager: SettingsManager
    /**
     * Used for the licence-status writes. Each put is followed by apply(), which commits in memory
     * at once and writes to disk in the background.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var sharedPrefs: SharedPreferences

    lateinit var loginViewModel: LoginViewModel

    lateinit var castersViewModel: CastersViewModel

    lateinit var streamingGenresViewModel: StreamingGenresViewModel

    lateinit var genresHomeAdapter: StreamingGenresHomeAdapter

    lateinit var streamingHomeAdapter: StreamingHomeAdapter

    /**
     * Every feature switch is read through getSettings() at the moment it is needed, so a setting
     * that changes between calls is picked up by the next check.
     */
    lateinit var settingsProvider: AppComponent

    /**
     * setupHomeUi treats a null access token from getToken() as logged out.
     */
    lateinit var genreProvider: RegisterViewModel2

    lateinit var adProvider: UserProfile

    lateinit var userProvider: ActionListener

    lateinit var movieRowRecycler: RecyclerView
    lateinit var serieRowRecycler: RecyclerView
    lateinit var animeRowRecycler: RecyclerView

    @JvmField
    var searchQuery: String? = null

    var selectedGenre: String? = null
    @JvmField
    var selectedTitle: String? = null

    @JvmField
    var pendingLink: String? = null

    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null

    /**
     * Built in onCreateView with the context, sharedPrefs and settingsProvider before any view
     * model exists.
     */
    lateinit var dialogHelper: SettingsDialog

    /**
     * Created in onViewCreated only when notifications are enabled (flag 1). onDestroyView
     * unregisters it, and onDestroy unregisters it again. A second unregister of the same receiver
     * in LocalBroadcastManager finds no record and returns.
     */
    var notificationReceiver: NotificationReceiver? = null

    /**
     * Registered together with notificationReceiver and set back to null in onDestroyView, so a
     * new view gets a fresh receiver.
     */
    private var refreshReceiver: RefreshReceiver? = null

    /**
     * A Google sign-in client that asks for the user's email, built at the end of onCreateView.
     */
    @JvmField
    var signInClient: GoogleSignInClient? = null

    /**
     * When true, setupHomeUi reveals the scroll view and hides the progress layout (only on
     * supported devices). onCreateView resets it to false after its own call to setupHomeUi.
     */
    @JvmField
    var trailerShown = false

    /**
     * Created on demand by restartAutoScroll. scheduleAutoScroll and autoScrollTask dereference it
     * with !!, so restartAutoScroll must run before either of them.
     */
    @JvmField
    var autoScrollHandler: Handler? = null
    /**
     * Set to this in onCreateView before StreamingHost is built, which receives it.
     */
    @JvmField
    var self: HomeFragment? = null

    // Avança o slider uma posição e volta ao início no último item
    @JvmField
    val autoScrollTask = object : Runnable {
        // Example with 5 slider items: positions run 0 to 4. At position 4 it jumps back to 0;
        // from 2 it moves scrollPosition to 3 first, then scrolls there.
        override fun run() {
            val itemCount = latestAdapter.itemCount

            if (scrollPosition == itemCount - 1) {
                binding.sliderRecyclerView.scrollToPosition(0)
                scrollPosition = 0
            } else {
                binding.sliderRecyclerView.scrollToPosition(++scrollPosition)
            }

            // The task posts itself again, so it keeps running until onDestroy or
            // restartAutoScroll removes it. The interval setting is in seconds: 5 becomes a 5000
            // ms delay.
            autoScrollHandler!!.postDelayed(
                this,
                (settingsProvider.getSettings().getAutoScrollInterval() * 1000L)
            )
        }
    }

    /**
     * Each row adapter is made in onCreateView with the same context, userRepository and
     * settingsProvider.
     */
    lateinit var topMoviesRow: MediaRowAdapter
    lateinit var popularRow: MediaRowAdapter
    lateinit var latestRow: MediaRowAdapter
    lateinit var featuredRow: MediaRowAdapter
    lateinit var trendingRow: MediaRowAdapter
    lateinit var upcomingRow: MediaRowAdapter
    /** The home's upcoming row (the latest-content list has latestRow). */
    lateinit var upcomingAdapter: MediaRowAdapter
    lateinit var recommendedRow: MediaRowAdapter
    lateinit var ratedRow: MediaRowAdapter
    lateinit var newReleasesRow: MediaRowAdapter
    lateinit var kidsRow: MediaRowAdapter
    lateinit var seriesRow: MediaRowAdapter
    lateinit var docuRow: MediaRowAdapter

    @JvmField
    val movieRowAdapters = HashMap<Any, Any>()
    @JvmField
    val serieRowAdapters = HashMap<Any, Any>()
    @JvmField
    val animeRowAdapters = HashMap<Any, Any>()
    @JvmField
    val rowBindings = HashMap<Any, Any>()

    init {
        MutableLiveData<Any>()
    }

    /**
     * showMoviesByGenreDialog sets this to the genre as given, not the URL-decoded form.
     */
    @JvmField
    val genreTitleData: MutableLiveData<String> = MutableLiveData()

    /**
     * The slider position that autoScrollTask shows. restartAutoScroll does not reset it, so a
     * restart continues from the current item.
     */
    var scrollPosition = 0
    /**
     * Guards the licence verification in setupHomeUi, so it runs at most once per fragment
     * instance even though refresh calls setupHomeUi again. It is set as soon as the request is
     * sent, not when the answer arrives.
     */
    var adRequested = false
    /**
     * onDestroyView unregisters the slider indicator's observer only when this is true, then sets
     * it back to false.
     */
    var observerRegistered = false

    /**
     * Cleared in both onDestroyView and onDestroy. clear() disposes what it holds but leaves the
     * container usable, so onStart can add to it again for a new view.
     */
    @JvmField
    val disposables = CompositeDisposable()

    override fun onResult(
        choice: DialogChoice,
        dialog: Dialog
    ) {

    }

    /**
     * Applies the session, settings and licence state to the views and starts the content
     * subscriptions. It runs from onCreateView and again from refresh, so each call subscribes
     * again.
     */
    fun setupHomeUi() {
        binding.scrollView.visibility = View.GONE
        // This listener, and the one set a few steps later, are replaced by the last profileButton
        // listener at the end of this method. Only that last one stays.
        drawerHeaderBinding.profileButton.setOnClickListener(ClickListener(this, 2))

        // A null access token means no one is logged in. The avatar and every account field in the
        // header are hidden, and only the login button shows.
        if (genreProvider.getToken().getAccessToken() == null) {
            binding.toolbarLayout.avatarButton.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.logoutButton.visibility = View.GONE
            drawerHeaderBinding.userPlan.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            drawerHeaderBinding.profileButton.visibility = View.GONE
        } else {
            binding.toolbarLayout.avatarButton.visibility = View.VISIBLE
        }

        drawerHeaderBinding.profileButton.setOnClickListener(SearchFilterClickListener(this, 4))
        drawerHeaderBinding.genresItem.setOnClickListener(com.renlarix.sdk.mraid.e_2(this, 3))
        drawerHeaderBinding.moviesItem.setOnClickListener(
            com.appodeal.ads.adapters.iab.unified.q_2(this, 4)
        )
        drawerHeaderBinding.seriesItem.setOnClickListener(ActionClickListener(this, 0))
        drawerHeaderBinding.streamingItem.setOnClickListener(GenreDialogClickListener(this, 0))

        // Only the subscriptions from userInfo and trendingRepository are moved to the io
        // scheduler and delivered on the main thread, so their observers may touch views.
        val io = Schedulers.io()
        genresRepository.repository
            .userInfo()
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserInfoObserver(this))

        // Called again inside setupSearchButton. Repeated calls still leave one observer, because
        // observeMoviesList removes the existing ones first.
        observeMoviesList()
        setupSearchButton()

        // The content fetch goes into the view model's contentData. Its observer is added to the
        // view model's own disposables, so it outlives the view and ends with the view model.
        val model = homeViewModel
        val mediaRepository = model.repository
        val contentKey = mediaRepository.session.getSettings().getContentKey()
        val contentTask = com.adjust.sdk.network.a_2.d(
            mediaRepository.trendingRepository.fetchContent(contentKey).subscribeOn(io)
        )
        val contentData = model.contentData
        val contentObserver = LambdaObserver(
            com.amazon.aps.shared.util.c_2(contentData),
            q0_2(model), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        contentTask.subscribe(contentObserver)
        model.disposables.add(contentObserver)

        // The same content key is fetched a second time, through homeRepository, and the result
        // goes to HomeContentObserver on the main thread.
        homeRepository.trendingRepository
            .fetchContent(homeRepository.session.getSettings().getContentKey())
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeContentObserver(this))

        // The latest section shows only when latestStatus is not 0 and latestHidden is not 1.
        // Status 1 with hidden 0 shows it. Status 1 with hidden 1, or status 0, hides it.
        if (settingsProvider.getSettings().getLatestStatus() != 0 && settingsProvider.getSettings().getLatestHidden() != 1) {
            // The profile list is used only when profile selection is 1, a profile id exists, and
            // "main_account" is false. When that preference is absent it reads as false.
            val liveData =
                if ((settingsProvider.getSettings().getProfileSelection() == 1) && (userProvider.getProfileId() != null)
                    && (!sharedPrefs.getBoolean("main_account", false))
                ) moviesListViewModel.profileLatestContent
                else
                    moviesListViewModel.latestContent
            liveData.observe(
                viewLifecycleOwner,
                com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.q_2(this, 4)
            )
            binding.latestMore.setOnClickListener(LatestClickListener(this, 3))
        } else {
            binding.latestSection.visibility = View.GONE
        }

        // Reads licenseType once and sets isRegular to whether it equals a fixed decoded name. A
        // licence name stored later by the verify answer only affects isRegular on the next
        // setupHomeUi.
        val license = loginRepository
        val regularLicense = license.isRegular
        val licenseType = license.licenseType.get()
        val base64Value = "UmVndWxhciBMaWNlbnNl"
        val decodedStr = String(Base64.decode(base64Value.toByteArray(StandardCharsets.UTF_8), 0))
        regularLicense.set(licenseType == decodedStr)

        // With DiskCacheStrategy.ALL, Glide keeps both the downloaded image and the center-cropped
        // result on disk. When the header status is not 1, the image view is hidden instead.
        if (settingsProvider.getSettings().getHeaderImageStatus() == 1) {
            val activity = requireActivity()
            Glide.with(activity)
                .load(settingsProvider.getSettings().getHeaderImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.headerImage)

            binding.headerImage.setOnClickListener(ClickHandler(this, 2))
        } else {
            binding.headerImage.visibility = View.GONE
        }

        // The notice, the one-time licence verification, the login and logout listeners, and the
        // trailer-driven reveal all depend on this device check.
        if (AppUtils.isSupportedDevice(requireContext())) {
            if (settingsProvider.getSettings().getNoticeStatus() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = settingsProvider.getSettings().getNoticeMessage()
                binding.noticeLayout.setOnClickListener(
                    com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 4)
                )
                binding.noticeButton.setOnClickListener(
                    com.google.android.material.datepicker.f_2(this, 5)
                )
            } else {
                binding.noticeLayout.visibility = View.GONE

                // A verificação da licença só é feita uma vez
                if (!adRequested) {
                    // The answer's item id is compared with a fixed decoded number. A match stores
                    // one fixed value under statusKey(), the reference under "brx", and the
                    // licence name. A mismatch or an error stores the other fixed value.
                    homeRepository.licenseApi.verify(homeRepository.purchaseCode)
                        .subscribeOn(io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Any> {
                            override fun onNext(o: Any) {
                                val response = o as LicenseResponse
                                val itemId = response.item().id()
                                val charset = StandardCharsets.UTF_8
                                val expectedBytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)
                                val expectedId = Integer.parseInt(String(expectedBytes))
                                if (itemId == expectedId) {
                                    val validBytes = Base64.decode("MQ==".toByteArray(charset), 0)
                                    prefsEditor.putString(statusKey(), String(validBytes)).apply()
                                    prefsEditor.putString("brx", response.reference()).apply()
                                    loginRepository.licenseType.set(response.licenseName())
                                } else {
                                    val invalidBytes = Base64.decode("MA==".toByteArray(charset), 0)
                                    prefsEditor.putString(statusKey(), String(invalidBytes)).apply()
                                }
                            }

                            override fun onSubscribe(handle: Disposable) {}

                            override fun onComplete() {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                val invalidBytes =
                                    Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)
                                prefsEditor.putString(statusKey(), String(invalidBytes)).apply()
                            }
                        })

                    // Set right after subscribing, so a failed request is not sent again by a
                    // later setupHomeUi.
                    adRequested = true
                }
            }

            drawerHeaderBinding.loginButton.setOnClickListener(NavClickListener(this, 0))
            drawerHeaderBinding.logoutButton.setOnClickListener(
                com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 4)
            )

            if (trailerShown) {
                binding.scrollView.visibility = View.VISIBLE
                binding.progressLayout.visibility = View.GONE
            }
        }

        // The last profileButton listener set in this method, so it is the one that stays.
        drawerHeaderBinding.profileButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2(this, 4)
        )
        binding.toolbarLayout.avatarButton.setOnClickListener(com.facebook.e_2(this, 5))

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: the fragment returns binding.root and lets the framework attach
        // it.
        binding = DataBindingUtil.inflate<MxPlayerClickListener>(
            inflater, R.layout.fragment_home, container, false, null
        )

        // navigationView is passed only for layout parameters. The header is attached later with
        // addHeaderView.
        drawerHeaderBinding = DataBindingUtil.inflate<ServerAdapterHolder>(
                layoutInflater, R.layout.include_drawer_header, binding.navigationView, false, null
        )

        val context = requireContext()
        val helper = SettingsDialog()
        helper.context = context
        helper.preferences = sharedPrefs
        helper.settingsProvider = settingsProvider
        dialogHelper = helper

        binding.navigationView.addHeaderView(drawerHeaderBinding.root)
        binding.toolbarLayout.setState(bindingStateHolder)
        bindingStateHolder.profilesVisible.set(settingsProvider.getSettings().getProfileSelection() == 1)
        bindingStateHolder.notificationsVisible.set(settingsProvider.getSettings().getEnableNotifications() == 1)
        userRepository.titlesVisible.set(settingsProvider.getSettings().getTitlesStatus() == 1)

        binding.sliderRecyclerView.setLayoutManager(
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        )
        binding.sliderRecyclerView.addItemDecoration(
                GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0))
        )
        binding.featuredRecyclerView.setLayoutManager(
                LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        )
        binding.featuredRecyclerView.addItemDecoration(
                GridSpacingDecoration(3, AppUtils.dpToPx(requireActivity(), 0))
        )

        // ================== ViewModels ==================
        settingsViewModel = ViewModelProvider(
                this,
                viewModelFactory
        )[SettingsViewModel::class.java]
        // Loading starts before the observers below are added. LiveData hands the latest value to
        // an observer when it becomes active, so a result that arrives first is not lost.
        settingsViewModel.loadSettings()
        settingsViewModel.loadStatus()
        streamingGenresViewModel = ViewModelProvider(
                this,
                viewModelFactory
        )[StreamingGenresViewModel::class.java]

        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        moviesListViewModel = ViewModelProvider(
                this,
                viewModelFactory
        )[MoviesListViewModel::class.java]
        castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]

        // Two observers watch the same settings data with different kinds (3 and 5). Both run on
        // each change while the view is at least started.
        settingsViewModel.settingsData.observe(viewLifecycleOwner, SettingsObserver(this, 3))
        settingsViewModel.settingsData.observe(
                getViewLifecycleOwner(),
                SettingsStateObserver(this, 5)
        )

        self = this

        setHasOptionsMenu(true)

        val activity = requireActivity() as AppCompatActivity

        AppUtils.setSupportActionBar(activity, binding.toolbarLayout.toolbar, binding.appBar)
        AppUtils.setUpActionBar(requireActivity(), binding.toolbarLayout.logo)
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.mediaRouteButton)

        // Adds a ToolbarScrollListener on the scroll view's tree observer, built with the scroll
        // view and the toolbar.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(binding.scrollView, binding.toolbarLayout.toolbar)
        )

        // The extra sections show only when the flag equals 1, and the secondary sections work the
        // same way. Any other value hides them.
        if (settingsProvider.getSettings().getShowExtraSections() == 1) {
            binding.extraTitle.visibility = View.VISIBLE
            binding.extraList.visibility = View.VISIBLE
            binding.extraMore.visibility = View.VISIBLE
        } else {
            binding.extraTitle.visibility = View.GONE
            binding.extraList.visibility = View.GONE
            binding.extraMore.visibility = View.GONE
        }

        if (settingsProvider.getSettings().getSecondarySections() == 1) {
            binding.secondaryTitle.visibility = View.VISIBLE
            binding.secondaryList.visibility = View.VISIBLE
        } else {
            binding.secondaryTitle.visibility = View.GONE
            binding.secondaryList.visibility = View.GONE
        }

        // Runs before the adapters below exist. The LiveData it observes delivers only once the
        // view's lifecycle is started, which happens after onCreateView returns and the adapters
        // are set.
        setupHomeUi()

        // The content stays hidden behind the progress layout even if setupHomeUi revealed it.
        binding.scrollView.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE

        latestStreamingAdapter = LatestStreamingAdapter()
        searchAdapter = EpisodeAdapter(userRepository)
        searchPresenter = SearchResultsAdapter(userRepository)
        bannerAdapter = BannerAdapter()
        castAdapter = NetworkAdapter(
                homeRepository, repository
        )
        movieAdapter = MovieAdapter(
                homeRepository, repository
        )
        latestAdapter = MediaAdapter2()
        networkMoviesAdapter = GenreAdapter(requireActivity())
        adapter = GenreAdapter(requireActivity())

        streamingController = StreamingHost(
            homeRepository,
            userProvider,
            settingsProvider,
            genreProvider,
            requireActivity(),
            authRepository,
            self,
            sharedPrefs
        )

        // adState is set to 2 once the continue-watching host exists.
        adState = 2

        // The continue-watching row: the titles the player stored in the history, newest first.
        val historyRecycler = binding.root.findViewById<RecyclerView>(R.id.historyRecycler)
        // The history row scrolls horizontally, with StreamingHost as its adapter. onStart fills
        // it.
        historyRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        historyRecycler.adapter = streamingController

        seriesPresenter = EpisodesAdapter(
                requireActivity(),
                homeRepository,
                settingsProvider,
                userProvider,
                genreProvider,
                authRepository,
                userRepository
        )

        genresHomeAdapter = StreamingGenresHomeAdapter(
                requireActivity()
        )
        streamingHomeAdapter = StreamingHomeAdapter(
                userRepository
        )
        streamingHomeAdapter.repository = homeRepository

        // Reset after setupHomeUi has read it, so a recreated view starts with the content hidden.
        trailerShown = false

        kidsRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        ratedRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        seriesRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        topMoviesRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        popularRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        latestRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        featuredRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        trendingRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        upcomingRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        upcomingAdapter = MediaRowAdapter(requireContext(), userRepository, settingsProvider)
        recommendedRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        docuRow = MediaRowAdapter(
                requireContext(), userRepository, settingsProvider
        )
        newReleasesRow = MediaRowAdapter(
                requireContext(), userRepository,
                settingsProvider
        )

        // AdMob loads only when its status is 1 and a unit id is set. Its ad goes to the callback
        // given to forNativeAd, and failures go to AdFailureListener.
        if (androidx.fragment.app.g0_2.c(userProvider) != 1) {
            if (settingsProvider.getSettings().getAdmobNativeStatus() == 1 && (settingsProvider.getSettings().getAdmobNativeUnitId() != null)
            ) {
                // Configura o ID de bloco de anúncios do AdMob nativo
                val builder = AdLoader.Builder(
                    requireActivity(), settingsProvider.getSettings().getAdmobNativeUnitId()
                )

                builder.forNativeAd(com.amazon.aps.ads.activity.a_2(this, 8))

                // Configura opções de vídeo nativo AdMob
                val videoOptions = VideoOptions.Builder()
                    .build()

                val adOptions = NativeAdOptions
                    .Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                builder.withNativeAdOptions(adOptions)

                // Cria o AdLoader do AdMob nativo
                builder.withAdListener(AdFailureListener()).build()
                    .loadAd(AdRequest.Builder().build())

                binding.adContainer.visibility = View.VISIBLE
            }
        }
        // This check runs after the AdMob one, so it decides the container's final visibility.
        // With AdMob on and AppLovin off, the container ends up GONE. With AppLovin on and no unit
        // id, it shows with no loader created.
        if (androidx.fragment.app.g0_2.c(userProvider) != 1) {
            if (settingsProvider.getSettings().getAppLovinNative() == 1) {
                // Inicializa o MaxNativeAdLoader
                if (settingsProvider.getSettings().getAppLovinNativeUnitId() != null) {
                    nativeAdLoader = MaxNativeAdLoader(
                        settingsProvider.getSettings().getAppLovinNativeUnitId(),
                        requireActivity()
                    )

                    // Define o listener de anúncio nativo
                    nativeAdLoader!!.setNativeAdListener(HomeNativeAdListener(this))

                    // Inicia o carregamento do anúncio nativo
                    nativeAdLoader!!.loadAd()
                }
                binding.adContainer.visibility = View.VISIBLE
            } else {
                // Esconde o FrameLayout onde o anúncio será exibido
                binding.adContainer.visibility = View.GONE
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }

        val activity1 = requireActivity()
        val drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(
                activity1,
                binding.drawerLayout, binding.toolbarLayout.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // The toggle receives drawer open and close events as a listener, so the toolbar indicator
        // follows the drawer.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // syncState sets the indicator from the start drawer's state (the arrow at 1.0 when open,
        // 0.0 when closed) with the matching content description, and logs once when the
        // navigation icon is not visible.
        drawerToggle.syncState()

        binding.toolbarLayout.toolbar.post(com.amazon.device.ads.p_2(this, 13))
        binding.navigationView.setNavigationItemSelectedListener(g10(this))
        binding.trendingMore.setOnClickListener(SectionClickListener(this, 1))
        binding.castMore.setOnClickListener(CategoryClickListener(this, 1))
        binding.topMore.setOnClickListener(ShortcutClickListener(this, 2))
        binding.genresMore.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 6))
        binding.kidsMore.setOnClickListener(ShortcutClickListener(this, 3))
        binding.searchMore.setOnClickListener(SearchOpenClickListener(this, 3))
        binding.moviesMore.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 2)
        )
        binding.popularMore.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2(this, 2)
        )
        binding.upcomingMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 2)
        )
        binding.animesMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 3)
        )
        binding.recommendedMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.d_2(this, 4)
        )
        binding.seriesMore.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.f_2(this, 4)
        )
        binding.liveMore.setOnClickListener(c00(this, 3))
        binding.pinnedMore.setOnClickListener(NavClickListener(this, 1))
        binding.historyMore.setOnClickListener(GenreDialogClickListener(this, 1))
        binding.subscribeMore.setOnClickListener(VipPixClickListener(this, 4))
        binding.newestMore.setOnClickListener(MenuItemClickListener(this, 2))
        binding.allMore.setOnClickListener(ShortcutClickListener(this, 1))
        binding.streamingMore.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(this, 4)
        )
        // Lets the slider indicator follow changes in latestAdapter's items. onDestroyView
        // unregisters it only when observerRegistered is true.
        latestAdapter.registerAdapterDataObserver(binding.sliderIndicator.adapterDataObserver)
        drawerHeaderBinding.settingsItem.setOnClickListener(
                com.paypal.android.platform.authsdk.otplogin.ui.login.e_2(this, 3)
        )

        // Configura o SwipeRefreshLayout
        binding.swipeRefresh.setOnRefreshListener(
            com.applovin.impl.sdk.ad.h_2(this, 8))

        // Configura as cores da animação
        binding.swipeRefresh.setColorSchemeColors(
            ContextColors.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextColors.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextColors.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextColors.getColor(
                requireActivity(),
                android.R.color.holo_red_light
            )
        )

        // Configura o login do Google
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .build()
        // The client asks for the user's email on top of the default sign-in scopes.
        signInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // With notifications on, this is the third observeMoviesList call during view creation.
        // Each call drops the observers bound to the view before adding one.
        if (settingsProvider.getSettings().getEnableNotifications() == 1) {
            observeMoviesList()
        }
        return binding.root
    }

    override fun onDestroy() {
        // Only registered when notifications are enabled, so the same flag guards the unregister.
        // onDestroyView has usually unregistered it already, and a second unregister has no
        // effect.
        if (settingsProvider.getSettings().getEnableNotifications() == 1) {
            BroadcastHub.getInstance(requireContext())
                .unregisterReceiver(notificationReceiver)
        }

        if (nativeAd != null) {
            nativeAd!!.destroy()
        }

        super.onDestroy()

        // Remove o Handler do auto-scroll
        if (settingsProvider.getSettings().getSliderAutoScroll() == 1) {
            // Removes every pending post of autoScrollTask, which otherwise keeps reposting
            // itself. This runs only when the auto-scroll setting is 1.
            autoScrollHandler?.removeCallbacks(autoScrollTask)
        }

        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (observerRegistered) {
            // Detaches the slider indicator from latestAdapter, whose instance is replaced when
            // the next view is created.
            latestAdapter.unregisterAdapterDataObserver(binding.sliderIndicator.getAdapterDataObserver())
            observerRegistered = false
        }
        // Both receivers are unregistered with the view. refreshReceiver is set to null, and
        // notificationReceiver keeps its reference for onDestroy.
        notificationReceiver?.let { BroadcastHub.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver?.let { BroadcastHub.getInstance(requireContext()).unregisterReceiver(it) }
        refreshReceiver = null
        disposables.clear()
    }

    /** Each time the screen comes to the front, the continue-watching row shows the history as it is now. */
    override fun onStart() {
        super.onStart()
        // The history query runs on the io thread, and the result replaces the whole item list on
        // the main thread. notifyDataSetChanged then redraws every row.
        disposables.add(
            io.reactivex.rxjava3.core.Single.fromCallable { homeRepository.historyDao.getHistoryNow() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    streamingController!!.items = items
                    streamingController!!.notifyDataSetChanged()
                }
        )
    }

    override fun onResume() {
        super.onResume()
        binding.navigationView.setCheckedItem(0)
        // The notification list is observed again each time the fragment resumes, and only one
        // observer remains after each call.
        if (settingsProvider.getSettings().getEnableNotifications() == 1) {
            observeMoviesList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (settingsProvider.getSettings().getEnableNotifications() == 1) {
            // Both receivers are created and registered only when notifications are enabled, each
            // for its own action string. This is the setting onDestroy checks before
            // unregistering.
            notificationReceiver = NotificationReceiver(this)
            refreshReceiver = RefreshReceiver(this)
            BroadcastHub.getInstance(requireContext())
                .registerReceiver(
                    refreshReceiver,
                    IntentFilter("com.norviro.norviro.ACTION_NOTIFICATION_PROCESSED")
                )

            BroadcastHub.getInstance(requireContext())
                .registerReceiver(
                    notificationReceiver,
                    IntentFilter("com.norviro.norviro.NOTIFICATION_RECEIVED")
                )
        }
    }

    fun setupSearchButton() {
        // Only the value 0 stops the setup. Any other value, such as 2, still loads the
        // notifications and wires the toolbar buttons.
        if (settingsProvider.getSettings().getEnableNotifications() == 0) {
            return
        }

        // The shared events are buffered into a Flowable and read on the main thread. The
        // subscriber requests every item at once and is kept in disposables, so it ends with the
        // view or the fragment.
        val notifications = homeRepository.sharedEvents.loadAll()
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriber = LambdaSubscriber(r0_2(this, 4), w20(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        notifications.subscribe(subscriber)
        disposables.add(subscriber)

        // The notification button gets a long-click listener built with this fragment, and a
        // separate click listener.
        binding.toolbarLayout.notificationButton.setOnLongClickListener(BidLongClickListener(this))
        binding.toolbarLayout.notificationButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2(this, 1)
        )
        observeMoviesList()
    }

    /**
     * Shows a full-screen, bottom-anchored dialog that lists the movies for a genre from the given
     * LiveData. The observer is tied to viewLifecycleOwner and removed when the dialog is
     * dismissed.
     */
    fun showMoviesByGenreDialog(
            genre: String?, liveData: LiveData<*>
    ) {
        // Criar um objeto Dialog
        val dialog = Dialog(requireActivity())

        // Configurar o layout e os atributos do diálogo
        val layoutParams = androidx.fragment.app.p0_2.b(
            com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false), 0
        )
        // The dialog window's attributes are copied into layoutParams, which then bottom-anchors
        // the dialog and stretches it to fill the width and height.
        BundleAdapter.copyWindowAttributes(dialog, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Obter a referência ao RecyclerView
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        (dialog.findViewById<View>(R.id.movietitle) as TextView).setText(genre)

        val titleData = genreTitleData
        try {
            // The decoded genre is only printed. The title and genreTitleData keep the raw value,
            // so "Action%20Movies" is shown as typed while the log prints "Action Movies".
            val decodedGenre = URLDecoder.decode(genre, "UTF-8")
            println("Decoded String: $decodedGenre")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: " + e.message)
        }

        titleData.setValue(genre)
        val moviesObserver = MoviesGridObserver(this, recyclerView)
        // Bound to the view's lifecycle, so the grid gets values only while the view is started.
        liveData.observe(
            viewLifecycleOwner,
            moviesObserver
        )
        // Removing the observer on dismiss stops a closed dialog's grid from getting further
        // pages.
        dialog.setOnDismissListener { liveData.removeObserver(moviesObserver) }

        // Mostrar o diálogo
        dialog.show()

        // Aplicar os atributos ao diálogo
        dialog.window!!.setAttributes(layoutParams)

        // Configurar o listener para o botão de fechar
        val closeButton = dialog.findViewById<View>(R.id.bt_close)
        // The close button dismisses the dialog through DialogDismissClickListener.
        closeButton.setOnClickListener(DialogDismissClickListener(dialog, 2))

        // Mostrar o diálogo
        dialog.show()

        // Aplicar os atributos ao diálogo
        dialog.window!!.setAttributes(layoutParams)
    }

    /**
     * Shows a full-screen, bottom-anchored dialog for the mail verification notice. The resend,
     * restart and close buttons are wired to listeners built with this fragment or with the
     * dialog's views.
     */
    fun showEmailVerifyDialog() {
        // Criar um objeto Dialog
        val dialog = Dialog(requireActivity())

        // Configurar o layout e os atributos do diálogo
        val layoutParams = androidx.fragment.app.p0_2.b(
            com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_email_verify_notice, false), 0
        )
        BundleAdapter.copyWindowAttributes(dialog, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        val mailTextView   = dialog.findViewById<TextView>(R.id.mailTitle)
        val resendButton   = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)

        val closeButton  = dialog.findViewById<ImageButton>(R.id.bt_close)
        val restartButton   = dialog.findViewById<Button>(R.id.btnRestart)

        // The resend button is given the restart, resend and close views so its listener can
        // switch which ones are visible.
        resendButton.setOnClickListener(ActionClickListener2(
                this,
                restartButton,
                resendButton,
                closeButton
        ))

        (dialog.findViewById<View>(R.id.bt_close)).setOnClickListener(
                ShowTextClickListener(
                        mailTextView,
                        restartButton,
                        closeButton
                )
        )

        // Mostrar o diálogo
        dialog.show()

        // Aplicar os atributos ao diálogo
        dialog.window!!.setAttributes(layoutParams)

        // The restart button runs ActionClickListener with this fragment and kind 1.
        restartButton.setOnClickListener(ActionClickListener(this, 1))

        // Mostrar o diálogo
        dialog.show()

        // Aplicar os atributos ao diálogo
        dialog.window!!.setAttributes(layoutParams)

        // Configurar o listener para o botão de fechar
        val closeButton1 = dialog.findViewById<View>(R.id.bt_close)
        // bt_close is the same view found earlier, so this listener replaces the
        // ShowTextClickListener set above. A tap on close always dismisses the dialog through
        // DialogCloseClickListener.
        closeButton1.setOnClickListener(DialogCloseClickListener(dialog, 3))

        // Mostrar o diálogo
        dialog.show()

        // Aplicar os atributos ao diálogo
        dialog.window!!.setAttributes(layoutParams)
    }

    /**
     * Loads the home screen's contents again: after a rewarded ad was watched from the "continue
     * watching" row, or where the settings ask for a refresh.
     */
    fun refresh() {
        // Runs every subscription in setupHomeUi again. The licence verification is skipped
        // because adRequested is already true.
        setupHomeUi()
    }

    /** A rewarded ad shown from a home row (settings' rewarded ad mode 1): the contents load again. */
    fun onRewardedAdShown() {
        refresh()
    }

    /**
     * Requires autoScrollHandler to exist. Unlike restartAutoScroll, it does not remove an earlier
     * post first.
     */
    fun scheduleAutoScroll() {
        autoScrollHandler!!.postDelayed(
                autoScrollTask,
                (settingsProvider.getSettings().getAutoScrollInterval() * 1000L)
        )
    }

    /**
     * Reinicia o autoScroll do slider
     */
    fun restartAutoScroll() {
        // Primeiro, para o autoScroll atual se existir
        autoScrollHandler?.removeCallbacks(autoScrollTask)

        // Garante que o handler existe
        if (autoScrollHandler == null) {
            // Built on the main looper so autoScrollTask runs on the UI thread, where it may
            // scroll the RecyclerView.
            autoScrollHandler = Handler(Looper.getMainLooper())
        }

        // Reagenda o auto scroll
        autoScrollHandler!!.postDelayed(
            autoScrollTask,
            (settingsProvider.getSettings().getAutoScrollInterval() * 1000L)
        )
    }

    /**
     * Reads viewLifecycleOwner, so it only works while the view exists. That includes inside
     * onCreateView, where the view's lifecycle owner is already available.
     */
    fun observeMoviesList() {
        val liveData = moviesListViewModel.notificationList

        // Seguro contra duplicaçao de observer
        liveData.removeObservers(viewLifecycleOwner)

        liveData.observe(
                viewLifecycleOwner,
            ListObserver(this, 3)
        )
    }

    /**
     * Receives the result of a confirmation-mail request. On success it shows the restart and
     * close buttons, hides the resend layout, and shows a toast that appends the user's email. On
     * error it shows a short toast.
     */
    class MailConfirmationObserver(
        val fragment: HomeFragment,
        val button: Button,
        val layout: LinearLayout,
        val imageButton: ImageButton
    ) : Observer<Any> {

        override fun onNext(o: Any) {
            // The value is cast to UserAuthInfo but not read further. A value of any other type
            // throws ClassCastException here.
            val response = o as UserAuthInfo
            button.visibility = View.VISIBLE
            layout.visibility = View.GONE
            imageButton.visibility = View.VISIBLE

            AppUtils.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.userProvider.getUser().getEmail()
            )
        }

        override fun onSubscribe(handle: Disposable) {}

        override fun onComplete() {}

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            Toast.makeText(
                    fragment.requireActivity(),
                    R.string.error_sending_the_email,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Ignores every event. onNext only casts the value to UserAuthInfo and discards it.
     */
    class EmptyAuthObserver : Observer<Any> {

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: Any) {
            val response = o as UserAuthInfo
        }

        override fun onSubscribe(handle: Disposable) {}

        override fun onComplete() {}

        override fun onError(e: Throwable) {}
    }
}
