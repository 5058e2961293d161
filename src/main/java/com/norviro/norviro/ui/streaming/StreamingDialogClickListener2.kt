/*
 * Dispatches a click by type code to one of four jobs, casting its nullable target and item to
 * what that job needs. Type 0 builds and shows a full-screen report dialog for a media item. Type
 * 1 hands the click to a funding option view holder. Type 2 opens the avatar image picker for a
 * user profile. Any other code opens the details screen that matches the media's type. A wrong
 * pairing of type and objects, or a null target or item, fails at the cast.
 */
package com.norviro.norviro.ui.streaming

import app.playback.MediaAdapter
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.p0_2
import app.ui2.AppUtils
import com.google.android.exoplayer2.analytics.r_2
import com.norviro.norviro.R
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.animes.AnimeDetailsActivity
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity
import com.norviro.norviro.ui.users.UserListeners
import com.norviro.norviro.ui.users.UserProfiles
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel
import app.bundle.BundleAdapter
import app.listeners.CloseDialogListener
import app.listeners.DismissDialogListener
import com.github.dhaval2404.imagepicker.ImagePicker.Builder as ImagePickerBuilder
import com.github.dhaval2404.imagepicker.constant.ImageProvider as ImageSource
import com.norviro.norviro.data.model.auth.User as UserProfile

class StreamingDialogClickListener2(
    val type: Int,
    val target: Any?,
    val item: Any?
) : View.OnClickListener {

    /**
     * Profile rows use this constructor, which fixes type 2. The position argument is not kept.
     */
    constructor(viewHolder: UserListeners.ViewHolder, userProfile: UserProfile, position: Int) :
            this(2, viewHolder, userProfile)

    override fun onClick(view: View?) {
        when(type){
            0->{
                val activity = target as StreamingetailsActivity
                val media = item as Media
                val name = media.name
                val posterPath = media.posterPath
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_report)
                // The report dialog is not cancelable, so Back and taps outside it do not dismiss
                // it.
                dialog.setCancelable(false)
                val params: WindowManager.LayoutParams = p0_2.b(dialog.window, 0)
                BundleAdapter.copyWindowAttributes(dialog, params)
                params.gravity = 80
                // A width and height of -1 (MATCH_PARENT) stretch the dialog window over the whole
                // screen.
                params.width = -1
                params.height = -1
                val postText = dialog.findViewById<EditText>(R.id.et_post)
                val movieTitle = dialog.findViewById<TextView>(R.id.movietitle)
                val moviePoster = dialog.findViewById<ImageView>(R.id.image_movie_poster)
                // The dialog shows the media's name and poster. The report button's listener gets
                // the activity, the text field, the name and the dialog.
                movieTitle.text = name
                AppUtils.loadImage(activity, posterPath, moviePoster)
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseDialogListener(dialog, 0))
                dialog.findViewById<View>(R.id.view_report)
                    .setOnClickListener(ReportSubmitClickListener(activity, postText, name, dialog, 0))
                dialog.show()
                dialog.window!!.attributes = params
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissDialogListener(dialog, 0))
                dialog.show()
                dialog.window!!.attributes = params
            }
            1->{
                FundingOptionViewHolder.b(target as FundingOptionViewHolder, item as CardUiModel.PaymentSourceUiModel, view)
            }

            2 -> {
                (target as UserListeners.ViewHolder).outer.let {
                    val listener = it.avatarClickListener
                    if (listener != null) {
                        // The avatar listener must be an r_2 whose c is the UserProfiles screen.
                        // The picked profile's id is stored there as text in partName before the
                        // picker opens.
                        val userProfiles = (listener as r_2).c as UserProfiles
                        userProfiles.partName = (item as UserProfile).id.toString()
                        // The picker settings match the profile action in
                        // StreamingActionClickListener: gallery only, PNG or JPEG, a 1:1 crop and
                        // at most 1080 by 1920 pixels.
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
                    }
                }
            }

            else -> {
                val viewHolder = target as MediaAdapter.MediaViewHolder
                val movie= item as Media
                // The media type picks the screen: "serie" opens series details and "anime" opens
                // anime details. Anything else, null included, opens movie details. Each screen
                // gets the media as the "movie" extra.
                if (movie.type == "serie") {
                    val intent = Intent(viewHolder.outer.context, SerieDetailsActivity::class.java)
                    intent.putExtra("movie", movie)
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's
                    // context is not an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    viewHolder.outer.context.startActivity(intent)
                }else if (movie.type == "anime") {
                    val intent = Intent(viewHolder.outer.context, AnimeDetailsActivity::class.java)
                    intent.putExtra("movie", movie)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    viewHolder.outer.context.startActivity(intent)
                } else {
                    val intent = Intent(viewHolder.outer.context, MovieDetailsActivity::class.java)
                    intent.putExtra("movie", movie)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    viewHolder.outer.context.startActivity(intent)
                }
            }
        }
    }
}
