package com.google.android.material.snackbar

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.playback.CastListAdapter
import com.norviro.norviro.data.model.credits.Cast
import com.norviro.norviro.ui.assinatura.AssinaturaActivity
import com.norviro.norviro.ui.casts.CastDetailsActivity
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity

/**
 * Click listener; b selects the body. 5: a tap on a cast member opens the cast member's screen,
 * which reads the member from the "cast" extra. 6: the "go pro" button of the movie screen's
 * subscribe dialog closes the dialog and opens the plans screen.
 */
class a_2(@JvmField val b: Int, @JvmField val c: Any, @JvmField val d: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            5 -> {
                val adapter = (c as CastListAdapter.CastViewHolder).bindingAdapter as CastListAdapter
                val intent = Intent(adapter.context, CastDetailsActivity::class.java)
                intent.putExtra("cast", d as Cast)
                adapter.context.startActivity(intent)
            }
            else -> {
                val activity = c as MovieDetailsActivity
                (d as Dialog).dismiss()
                activity.startActivity(Intent(activity, AssinaturaActivity::class.java))
            }
        }
    }
}
