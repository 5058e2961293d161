/*
 * Handles a view click by running one of four actions chosen by widgetId, and casts widget to the
 * host type that action needs. Value 0 opens a square-cropping gallery image picker for
 * EditProfileActivity, and 1 clears the cache for SettingsActivity and then refreshes its shown
 * cache size. Value 2 checks that a profile name was typed on UserProfiles before opening the same
 * picker, and any other value builds and shows a dialog over HomeFragment's activity. The pair
 * must match, because a widget of the wrong type makes the cast throw ClassCastException when the
 * click happens.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.p0_2
import app.home.HomeFragment
import app.ui.handlers.DialogActionClickListener
import app.ui2.AppUtils
import app.ui2.DialogCancelListener
import com.amazon.aps.ads.util.adview.d_2
import com.norviro.norviro.R
import com.norviro.norviro.ui.profile.EditProfileActivity
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.users.UserProfiles
import app.bundle.BundleAdapter
import com.github.dhaval2404.imagepicker.ImagePicker.Builder as ImagePickerBuilder
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.util.Objects

class ClickListener(
    val widget: Any,
    val widgetId: Int
) : View.OnClickListener {

    // widgetId selects which screen's click action runs on widget
    override fun onClick(v: View) {
        when (widgetId) {
            0 -> {
                // This cast, like those in the other branches, throws ClassCastException if widget
                // is not the type this widgetId expects.
                val activity = widget as EditProfileActivity
                val builder = ImagePickerBuilder(activity)
                builder.crop = true
                builder.imageProvider = ImageProvider.GALLERY
                // Only PNG and JPEG files can be picked, a 1.0 by 1.0 crop ratio forces a square,
                // and the result is limited to 1080 by 1920.
                builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.maxWidth = 1080
                builder.maxHeight = 1920
                builder.cropX = 1.0f
                builder.cropY = 1.0f
                builder.crop = true
                builder.start()
            }
            1 -> {
                val activity = widget as SettingsActivity
                AppUtils.clearCache(activity.applicationContext, activity.appConfig, activity.userSession, true)
                // This runs after clearCache returns, so the size shown reflects the cleared
                // cache.
                activity.showCacheSize()
            }
            2 -> {
                val profiles = widget as UserProfiles
                // requireNonNull throws NullPointerException if the input layout has no EditText
                // attached.
                val editText = Objects.requireNonNull<EditText>(profiles.binding.nameInputLayout.editText)
                // Only an empty name is refused, so a name made only of spaces still opens the
                // picker.
                if (editText.text.toString().isNotEmpty()) {
                    // The typed name goes with the picked image (UserProfiles.onActivityResult).
                    profiles.partName = editText.text.toString()
                    val builder = ImagePickerBuilder(profiles)
                    builder.crop = true
                    builder.imageProvider = ImageProvider.GALLERY
                    builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.cropX = 1.0f
                    builder.cropY = 1.0f
                    builder.crop = true
                    builder.start()
                } else {
                    // With no name, the user gets a short toast and no picker opens.
                    Toast.makeText(
                        profiles,
                        R.string.you_must_choose_a_profile_name_before_choosing_an_avatar,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                val fragment = widget as HomeFragment
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when clicked.
                val dialog = Dialog(fragment.requireActivity())
                val params: WindowManager.LayoutParams =
                    p0_2.b(d_2.d(dialog, 1, R.layout.clear_mylist, true), 0)
                BundleAdapter.copyWindowAttributes(dialog, params)
                // Both dimensions wrap the dialog's content instead of filling the screen.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The !! throws if the clear_mylist layout lacks this view id.
                dialog.findViewById<View>(R.id.bt_getcode)!!
                    .setOnClickListener(DialogActionClickListener(4, fragment, dialog))
                dialog.findViewById<View>(R.id.bt_close)!!
                    .setOnClickListener(DialogCancelListener(dialog, 2))
                dialog.show()
                // The params are applied only after show(), so the WRAP_CONTENT size is written
                // onto the window the dialog displays.
                dialog.window!!.attributes = params
            }
        }
    }

}
