/*
 * Counts a process as main if it has no name or is named after the package.
 */
package com.zenvovel.ads

import android.app.ActivityManager
import android.content.Context

internal fun ActivityManager.RunningAppProcessInfo.isMainProcess(
    context: Context
) = processName.isNullOrEmpty() || processName == context.packageName
