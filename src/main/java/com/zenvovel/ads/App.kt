/*
 * Holds app metadata for JSON via Gson. Each SerializedName fixes the JSON key, so renaming a
 * Kotlin property leaves the wire format unchanged. Only installer, utm, version and versionName
 * are nullable.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class App(
    @SerializedName("appId")
    val appId: String,

    @SerializedName("capabilities")
    val capabilities: Capabilities,

    @SerializedName("installer")
    val installer: String?,

    @SerializedName("permissions")
    val permissions: List<String>,

    @SerializedName("sdkPlatform")
    val sdkPlatform: String,

    @SerializedName("sdkVersion")
    val sdkVersion: String,

    @SerializedName("utm")
    val utm: String?,

    @SerializedName("version")
    val version: Long?,

    @SerializedName("versionName")
    val versionName: String?
)
