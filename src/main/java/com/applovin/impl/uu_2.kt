package com.applovin.impl

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.ui2.AppUtils
import com.norviro.norviro.R
import com.norviro.norviro.ui.settings.SettingsActivity
import com.norviro.norviro.ui.splash.SplashActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Click listener; b selects the body. 1: the settings screen's delete-account entry asks for
 * confirmation in a dialog. Confirming deletes the account on the backend (an admin account is
 * refused, as on the home screen); once the backend has deleted it, the token and the user's
 * details are forgotten here and the app starts again from the splash screen. A failed request
 * shows its message and keeps the user signed in.
 */
class uu_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = c as SettingsActivity
        val dialog = Dialog(activity)
        val params = androidx.fragment.app.p0_2.b(
            com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.delete_account, true), 0
        )
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.findViewById<View>(R.id.bt_getcode).setOnClickListener {
            if ("admin" == activity.userSession.getUser().getRole()) {
                Toast.makeText(activity, "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show()
            } else {
                dialog.dismiss()
                activity.repository.repository.deleteUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        AppUtils.saveToken(activity, null)
                        activity.userSession.clear()
                        activity.startActivity(Intent(activity, SplashActivity::class.java))
                        activity.finish()
                    }, { error ->
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                    })
            }
        }
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.window!!.attributes = params
    }
}
