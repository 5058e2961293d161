/*
 * Builds and runs the settings screen. onCreate injects dependencies, inflates the data-bound
 * layout and shows or hides the login, premium, account and logout rows by whether the session
 * user has an id. It restores switch states and subtitle and aspect texts from SharedPreferences,
 * gives each row a listener, and starts Rx requests for the user profile and the subtitle
 * languages. It also observes the plans LiveData and shows the cache size. The binding is non-null
 * only from setContentView in onCreate until onDestroy, so anything reading it must run within
 * that span.
 */
package com.norviro.norviro.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.applovin.impl.uu_2
import com.criteo.publisher.h0_2
import com.norviro.norviro.R
import com.norviro.norviro.ui.viewmodels.LoginViewModel
import com.norviro.norviro.ui.viewmodels.MoviesListViewModel
import com.norviro.norviro.ui.viewmodels.SettingsViewModel
import com.norviro.norviro.ui.webview.WebViewActivity
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.m_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.b0_2

import callbacks.SubtitleLanguageClickListener
import app.ui.callbacks.SoftwareExtensionsCheckListener
import app.ui.callbacks.AutoplayCheckListener
import app.ui.callbacks.WifiCheckListener
import app.ui.callbacks.UserInfoObserver
import app.ui.callbacks.CloseClickListener
import app.ui.callbacks.ChoiceClickListener
import app.ui.callbacks.PushNotificationCheckListener as NotificationCheckListener
import app.ui.callbacks.ExtensionsCheckListener
import app.ui.callbacks.ColorPickerClickListener as SubtitleBackgroundClickListener
import callbacks.LogoutClickListener
import app.ui.callbacks.SettingsDialogListener as HistoryClickListener
import app.ui.callbacks.DialogClickListener as AboutClickListener

import app.ui.listeners.ButtonClickListener
import app.ui.listeners.ClickListener
import app.handlers.MultiActionClickListener

import dagger.android.AndroidInjection
import app.media.viewmodel.MediaListViewModel
import player.DownloadPlayerHost
import app.media.remote.Language

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Objects

import javax.inject.Inject

import app.databinding.CloseDialogListener

import permissions.PermissionHelper
import permissions.PermissionDeniedDialog

import app.ui2.AppUtils
import app.ui2.ToolbarScrollListener

import app.settings.SettingsState

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.managers.ActionListener
import app.managers.AppComponent
import app.managers.UserProfile

import timber.log.Timber
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import androidx.appcompat.app.AlertDialog

class SettingsActivity : AppCompatActivity() {

	/**
	 * Created in onCreate; its listener calls back into this same field, so the field must be set
	 * before any permission callback arrives.
	 */
	lateinit var permissionHelper: PermissionHelper
	/**
	 * After a recreation this holds the dialog fragment found by tag; otherwise it stays null
	 * until a permanent denial creates one.
	 */
	var permDeniedDialog: PermissionDeniedDialog? = null
	@JvmField var binding: CloseDialogListener? = null
	var primaryText: String? = null
	var secondaryText: String? = null
	@Inject
	lateinit var settingsState: SettingsState
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	lateinit var moviesListViewModel: MoviesListViewModel

	@Inject
	lateinit var repository: MediaListViewModel
	@Inject
	lateinit var prefsEditor: SharedPreferences.Editor
	@Inject
	lateinit var prefs: SharedPreferences
	@Inject
	lateinit var userSession: ActionListener
	@Inject
	lateinit var appConfig: AppComponent
	/** The same settings manager as appConfig, under the name the "Apply the settings" row's listener reads it by. */
	lateinit var settingsManager: AppComponent

	@Inject
	lateinit var analytics: UserProfile

	lateinit var billingState: ActionListener

	@Inject
	lateinit var contentService: DownloadPlayerHost

	lateinit var loginViewModel: LoginViewModel
	lateinit var settingsViewModel: SettingsViewModel
   private lateinit var fragmentManager: FragmentManager

