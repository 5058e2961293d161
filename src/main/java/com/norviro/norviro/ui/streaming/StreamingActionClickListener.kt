/*
 * Routes a click to one of four jobs picked by the action code. The two untyped arguments are cast
 * to what that job needs: a streaming details screen and a media item, a profile row and a user
 * profile, a cast details screen and a cast member, or a media adapter and a media item. A code
 * paired with the wrong objects fails at the cast. Codes 0, 1 and 2 match exactly, and any other
 * code, for example 7, opens movie details.
 */
package com.norviro.norviro.ui.streaming

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.playback.MediaAdapter as MoviesAdapter
import app.ui2.AppUtils
import com.norviro.norviro.data.model.casts.CastMember
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.base.BaseActivity
import com.norviro.norviro.ui.casts.CastDetailsActivity
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity
import com.norviro.norviro.ui.users.UserListeners
import com.norviro.norviro.ui.users.UserProfiles
import com.github.dhaval2404.imagepicker.ImagePicker.Builder as ImagePickerBuilder
import com.github.dhaval2404.imagepicker.constant.ImageProvider as ImageSource
import com.norviro.norviro.data.model.auth.User as UserProfile

class StreamingActionClickListener(
    val action: Int,
    val streamingetailsActivity: Any,
    val link: Any
) :View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                (streamingetailsActivity as StreamingetailsActivity).let {
                    val appComponent = it.settingsManager
                    val link = link as Media
                    // Action 0 passes the media item to the shared media helper, together with the
                    // activity's settings manager and the tag "streaming".
                    AppUtils.handleMediaAction(
                        streamingetailsActivity,
                        link,
                        appComponent,
                        "streaming"
                    )
                }
            }
            1 -> {
                val userListeners = (streamingetailsActivity as UserListeners.ViewHolder).outer
                // Comparing against true makes a null edit-mode value count as not editing, so a
                // null value switches profile instead of opening the picker.
                if (true == userListeners.profileViewModel.editMode.get()) {
                    val userProfiles = userListeners.activity
                    // In edit mode the picker offers only the gallery and PNG or JPEG types. It
                    // crops to a 1:1 ratio and caps images at 1080 by 1920 pixels.
                    val imagePicker = ImagePickerBuilder(userProfiles)
                    imagePicker.crop = true
                    imagePicker.imageProvider = ImageSource.GALLERY
                    imagePicker.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    imagePicker.maxWidth = 1080
                    imagePicker.maxHeight = 1920
                    imagePicker.cropX = 1.0f
                    imagePicker.cropY = 1.0f
                    imagePicker.crop = true
                    imagePicker.start()
                } else {
                    val link = userListeners
                    val userProfile = this.link as UserProfile
                    val profileId = userProfile.id
                    val editor = link.editor
                    // Switching profile writes the picked profile's id, name, avatar and user id,
                    // each under its own key.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", userProfile.name).commit()
                    editor.putString("profile_avatar", userProfile.avatar).commit()
                    editor.putInt("user_id", userProfile.userId)
                        .commit()
                    editor.apply()
                    // main_account is set to false whenever a profile is picked here.
                    userListeners.editor.putBoolean("main_account", false)
                        .apply()
                    // BaseActivity starts, and then finishing the current activity takes it off
                    // the back stack, so Back does not return to the profile list.
                    userListeners.activity.startActivity(Intent(userListeners.activity, BaseActivity::class.java))
                    userListeners.activity.finish()
                }
            }

            2 -> {
                val castDetailsActivity = streamingetailsActivity as CastDetailsActivity
                val castMember = link as CastMember
                // A cast member with an Instagram entry gets a VIEW intent for their profile page,
                // and the early return skips the toast. Without an entry, only a short toast
                // shows.
                if (castMember.instagram != null) {
                    castDetailsActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/" + castMember.instagramUsername)
                        )
                    )
                    return
                }
                Toast.makeText(castDetailsActivity, "Nenhum Instagram encontrado", 0)
                    .show()
            }
            else -> {
                val context = streamingetailsActivity as MoviesAdapter
                val media = link as Media
                val intent = Intent(context.context, MovieDetailsActivity::class.java)
                intent.putExtra("movie", media)
                context.context.startActivity(intent)
            }
        }
    }

}
