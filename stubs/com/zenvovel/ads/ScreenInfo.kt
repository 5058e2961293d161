// Stand-in for the Zenvovel ads SDK: the screen sizes it reports with an ad request.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

internal data class ScreenInfo(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("deviceHeight") val deviceHeight: Int,
    @SerializedName("deviceWidth") val deviceWidth: Int,
)
