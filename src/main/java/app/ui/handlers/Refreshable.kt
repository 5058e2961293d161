package app.ui.handlers

/**
 * A list screen that loads its items again on request (after an item was removed elsewhere).
 */
interface Refreshable {
    fun refresh()
}
