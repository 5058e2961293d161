/*
 * Reports whether a view visibility value is VISIBLE, and whether a change crosses that boundary.
 */
package com.zenvovel.ads

import android.view.View

internal object VisibilityChecker {
    fun isVisible(visibility: Int): Boolean {
        return visibility == View.VISIBLE
    }

    fun isVisibilityChanged(oldVisibility: Int, newVisibility: Int): Boolean {
        return isVisible(oldVisibility) != isVisible(newVisibility)
    }
}
