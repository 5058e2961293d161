/*
 * Adds a WorkManager constraint that requires a connected network before work runs.
 */
package com.zenvovel.ads

import androidx.work.Constraints
import androidx.work.NetworkType

internal fun Constraints.Builder.withConnectedNetwork() = setRequiredNetworkType(NetworkType.CONNECTED)
