/*
 * Handles a click on a dialog list item in one of two ways, chosen by actionType. With 0, target
 * is a player controller, extra is a Media, and which indexes that media's videos to play the
 * chosen one. Any other value casts target to qn.b2_2 and extra to a PaymentMethod and refreshes
 * one list item. All casts use !!, so a null target or extra throws.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Parcelable
import app.ui2.AppConstants
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import com.stripe.android.model.PaymentMethod
import model.MediaIntentFactory
import app.ui.dialog.LiveTvAdapter as PlayerController

class ActionClickListener(target: Any?, extra: Parcelable?, type: Int) : DialogInterface.OnClickListener {

    @JvmField
    val actionType: Int = type

    @JvmField
    val extra: Parcelable? = extra

    @JvmField
    val target: Any? = target


    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (this.actionType == 0){

            var activity = this.target!! as PlayerController
            var media = extra!! as Media

            // Header and user agent go into global AppConstants only when non-empty, so an earlier
            // video's values stay in effect otherwise; a which outside the video list throws.
            if ((media.getVideos()).get(which).getHeader() != null && !(media.getVideos()).get(which).getHeader().isEmpty()){
                AppConstants.HEADER = (media.getVideos())[which].getHeader()
            }
            if ((media.getVideos()).get(which).getUserAgent() != null && !(media.getVideos()).get(which).getUserAgent().isEmpty()){
                AppConstants.USER_AGENT = (media.getVideos())[which].getUserAgent()
            }
            // An embed flag of 1 sends the link to openEmbed; otherwise a "streaming" intent
            // carrying the video's server, HLS and DRM fields is played by the host player
            // activity.
            if ((media.getVideos()).get(which).getEmbed() == 1){
               activity.openEmbed((media.getVideos())[which].getLink())
            } else{
                val seasonId = media.getBackdropPath()
                val title = media.getName()
                val intent = MediaIntentFactory.create(media.getId(), null,
                    null, "streaming", title, (media.getVideos())[which].getLink(),
                    seasonId, null, null, null, null, null, null,
                    null, null, null, media.getPosterPath(),
                    ((media.getVideos()))[which].getServer(), null, null,
                    0, 0, null, null, 0.0f, ((media.getVideos()))[which].getHls(),
                    ((media.getVideos()))[which].getDrmUuid(),
                    ((media.getVideos()))[which].getDrmLicenseUri())
                (activity.context!! as EasyPlexMainPlayer).playMedia(intent)
            }

        } else{
            val activity =  this.target!! as qn.b2_2
            val method = extra!! as PaymentMethod
            // When the returned value is non-null, it becomes the Int index passed to
            // notifyItemChanged, so only that item redraws.
            val position = activity.b.f(method)
            if (position != null) {
                activity.b.notifyItemChanged(position.toInt())
            }
        }
    }
}
