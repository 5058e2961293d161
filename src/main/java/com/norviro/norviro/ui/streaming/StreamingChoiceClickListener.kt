/*
 * Handles a tap on a list dialog item, where the tapped position chooses the entry. With type 0
 * the position indexes the media's video links, and the chosen link is played embedded, in a local
 * player or on a cast device. Any other type treats the arguments as a payment method deletion:
 * the row is updated and the method is reported through the handler's callback.
 */
package com.norviro.norviro.ui.streaming

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import app.ui2.AppConstants
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.player.activities.EmbedActivity
import com.stripe.android.model.PaymentMethod
import com.norviro.norviro.data.model.links.MediaLink
import com.stripe.android.view.DeletePaymentMethodDialogFactory as DeletePaymentMethodHandler

class StreamingChoiceClickListener(
    val any: Any,
    val parcelable: Parcelable,
    val type: Int
) :DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, position: Int) {

        when (type) {
            0 -> {
                val activity = any as StreamingetailsActivity
                val link = parcelable as Media
                // The position must be a valid index into videos, so the dialog has to list the
                // videos in this same order.
                val mediaLink = link.videos[position] as MediaLink
                // The header and user agent go into the shared AppConstants only when they are
                // non-empty. A null or empty value, for example header "", leaves whatever an
                // earlier link set.
                var string = mediaLink.header
                if (string != null) {
                    if (string.isNotEmpty()) {
                        AppConstants.header = string
                    }
                }

                string = mediaLink.userAgent
                if (string != null) {
                    if (string.isNotEmpty()) {
                        AppConstants.userAgent = string
                    }
                }
                // Embedded links (embed == 1) open in EmbedActivity. Otherwise a connected cast
                // session receives the stream. With no session, a playerChoice of 1 picks the
                // alternative player and any other value picks the default one.
                if (mediaLink.embed == 1) {
                    val s = mediaLink.link
                    val intent = Intent(activity, EmbedActivity::class.java)
                    intent.putExtra("link", s)
                    activity.startActivity(intent)
                } else if (activity.castSession == null || !activity.castSession!!.isConnected) {
                    if (activity.settingsManager.settings.playerChoice == 1) {
                        activity.startAlternativePlayer(link, mediaLink.link, mediaLink)
                    } else {
                        activity.startDefaultPlayer(link, mediaLink.link, mediaLink)
                    }
                } else {
                    activity.startCasting(link, mediaLink.link)
                }
            }

            else ->{
                val handler = any as DeletePaymentMethodHandler
                val paymentMethod = parcelable as PaymentMethod
                val paymentMethodAdapter = handler.adapter
                // A non-null result from the adapter becomes the Int row position passed to
                // notifyItemRemoved, after the method is removed from m.
                paymentMethodAdapter.f(paymentMethod)?.let {
                        val intValue = it.toInt()
                        paymentMethodAdapter.m.remove(paymentMethod)
                        paymentMethodAdapter.notifyItemRemoved(intValue)
                }
                paymentMethod.id?.let {
                    if (handler.apiResult.getOrNull() != null) {
                        DeletePaymentMethodHandler.DetachListener()
                        throw NullPointerException()
                    }
                }
                handler.onPaymentMethodRemoved.invoke(paymentMethod)
            }
        }
    }
}
