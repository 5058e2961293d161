package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import android.view.View
import app.ui.callbacks.GdprDialogListener
import com.norviro.norviro.R
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.users.UserProfiles

/**
 * Shared click listener; b selects the body. 1: the settings screen's privacy entry shows the
 * settings' privacy policy in the settings' privacy dialog. 2: the profiles screen's choice button
 * switches between choosing and editing profiles, with the matching title.
 */
class m_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            1 -> GdprDialogListener(c as SettingsActivity).onClick(view)
            else -> {
                val profiles = c as UserProfiles
                val editing = profiles.viewModel.editMode.get() != true
                profiles.viewModel.editMode.set(editing)
                profiles.viewModel.title.set(
                    profiles.getString(if (editing) R.string.editmod_profiles else R.string.manage_profiles)
                )
            }
        }
    }
}
