/*
 * Builds an Intent that launches the given AdActivity subclass with the ad response and identifier
 * attached.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

fun KClass<out AdActivity>.createIntent(
    context: Context,
    response: AdResponse,
    identifier: Long,
    extras: Bundle?,
): Intent = Intent(context, java).apply {
    // Caller extras go in first, so the adResponse and identifier keys below replace any extras
    // with the same names.
    extras?.let { putExtras(it) }
    putExtra("adResponse", response)
    putExtra("identifier", identifier)
}
