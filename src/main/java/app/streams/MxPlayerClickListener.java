/*
 * Handles one option in the stream chooser dialog by sending the chosen URL to an external player
 * package through a VIEW intent. The intent also carries the title held in AppUtils.streamTitle
 * and the descriptor's label as poster. If no activity takes the intent, the package's store link
 * is tried with a second intent, and the dialog is hidden in every case.
 */
package app.streams;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.sdk.ad.o_2;
import com.appodeal.ads.segments.t_2;

import holder.Descriptor;

import app.ui2.AppUtils;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final StreamAdapter owner;
    public final String url;
    public final Descriptor descriptor;
    public final Dialog dialog;

    public MxPlayerClickListener(StreamAdapter streamAdapter, String str, Descriptor descriptor2, Dialog dialog1) {
        owner = streamAdapter;
        url = str;
        descriptor = descriptor2;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Intent intent = new Intent("android.intent.action.VIEW");
        o_2.i(url, intent, "video/*", "com.mxtech.videoplayer.ad");
        // streamTitle is a shared static that StreamAdapter.showStreamOptions sets just before it
        // creates this listener.
        intent.putExtra("title", AppUtils.streamTitle);
        intent.putExtra("poster", descriptor.label);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            try {
                t_2.g("market://details?id=com.mxtech.videoplayer.ad", intent2, context, intent2);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
        dialog.hide();
    }
}
