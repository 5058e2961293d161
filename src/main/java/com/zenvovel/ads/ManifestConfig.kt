/*
 * Reads the app's manifest meta-data and exposes the ad application ID, the keys marked for
 * mediation and a utm value, each computed lazily on first access. The companion reuses the first
 * instance it creates.
 */
package com.zenvovel.ads

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.zenvovel.ads.extensions.getCompatApplicationInfo

internal class ManifestConfig private constructor(app: Application) {

    val metaData by lazy {
        // A failed lookup gives null, which makes every derived property null.
        runCatching {
            app.packageManager.getCompatApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        }.getOrNull()
    }

    val applicationId by lazy {
        metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
    }

    val mediationKeys by lazy {
        // Keeps only the keys whose value equals the marker string.
        metaData?.keySet()?.filter {
            metaData?.getString(it, null) == "com.zenvovel.ads.mediation"
        }
    }

    val utm by lazy {
        metaData?.getString("com.zenvovel.ads.utm")
    }

    constructor(context: Context) : this(context.applicationContext as Application)

    companion object {

        private var instance: ManifestConfig? = null

        fun get(context: Context) =
            instance ?: ManifestConfig(context).also { instance = it }

    }
}
