package app.playback.sources;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.pv_2;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playerconfig.PlayerConfig;

public final class ExternalPlayerClickListener implements DialogInterface.OnClickListener
{
    public final EasyPlexMainPlayer player;
    /**
     * Labels shown in the dialog, read by clicked position; which must be a valid index here or
     * get throws IndexOutOfBoundsException.
     */
    public final ArrayList options;
    public ExternalPlayerClickListener(EasyPlexMainPlayer paramPlayer, ArrayList items){
        player=paramPlayer;
        options=items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent externalIntent;
        // Name of the header-bundle extra; the same bundle is also put under "headers", so a
        // player reading either key finds the user agent.
        String android_media_intent_extra_HTTP_HEADERS;
        // VLC Player
        if ("VLC".equals(this.options.get(which))) {
            String uri2 = String.valueOf(Uri.parse(((PlayerConfig)player.getMediaStateProvider()).getVideoUrl()));
            externalIntent = new Intent(Intent.ACTION_VIEW);
            com.applovin.impl.sdk.ad.o_2.i(uri2, externalIntent, "video/*", "org.videolan.vlc");
            externalIntent.putExtra("title", ((PlayerConfig)player.getMediaStateProvider()).getMediaTitle());
            externalIntent.putExtra("poster", ((PlayerConfig)player.getMediaStateProvider()).getPosterUrl());
            android_media_intent_extra_HTTP_HEADERS = "android.media.intent.extra.HTTP_HEADERS";
            // A fresh Bundle is built on each click, holding the User-Agent from the settings as
            // they are at that moment.
            Bundle headers = new Bundle();
            headers.putString("User-Agent", this.player.settingsManager.getSettings().getUserAgent());
            externalIntent.putExtra(android_media_intent_extra_HTTP_HEADERS, headers);
            externalIntent.putExtra("headers",headers);
            externalIntent.putExtra("secure_uri", true);
            // startActivity throws ActivityNotFoundException when no app handles the intent; the
            // dialog is dismissed only after a launch succeeds.
            try {
                this.player.startActivity(externalIntent);
                dialog.dismiss();
            } catch (ActivityNotFoundException ex) {
                // The fallback reuses the variable for a store-page intent for the same package
                // and never dismisses the dialog.
                externalIntent = new Intent("android.intent.action.VIEW");
                externalIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    this.player.startActivity(externalIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store listing either; keep the dialog up.
                }
            }
        } else if ("MX PLAYER".equals(options.get(which)))  {
                // String.valueOf turns a null URL into the text "null", which Uri.parse below
                // accepts rather than throwing.
                String uri2 = String.valueOf(((PlayerConfig)player.getMediaStateProvider()).getVideoUrl());
                externalIntent = new Intent("android.intent.action.VIEW");
                externalIntent.setDataAndType(Uri.parse(uri2), "video/*");
                // setPackage limits resolution to that one app, so if it is not installed
                // startActivity throws and the store fallback runs.
                externalIntent.setPackage("com.mxtech.videoplayer.ad");
                externalIntent.putExtra("title",  ((PlayerConfig)player.getMediaStateProvider()).getMediaTitle());
                externalIntent.putExtra("poster",  ((PlayerConfig)player.getMediaStateProvider()).getPosterUrl());
                android_media_intent_extra_HTTP_HEADERS = "android.media.intent.extra.HTTP_HEADERS";
                Bundle headers = new Bundle();
                headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                externalIntent.putExtra(android_media_intent_extra_HTTP_HEADERS, headers);
                externalIntent.putExtra("headers", headers);
                externalIntent.putExtra("secure_uri", true);
                try {
                    player.startActivity(externalIntent);
                    dialog.dismiss();
                } catch (ActivityNotFoundException e){
                    externalIntent = new Intent("android.intent.action.VIEW");
                    externalIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        player.startActivity(externalIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store listing either; keep the dialog up.
                    }
                }
        } else if("Web Video Caster".equals(options.get(which)))  {
                String uri2 = String.valueOf(((PlayerConfig)player.getMediaStateProvider()).getVideoUrl());
                externalIntent = new Intent("android.intent.action.VIEW");
                externalIntent.setDataAndType(Uri.parse(uri2), "video/*");
                externalIntent.setPackage("com.instantbits.cast.webvideo");
                externalIntent.putExtra("title", ((PlayerConfig)player.getMediaStateProvider()).getMediaTitle());
                externalIntent.putExtra("poster", ((PlayerConfig)player.getMediaStateProvider()).getPosterUrl());
                android_media_intent_extra_HTTP_HEADERS = "android.media.intent.extra.HTTP_HEADERS";
                Bundle headers = new Bundle();
                // Only the third label makes this extra call with the settings manager, the bundle
                // and the key "Referer" before the user agent is added.
                pv_2.g(this.player.settingsManager, headers, "Referer");
                headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                externalIntent.putExtra(android_media_intent_extra_HTTP_HEADERS, headers);
                externalIntent.putExtra("headers", headers);
                externalIntent.putExtra("secure_uri", true);
                try {
                    // Unlike the other two labels, a successful launch here leaves the dialog
                    // open.
                    player.startActivity(externalIntent);
                } catch (ActivityNotFoundException e) {
                    externalIntent = new Intent("android.intent.action.VIEW");
                    externalIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        player.startActivity(externalIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store listing either; keep the dialog up.
                    }
                }

        }
    }
}
