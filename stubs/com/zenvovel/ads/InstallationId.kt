// Stand-in for the Zenvovel ads SDK: the id of this installation, made once and kept in its preferences.
package com.zenvovel.ads

import android.content.Context
import java.util.UUID

internal object InstallationId {
    private const val PREFS = "com.zenvovel.ads.installation"
    private const val KEY = "installationId"

    @Synchronized
    fun get(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY, id).apply()
        return id
    }
}
