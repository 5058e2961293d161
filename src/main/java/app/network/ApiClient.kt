/*
 * Builds the app's shared OkHttp clients and Retrofit instances, one Retrofit per configured base
 * URL, each with an RxJava 3 call adapter and a Gson converter. Kotlin runs property initializers
 * and init blocks top to bottom. So okHttpClient, the builders and the first retrofit exist before
 * the last init block gives clientBuilder its cache, timeouts and redirects. The first read of
 * apiService finishes clientBuilder, attaches it to apiBuilder and replaces retrofit.
 * createAuthService derives an authenticated service from whichever retrofit is current at that
 * moment.
 */
package app.network

import app.ui2.AppConstants
import app.ui2.AppUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norviro.norviro.EasyPlexApp
import app.managers.AppComponent
import app.managers.RegisterViewModel2 as RegisterViewModel
import app.managers.AppComponent as SettingsManager
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Base client that adds ApiHeaderInterceptor to every call, with no disk cache or custom
     * timeouts; createAuthService copies this client, not clientBuilder.
     */
    @JvmField
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ApiHeaderInterceptor())
        .build()

    init {
        AppComponent()
        SettingsManager()
        RegisterViewModel()
    }

    /**
     * 30 × 1024 × 1024 = 31,457,280 bytes in a responses folder under the app cache directory;
     * only clients built from clientBuilder use it.
     */
    private val cache = Cache(
        directory = File(EasyPlexApp.appContext.cacheDir, "responses"),
        maxSize = 30L * 1024L * 1024L // 30 MB.
    )

    /**
     * Lenient parsing accepts some malformed JSON; only apiBuilder uses this Gson, while the
     * secondary, tertiary and offline instances use a default one.
     */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    @JvmField
    val apiBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(AppConstants.SERVER_BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))

    @JvmField
    val secondaryBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(AppConstants.SECONDARY_BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    @JvmField
    val tertiaryBuilder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(AppConstants.TERTIARY_BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    @JvmField
    val loggingInterceptor = HttpLoggingInterceptor().apply {
        this.level = HttpLoggingInterceptor.Level.NONE
    }

    @JvmField
    val clientBuilder = OkHttpClient.Builder()

    /**
     * Built with no client, so Retrofit makes its own plain OkHttpClient; apiService later swaps
     * this for one built from clientBuilder.
     */
    @JvmField
    var retrofit: Retrofit = apiBuilder
        .build()

    @JvmField
    val offlineRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(AppConstants.SERVER_BASE_URL)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmField
    val secondaryRetrofit: Retrofit = secondaryBuilder
        .build()

    init {
        // Built once and not kept.
        Retrofit.Builder()
            .baseUrl(AppConstants.SELF_HOSTED_BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmField
    val tertiaryRetrofit: Retrofit = tertiaryBuilder
        .build()

    init {
        // As a network interceptor, CacheResponseInterceptor rewrites headers before the response
        // is stored, so it decides what is cached. OfflineCacheInterceptor is an application
        // interceptor, so it changes the request before the cache is checked.
        clientBuilder.addNetworkInterceptor(CacheResponseInterceptor())
            .addInterceptor(OfflineCacheInterceptor())
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .followSslRedirects(true)
            .followRedirects(true)
            .cache(cache)
    }

    @JvmStatic
    val apiService: Any
        get() {
            // Only rebuild if the interceptor isn't already present
            if (!clientBuilder.interceptors().contains(loggingInterceptor)) {
                // The logging interceptor's presence marks that this has run, so it happens once;
                // connectTimeout drops from 5 minutes to 20 seconds while read and write stay at 5
                // minutes.
                clientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addNetworkInterceptor(AcceptHeaderInterceptor())
                val client = clientBuilder.build()
                apiBuilder.client(client)
                retrofit = apiBuilder.build()
            }
            // A new CommentApi proxy is created on every read; the type is Any, so callers must
            // cast it.
            return retrofit.create(CommentApi::class.java)
        }

    class CacheResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            // Matching is by substring: 'private, no-cache' becomes 'public, max-age=60' and is
            // cached for 60 seconds, while 'max-age=3600' passes unchanged.
            val cacheControl = originalResponse.header("Cache-Control", null)
            if (cacheControl == null
                || (cacheControl.contains("no-store")
                        || cacheControl.contains("no-cache")
                        || cacheControl.contains("must-revalidate")
                        || cacheControl.contains("max-age=0"))
            ) {
                Timber.e("Response cache applied")
                return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=60")
                    .build()
            } else {
                Timber.e("Response cache not applied")
                return originalResponse
            }
        }
    }

    class OfflineCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // Offline, only a cached copy is accepted, up to 2,419,200 seconds (28 days) stale;
            // OkHttp returns it, or a 504 response if nothing is stored.
            if (!AppUtils.isNetworkAvailable(EasyPlexApp.appContext)) {
                Timber.e("Offline cache applied")
                val cacheControl = "public, only-if-cached, max-stale=2419200"
                request = request.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build()
            } else {
                Timber.e("Offline cache not applied")
            }
            return chain.proceed(request)
        }
    }

    @JvmStatic
    fun createAuthService(registerViewModel: RegisterViewModel): Any {
        val client = okHttpClient.newBuilder()
            .addInterceptor(AuthTokenInterceptor(registerViewModel))
            .build()
        // Takes the current retrofit's base URL and converters, but the client with
        // AuthTokenInterceptor, run after ApiHeaderInterceptor, replaces any clientBuilder client.
        val apiservice = retrofit.newBuilder()
            .client(client)
            .build()
            .create(CommentApi::class.java)
        return apiservice
    }
}
