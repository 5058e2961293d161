/*
 * The application class builds the dependency graph and then configures services from flags in the
 * injected settings. onCreate runs in a fixed order: string library setup, base startup,
 * injection, key setup, publishing static contexts, notification channels with a download
 * observer, and then each advertising SDK whose flag is 1 or whose id is present. Injection must
 * come before any settings read, since the injected fields are lateinit. The companion's
 * appContext is assigned only in onCreate, so getAppSignature fails if called earlier.
 */
package com.norviro.norviro

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import admob.AdMobInitListener
import base.BaseApplication
import resolver.CastHelper
import com.applovin.impl.kx_2
import com.applovin.impl.nz_2
import com.applovin.sdk.AppLovinSdk
import com.appodeal.ads.regulator.k_2
import com.bytedance.sdk.openadsdk.utils.a0_2
import com.facebook.ads.AudienceNetworkAds
import com.facebook.gamingservices.f_2
import com.google.android.gms.ads.MobileAds
import com.google.firebase.concurrent.n_2
import com.norviro.norviro.di.AppInjector
import com.stringcare.library.SC
import com.vungle.warren.error.VungleException
import com.vungle.warren.z_2
import com.zenvovel.ads.ZenvovelSdk
import app.ui2.AppConstants
import dagger.android.DispatchingAndroidInjector
import resolver.DownloadFactory
import finished.FinishedChannelFactory
import foreground.ForegroundChannelFactory
import io.reactivex.rxjava3.internal.functions.Functions
import holder.ContextHolder
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.ui2.NetworkUtils
import notifications.NotificationHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.managers.AppComponent

class EasyPlexApp : BaseApplication(), HasAndroidInjector {
    @Inject lateinit var injector: DispatchingAndroidInjector<Any>
    /**
     * Every feature flag read in onCreate comes from this component.
     */
    @Inject lateinit var appSettings: AppComponent
    @Inject lateinit var logTag: String
    @Inject lateinit var adConfig :CastHelper

