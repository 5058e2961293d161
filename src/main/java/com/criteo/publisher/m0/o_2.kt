/*
 * Lazily opens two SharedPreferences stores on first access: the app's default preferences and a
 * private store kept under a fixed name.
 */
package com.criteo.publisher.m0

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

internal class o_2(private val context: Context) {

  val application: SharedPreferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(context)
  }

  val internal: SharedPreferences by lazy {
    context.getSharedPreferences("com.criteo.publisher.sdkSharedPreferences", Context.MODE_PRIVATE)
  }

}
