/*
 * Builds a ConsentRequest by joining the given asset key and consent with a device identifier and
 * an installation id, both looked up from the context.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.identifier.IdentifierManager

internal object ConsentRequestFactory {
    suspend fun create(
        context: Context,
        assetKey: String,
        consent: ConsentData,
    ): ConsentRequest {
        // Suspends while fetching. A null result leaves deviceId null instead of failing the
        // request.
        val identifier = IdentifierManager.fetch(context)

        return ConsentRequest(
            assetKey = assetKey,
            consent = consent,
            deviceId = identifier?.id,
            installationId = InstallationId.get(context)
        )
    }
}
