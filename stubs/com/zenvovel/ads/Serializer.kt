// Stand-in for the Zenvovel ads SDK: its JSON writer.
package com.zenvovel.ads

import com.google.gson.Gson

internal object Serializer {
    private val gson = Gson()

    fun toJson(value: Any): String = gson.toJson(value)
}
