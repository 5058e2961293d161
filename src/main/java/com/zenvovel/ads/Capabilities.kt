/*
 * Holds three location capability flags that Gson maps from JSON keys of the same names.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class Capabilities(
    @SerializedName("backgroundLocation") private val backgroundLocation: Boolean,
    @SerializedName("coarseLocation") private val coarseLocation: Boolean,
    @SerializedName("gpsLocation") private val gpsLocation: Boolean,
)
