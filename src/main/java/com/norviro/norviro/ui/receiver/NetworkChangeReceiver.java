/*
 * Reacts to each connectivity broadcast by checking AppUtils.isNetworkConnected and, only when
 * host is set, treating host as a BaseActivity. It then pushes the result into that activity's
 * view model and manages its single connectionDialog: cancelling it when the connection returns,
 * or replacing it with a new blocking full-screen dialog when the connection is lost. With a null
 * host every broadcast is ignored.
 */
package com.norviro.norviro.ui.receiver;

import app.bundle.BundleAdapter;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.p0_2;

import connectivity.ActivityHost;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;

import app.ui2.AppUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public ActivityHost host;

    public NetworkChangeReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils.isNetworkConnected(context)) {
            // host must be a BaseActivity; any other ActivityHost makes the cast throw
            // ClassCastException.
            if (this.host != null) {
                BaseActivity activity = (BaseActivity) this.host;

                activity.viewModel.connected.setValue(true);


                if (activity.connectionDialog != null) {
                    activity.connectionDialog.cancel();
                }

            }
        } else if (this.host != null) {
            BaseActivity baseActivity = (BaseActivity) this.host;
            baseActivity.viewModel.connected.setValue(false);

            // Connection lost: show a full-screen, non-cancelable dialog
            if (baseActivity.connectionDialog != null) {
                // Cancel the previous dialog before replacing it, so repeated loss broadcasts
                // leave only one dialog on screen.
                baseActivity.connectionDialog.cancel();
            }
            baseActivity.connectionDialog = new Dialog(baseActivity);
            // Window features must be requested before setContentView, so this call has to stay
            // first.
            baseActivity.connectionDialog.requestWindowFeature(1);
            baseActivity.connectionDialog.setContentView(R.layout.dialog_monitor_cnx);
            baseActivity.connectionDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = p0_2.b(baseActivity.connectionDialog.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(baseActivity.connectionDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT for both width and height, which makes the dialog cover the
            // screen.
            layoutParams.width = -1;
            layoutParams.height = -1;
            baseActivity.connectionDialog.show();
            ( baseActivity.connectionDialog.getWindow()).setAttributes(layoutParams);
        }
    }
}
