/*
 * Formats bytes as lowercase hex, two digits per byte: bytes 10 and -1 give "0aff".
 */
package com.zenvovel.ads

fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
