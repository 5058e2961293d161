// Stand-in for the Zenvovel ads SDK: the advertising identifier; the stand-in reads none, so there is none.
package com.zenvovel.ads.identifier

import android.content.Context

object IdentifierManager {
    data class Identifier(val id: String?)

    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun fetch(context: Context): Identifier? = null
}
