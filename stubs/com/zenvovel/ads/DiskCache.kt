// Stand-in for the Zenvovel ads SDK: where its HTTP cache lives and how big it may grow.
package com.zenvovel.ads

import android.content.Context
import android.os.StatFs
import java.io.File

internal object DiskCache {
    private const val DIRECTORY = "zenvovel-ads-cache"
    private const val MIN_SIZE = 5L * 1024 * 1024
    private const val MAX_SIZE = 50L * 1024 * 1024

    fun getDirectory(context: Context): File =
        File(context.cacheDir, DIRECTORY).apply { mkdirs() }

    /** Two percent of the space of the directory's disk, kept between 5 and 50 MB. */
    fun calculateSize(directory: File): Long {
        val available = runCatching {
            val stat = StatFs(directory.absolutePath)
            stat.blockCountLong * stat.blockSizeLong
        }.getOrDefault(MIN_SIZE)
        return (available / 50).coerceIn(MIN_SIZE, MAX_SIZE)
    }
}