    /**
     * Injects on the first call, so injector is set even if requested before onCreate; later
     * calls share that graph and its database, whose changes every screen then observes.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        if (!::injector.isInitialized) AppInjector.inject(this)
        return injector
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        @JvmStatic
        fun getAppSignature(): String? {
            var tmpSig: String? = null
            try {

                val info = appContext.packageManager.getPackageInfo("com.norviro.norviro", PackageManager.GET_SIGNATURES)
                for (sign in info.signatures)
                    tmpSig = sign.toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return tmpSig
        }
    }

    override fun onCreate() {
        // SC is initialized before the base class's onCreate and before injection.
        SC.init(this)
        super.onCreate()
        // This fills the lateinit fields that every settings read below depends on.
        AppInjector.inject(this)
        // An API key is derived only when a server key exists and NetworkUtils reports no
        // restriction; otherwise CastHelper.apiKey is left as it was.
        if (appSettings.getSettings().getServerKey() != null)
        {
            if (!NetworkUtils.isRestricted(appSettings))
                CastHelper.apiKey = DownloadFactory.create(appSettings,adConfig)

        }
        CastHelper.appKey = AppConstants.APP_KEY




        // Only a flag value of exactly 1 publishes the context; any other value leaves
        // ContextHolder untouched.
        if (appSettings.getSettings().getContextHolderEnabled() == 1) {
            ContextHolder.context = applicationContext
        }
        Timber.e("Creating EasyPlex Application", *emptyArray<Any>())
        Timber.e(logTag)

            // This must be set before the ad SDK setup below, which passes appContext.
            appContext = applicationContext

        if (appSettings.getSettings().getEnableNotifications() == 1) {
            // Double-checked locking: the outer check skips the lock once the helper exists, and
            // the inner check stops a second instance when two threads both pass the outer check.
            if (NotificationHelper.instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (NotificationHelper.instance == null) {
                        NotificationHelper.instance = NotificationHelper(this)
                    }
                }
            }
            val helper = NotificationHelper.instance!!
            // NotificationChannel exists only on API 26 and up, so older versions skip channel
            // creation but still start the download observer.
            if (Build.VERSION.SDK_INT >= 26) {
                // Five channels are gathered and registered in one createNotificationChannels
                // call, with names taken from the helper's context.
                val list = ArrayList<NotificationChannel>()
                com.google.firebase.messaging.a_2.e()
                val context = helper.context
                list.add(f_2.a(context.getText(R.string.Default)))
                com.google.firebase.messaging.a_2.e()
                val channel = ForegroundChannelFactory.create(context.getString(R.string.foreground_notification))
                com.google.android.gms.ads.internal.util.a_2.a(channel)
                list.add(channel)
                com.google.firebase.messaging.a_2.e()
                list.add(a0_2.b(context.getText(R.string.download_running)))
                com.google.firebase.messaging.a_2.e()
                list.add(n_2.a(context.getText(R.string.pending)))
                com.google.firebase.messaging.a_2.e()
                list.add(FinishedChannelFactory.create(context.getText(R.string.finished)))
                helper.notificationManager.createNotificationChannels(list)
            }
            // Download changes are read on the io scheduler and delivered on the main thread; the
            // subscription is kept in the helper's disposables.
            val subscription = helper.repository.database.downloadDao().observeDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(k_2(helper, 3), nz_2(), Functions.EMPTY_ACTION)
            helper.disposables.add(subscription)
        }
        // AdMob starts if any one of the banner, interstitial or reward flags equals 1.
        if (appSettings.getSettings().getAdMobBanner() == 1
            || appSettings.getSettings().getAdMobInterstitial() == 1
            || appSettings.getSettings().getAdMobReward() == 1) {
            MobileAds.initialize(appContext, AdMobInitListener())
        }
        // Presence of an interstitial id alone triggers Audience Network setup.
        if (appSettings.getSettings().getFacebookInterstitialId() != null)
        {
            AudienceNetworkAds.initialize(appContext)
        }
        if (appSettings.getSettings().getVungleAppId() != null)
        {
            // The listener's callbacks are empty, so success and failure of Vungle setup are not
            // acted on.
            com.vungle.warren.Vungle.init(appSettings.getSettings().getVungleAppId(), appContext,
                VungleInitListener()
            )
        }
        if(appSettings.getSettings().getUnityGameId() != null)
        {
            // The third argument, false, turns Unity test mode off.
            com.unity3d.ads.UnityAds.initialize(
                appContext,
                appSettings.getSettings().getUnityGameId(),
                false,
                UnityInitListener()
            )
        }

        // Any AppLovin flag equal to 1, or a present reward unit id, is enough to start the SDK.
        if ((appSettings.getSettings().getAppLovinBanner() == 1)
            || (appSettings.getSettings().getApplovinInterstitial() == 1)
            || (appSettings.getSettings().getApplovinRewardUnitId() != null)
            || (appSettings.getSettings().getAppLovinNative() == 1)
        ) {
            //Initialize Applovin SDK
            AppLovinSdk.getInstance(appContext).setMediationProvider("max")
            // The mediation provider is set on the instance before initializeSdk, so it is already
            // in place during initialization.
            AppLovinSdk.initializeSdk(appContext, kx_2())
        }
        if (appSettings.getSettings().getZenvovelAppKey() != null) {
            // Unlike the other SDKs, Zenvovel receives the application object itself rather than
            // appContext.
            ZenvovelSdk.initialize(this, appSettings.getSettings().getZenvovelAppKey())

        }



    }

    /**
     * Both callbacks are empty, so neither completion nor failure of Unity setup changes app
     * behavior.
     */
    internal class UnityInitListener : com.unity3d.ads.IUnityAdsInitializationListener {
        override fun onInitializationComplete() {

        }

        override fun onInitializationFailed(
            error: com.unity3d.ads.UnityAds.UnityAdsInitializationError?,
            message: String?
        ) {
        }
    }

    /**
     * All three callbacks are empty; this class only satisfies the listener type that Vungle.init
     * requires.
     */
    internal class VungleInitListener : z_2 {
        override fun onSuccess() {

        }

        override fun a(exception: VungleException) {

        }

        override fun b(placement: String?) {

        }
    }

}
