/*
 * Follows the same flow as MxPlayerClickListener but for a different player package, and reads the
 * URL from descriptor.value instead of a separate field. A VIEW intent carries the stream, the
 * title from AppUtils.streamTitle and the label as poster. A failed launch tries the package's
 * store link, and the chooser dialog is hidden afterwards.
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

public final class VlcClickListener implements View.OnClickListener {
    public final StreamAdapter owner;
    public final Descriptor descriptor;
    public final Dialog dialog;

    public VlcClickListener(StreamAdapter streamAdapter, Descriptor descriptor2, Dialog dialog2) {
        owner = streamAdapter;
        descriptor = descriptor2;
        dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Intent intent = new Intent("android.intent.action.VIEW");
        // descriptor.value is the same stream URL that StreamAdapter passes to the in-app player.
        o_2.i(descriptor.value, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", AppUtils.streamTitle);
        intent.putExtra("poster", descriptor.label);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            try {
                t_2.g("market://details?id=org.videolan.vlc", intent2, context, intent2);
            } catch (ActivityNotFoundException ignored) {
                // No app handles store links
            }
        }
        dialog.hide();
    }
}
