// Stand-in for the Zenvovel ads SDK: the body of a consent request.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.models.ConsentData

internal data class ConsentRequest(
    @SerializedName("assetKey") val assetKey: String,
    @SerializedName("consent") val consent: ConsentData,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("installationId") val installationId: String,
)
