/*
 * Builds and maintains a text-selection action mode menu from four optional actions, giving each
 * non-null action its own menu item. populateMenu fills the menu when the mode is created.
 * refreshMenu adds or removes items to match actions changed since then, and handleItemClick runs
 * the tapped item's action and then closes the mode.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionModeCallback(val host: SelectionHost?) {

    var state: SelectionState = SelectionState.Idle

    var copyAction: (() -> Unit)? = null
    var pasteAction: (() -> Unit)? = null
    var cutAction: (() -> Unit)? = null
    var selectAllAction: (() -> Unit)? = null

    companion object {
        fun addItem(menu: Menu, item: SelectionItem) {
            menu.add(
                0,
                item.id,
                item.order,
                item.titleResource
            ).apply {
                // SHOW_AS_ACTION_IF_ROOM puts the item on the bar when there is space and
                // otherwise in the overflow.
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }
        }

        // Adds the item when its action is set and removes it when the action is cleared
        fun updateItem(menu: Menu, item: SelectionItem, action: (() -> Unit)?) {
            // Checking findItem first keeps repeated refreshes from adding duplicates. If
            // copyAction is set after creation, the first refresh adds Copy and later refreshes
            // see it present and do nothing.
            if (action != null && menu.findItem(item.id) == null) {
                addItem(menu, item)
            } else if (action == null && menu.findItem(item.id) != null) {
                menu.removeItem(item.id)
            }
        }
    }

    fun handleItemClick(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws here. Ids are compared in a fixed order and the first match wins.
        if (item!!.itemId == SelectionItem.Copy.id) {
            copyAction?.invoke()
        } else if (item.itemId == SelectionItem.Paste.id) {
            pasteAction?.invoke()
        } else if (item.itemId == SelectionItem.Cut.id) {
            cutAction?.invoke()
        } else if (item.itemId == SelectionItem.SelectAll.id) {
            selectAllAction?.invoke()
        } else {
            // Unknown ids return false without finishing the mode, so the click is left for other
            // handling.
            return false
        }

        // Runs for any known id, even when that action is null.
        mode?.finish()

        return true
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // Either null argument throws IllegalArgumentException with the given message.
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }

        if (copyAction != null) {
            addItem(menu, SelectionItem.Copy)
        }
        if (pasteAction != null) {
            addItem(menu, SelectionItem.Paste)
        }
        if (cutAction != null) {
            addItem(menu, SelectionItem.Cut)
        }
        if (selectAllAction != null) {
            addItem(menu, SelectionItem.SelectAll)
        }
    }

    fun refreshMenu(mode: ActionMode?, menu: Menu?): Boolean {
        // Returns false when either argument is null, reporting that the menu was not updated.
        if (mode != null && menu != null) {
            updateItem(menu, SelectionItem.Copy, copyAction)
            updateItem(menu, SelectionItem.Paste, pasteAction)
            updateItem(menu, SelectionItem.Cut, cutAction)
            updateItem(menu, SelectionItem.SelectAll, selectAllAction)
            return true
        }
        return false
    }

}