	@SuppressLint("SetTextI18n")
	public override fun onCreate(savedInstanceState: Bundle?) {

		// Injection runs before super.onCreate so every @Inject field is set before anything in
		// the activity's creation reads it.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)


		binding = DataBindingUtil.setContentView(this, R.layout.activity_setting) as CloseDialogListener
		// The layout's expressions read settingsState, so the observable fields set below update
		// the views without further calls.
		binding!!.setViewModel(settingsState)


		// With no user id, both the login and premium rows show. For a signed-in user, the premium
		// row hides only when the int pref under that key equals 1 (the default is 0).
		val profile = userSession.getUser().getId()
		if (profile == null) {
			binding!!.loginLayout.visibility = View.VISIBLE

			binding!!.premiumLayout.visibility = View.VISIBLE
		} else {
			binding!!.loginLayout.visibility = View.GONE

			if(prefs.getInt( "premuim",0)==1) {
				binding!!.premiumLayout.visibility = View.GONE
			}
			else {
				binding!!.premiumLayout.visibility = View.VISIBLE
			}
		}


		binding!!.toolbarLayout.closeButton.visibility = View.VISIBLE
		binding!!.toolbarLayout.closeButton.setOnClickListener(com.paypal.checkout.paymentbutton.c_2(this,1))

		// Each flag from the settings is true only when its value is exactly 1; any other value, 0
		// included, leaves the option off.
		settingsState.downloadEnabled.set(appConfig.getSettings().getEnableDownload() == 1);

		settingsState.extensionsEnabled.set(appConfig.getSettings().getEnableExtensions() == 1)
		settingsState.loading.set(false)
		settingsState.hasError.set(false)



		// Initialize permissions helper
		fragmentManager = supportFragmentManager
		// findFragmentByTag recovers a denial dialog left by an earlier instance of the activity,
		// so a recreation does not add a second one.
		permDeniedDialog = fragmentManager.findFragmentByTag("perm_denied_dialog") as PermissionDeniedDialog?
		permissionHelper = PermissionHelper(this, object : PermissionHelper.Listener {
			override fun onShouldShowRationale(shouldShowRationale: Boolean) {

				// Requests the permission straight away, passing true only when no rationale is to
				// be shown.
				permissionHelper.requestPermission(shouldShowRationale.not())
			}

			override fun onPermissionResult(isGranted: Boolean, isPermanentlyDenied: Boolean) {

				// Only a permanent denial shows the dialog, and the tag check keeps it from being
				// added twice. commitAllowingStateLoss lets the commit run even after state has
				// been saved.
				if (isGranted.not() && isPermanentlyDenied) {
					if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
						permDeniedDialog = PermissionDeniedDialog.newInstance()
						val ft = fragmentManager.beginTransaction()
						ft.add(permDeniedDialog!!, "perm_denied_dialog")
						ft.commitAllowingStateLoss()
					}
				}
			}
		})
		binding!!.premiumLayout.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {

				this@SettingsActivity.startActivity(
						Intent(this@SettingsActivity, WebViewActivity::class.java))
			}
		})

		// Each provider is scoped to this activity, so the same view model instances survive
		// configuration changes.
		loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
		settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
		moviesListViewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)


		AppUtils.setupStatusBar(this)
		AppUtils.applyWindowStyle(this, true, 0)
		AppUtils.loadToolbarLogo(this, binding!!.toolbarLayout.logoImage)

		// Each switch is set from its pref before its listener is attached, so restoring a saved
		// state does not fire the listener. The wifi, notification and autoplay prefs default to
		// true; both extension prefs default to false.
		if (!prefs.getBoolean("wifi_check", true)) {
			binding!!.wifiSwitch.setChecked(false)
		}
		binding!!.wifiSwitch.setOnCheckedChangeListener(WifiCheckListener(this))

		if (!prefs.getBoolean("switch_push_notification", true)) {
			binding!!.notificationSwitch.setChecked(false)
		}
		binding!!.notificationSwitch.setOnCheckedChangeListener(NotificationCheckListener(this))
		if (!prefs.getBoolean("autoplay_check", true)) {
			binding!!.autoplaySwitch.setChecked(false)
		}
		binding!!.autoplaySwitch.setOnCheckedChangeListener(AutoplayCheckListener(this))
		if (!prefs.getBoolean("enable_extentions", false)) {
			binding!!.extensionsSwitch.setChecked(false)
		}

		binding!!.extensionsSwitch.setOnCheckedChangeListener(ExtensionsCheckListener(this))

		if (!prefs.getBoolean("enable_software_extentions", false)) {
			binding!!.softwareExtensionsSwitch.setChecked(false)
		}
		binding!!.softwareExtensionsSwitch.setOnCheckedChangeListener(SoftwareExtensionsCheckListener(this))

		// The stored size is shown as it is, so the default string "16f" appears literally in the
		// text.
		binding!!.subtitleSizeText.setText(String.format(
				getString(R.string.current_subtitle),
				prefs.getString("subs_size", "16f")))
		binding!!.subtitleLanguageText.setText(String.format(
				getString(R.string.current_default_lang2),
				prefs.getString("subs_default_lang", "English")))
		binding!!.subtitleSizeLayout.setOnClickListener(b0_2(this,1))


		binding!!.subtitleBackgroundText.setText(String.format(
				getString(R.string.current_color),
				prefs.getString("subs_background", "Transparent")))
		binding!!.subtitleBackgroundLayout.setOnClickListener(SubtitleBackgroundClickListener(this, 0))


		binding!!.aspectRatioText.setText(String.format(
				getString(R.string.current_aspect_ratio),
				prefs.getString("player_aspect_ratio", "default")))
		binding!!.aspectRatioLayout.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this,1))




		// The listener follows the scroll view's offset to update the toolbar while the page
		// scrolls.
		val observer: ViewTreeObserver = binding!!.scrollView.getViewTreeObserver()
		observer.addOnScrollChangedListener(
				ToolbarScrollListener(binding!!.scrollView, binding!!.toolbarLayout.toolbar)
		)


		// The profile is fetched on the io scheduler and delivered on the main thread, where
		// UserInfoObserver receives it.
		repository.repository.getUserProfile()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(UserInfoObserver(this))

		binding!!.logoutLayout.setOnClickListener(LogoutClickListener(this, 0))
		binding!!.historyLayout.setOnClickListener(HistoryClickListener(this, 0))



		// A second id check sets the account-related rows: signed-in users get the account and
		// logout rows, and signed-out users also lose the delete-account row.
		val loggedInUser = userSession.getUser().getId()
		if (loggedInUser != null) {
			binding!!.accountLayout.visibility = View.VISIBLE
			binding!!.logoutLayout.visibility = View.VISIBLE

		} else {
			binding!!.accountLayout.visibility = View.GONE
			binding!!.logoutLayout.visibility = View.GONE
			binding!!.deleteAccountLayout.visibility = View.GONE

		}

		binding!!.subtitleLanguageLayout.setOnClickListener(SubtitleLanguageClickListener(this))
		binding!!.privacyLayout.setOnClickListener(m_2(this,1))
		binding!!.accountLayout.setOnClickListener(ButtonClickListener(this,2))
		// Each tap starts a new userInfo request, and its result reaches UserAuthObserver on the
		// main thread.
		binding!!.btnDeviceManagement.setOnClickListener { repository.repository.userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(app.ui.callbacks.UserAuthObserver(this)) }
		binding!!.aboutLayout.setOnClickListener(AboutClickListener(this, 0))
		binding!!.closeLayout.setOnClickListener(CloseClickListener(this, 0))
		binding!!.shareLayout.setOnClickListener(com.paypal.pyplcheckout.ui.utils.b_2(this,1))

		settingsViewModel.loadSettings()
		settingsViewModel.loadUserStatus()
            val viewModel = settingsViewModel
            val mediaRepository = viewModel.mediaRepository
            // The subtitle languages come from one of two sources, chosen by the settings flag
            val languageSource = if (viewModel.settingsManager.getSettings().getSubtitleSource() == 1) {
				// singleOrError turns the stream into a Single, which fails if the source emits no
				// item or more than one.
				mediaRepository.fetchLanguages().subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread()).singleOrError()
            } else {
				mediaRepository.apiService.getLanguages(mediaRepository.settingsManager.getSettings().apiToken)
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread()).singleOrError()
            }
            // ConsumerSingleObserver passes a success to its first consumer and an error to its
            // second. Because it is itself a Disposable, adding it to the view model's composite
            // ties the request to that composite's disposal.
            val languagesObserver = ConsumerSingleObserver(
					com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(viewModel.languages),
					h0_2(viewModel,3))
            languageSource.subscribe(languagesObserver)
            viewModel.compositeDisposable.add(languagesObserver)



		binding!!.rateLayout.setOnClickListener(ClickListener(this,1));
		binding!!.suggestionLayout.setOnClickListener(MultiActionClickListener(this, 4));

		binding!!.deleteAccountLayout.setOnClickListener(uu_2(this,1))
		binding!!.termsLayout.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.f_2(this, 2))
		binding!!.loginLayout.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 1))
		binding!!.restoreLayout.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.d_2(this, 2))
		// A free user's "Go premium" text and plans button fetch the plans, which the settings'
		// plans picker (ProfileObserver 5) shows.
		settingsViewModel.plansLiveData.observe(this, app.ui.listeners.ProfileObserver(this, 5))
		// Both buttons only request the plans; the dialog opens when plansLiveData emits to the
		// observer above, which is bound to this activity's lifecycle.
		binding!!.upgradeView.setOnClickListener { settingsViewModel.fetchPlans() }
		binding!!.loginButton.setOnClickListener { settingsViewModel.fetchPlans() }

		// A third id check sets the login row again, with the same result as the first check.
		val logginUser = userSession.getUser().getId()
		if (logginUser == null) {
			binding!!.loginLayout.visibility = View.VISIBLE
		} else {
			binding!!.loginLayout.visibility = View.GONE

		}

		// Runs once on create to fill in the clear-cache row's text.
		showCacheSize()

		binding!!.clearCacheLayout.setOnClickListener(com.facebook.e_2(this, 3))
		binding!!.downloadsLayout.setOnClickListener(com.appodeal.ads.adapters.iab.unified.m_2(this, 3))
		binding!!.feedbackLayout.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 2))
		binding!!.applyCoupon.setOnClickListener(app.ui.callbacks.CouponClickListener(this))
	}

	/** Shows the cache's size in use in the clear-cache row (again after each clearing). */
	fun showCacheSize() {
		// Total size of the internal and external cache, shown in a human-readable unit
		val internalCacheSize = AppUtils.getFolderSize(cacheDir)
		// When getExternalCacheDir returns null, only the internal cache is counted.
		val externalCache = getExternalCacheDir()
		// When getExternalCacheDir returns null, only the internal cache is counted.
		val totalCacheSize = if (externalCache != null) AppUtils.getFolderSize(externalCache) + internalCacheSize else internalCacheSize
		val cacheSizeText = if (totalCacheSize <= 0L) {
			"0 Bytes"
		} else {
			val units = arrayOf("Bytes", "KB", "MB", "GB", "TB")
			val size = totalCacheSize.toDouble()
			// unitIndex is the whole part of log base 1024 of the size. For example, 1,572,864
			// bytes gives about 2.06, so the index is 2 and the text becomes "1.5 MB"; 500 bytes
			// gives index 0, so the text is "500 Bytes".
			val unitIndex = (Math.log10(size) / Math.log10(1024.0)).toInt()
			// The pattern keeps at most one decimal digit and groups thousands using the default
			// locale's symbols.
			val format: NumberFormat = DecimalFormat("#,##0.#")
			format.format(size / Math.pow(1024.0, unitIndex.toDouble())) + " " + units[unitIndex]
		}
		// The size sits between two string resources that form the start and end of the row's
		// sentence.
		binding!!.clearCacheText.setText(
				getString(R.string.sub_setting_clear_cache_start) + " " + cacheSizeText + " " + getString(R.string.sub_setting_clear_cache_end))
	}

	public override fun onDestroy() {
		super.onDestroy()
		// Clearing the binding after super.onDestroy drops the activity's reference to the view
		// tree.
		binding = null
	}


	/**
	 * Turns a list of languages emitted by a stream into a single-choice dialog of their English
	 * names.
	 */
	class LanguagePickerObserver(val activity: SettingsActivity) : Observer<Any> {


		override fun onSubscribe(disposable: Disposable) {

		}

		override fun onNext(response: Any) {

			// The cast is unchecked: the response is assumed to be a List of Language, and the
			// element type is not verified at runtime.
			val languageList = response as List<Language>


			var index = 0

			val languagesNames = arrayOfNulls<String>(languageList.size)

			for (language in languageList) {
				// Concatenating with "" turns a null englishName into the text "null" rather than
				// failing.
				languagesNames[index] = "" + language.englishName
				index++
			}


			val build = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)

			build.setTitle(R.string.default_lang_substitles)
			build.setCancelable(true)


			// The names array is built in the same order as languageList, so the index of a tapped
			// item selects the matching language.
			build.setItems(languagesNames, ChoiceClickListener(0, this, languageList))
			build.show()

		}

		/**
		 * Errors and completion leave the screen unchanged; no dialog is shown.
		 */
		override fun onError(e: Throwable) {}

		override fun onComplete() {}
	}

	companion object {
		const val REQUEST_CODE = 0
		const val SETTINGS_FLAGS = 0
		const val initMarker = 0

		@JvmStatic
		fun deleteRecursively(file: File?): Boolean {
			var z = true
			if (file != null) {
				if (file.isDirectory) {
					val list = file.list()
					z = true
					for (str in list) {
						// The recursive call is evaluated before z, so every child is still
						// visited after a failure, while z stays false from then on.
						z = if (deleteRecursively(File(file, str)) && z)
							true
						else
							false
					}
				} else {
					if (!file.delete()) {
						Timber.e("File Is not Deleted", *arrayOf<Any>())
					} else {
						Timber.e("File Deleted", *arrayOf<Any>())
					}
				}
			}
			return z
		}

		const val INITIAL_ZERO = 0


	}
}
