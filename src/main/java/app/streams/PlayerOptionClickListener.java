/*
 * One click handler serves two callers, chosen by the kind field that the constructor sets. Kind 0
 * comes from StreamAdapter's chooser dialog and hands the URL to a web-video casting package. Kind
 * 1 comes from MovieDetailsActivity and hands the URL to a player package along with the link's
 * User-Agent and Referer headers. Both branches open a VIEW intent and fall back to the package's
 * store page when no activity resolves it. Both swallow a second failure and then hide the dialog.
 */
package app.streams;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.sdk.ad.o_2;
import com.appodeal.ads.segments.t_2;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import com.norviro.norviro.data.model.links.MediaLink;

import holder.Descriptor;

import app.ui2.AppConstants;
import app.ui2.AppUtils;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * owner and target are stored as Object because their types differ by kind; onClick casts them
     * back, so they must match the constructor that set kind.
     */
    public final Object owner;
    public final String url;
    public final Object target;
    public final Dialog dialog;
    public final int kind;
    /** The link being played (kind 1): VLC gets its headers. */
    public MediaLink mediaLink;

    /**
     * Used by StreamAdapter; mediaLink stays null here, and the kind 0 branch never reads it.
     */
    public PlayerOptionClickListener(StreamAdapter streamAdapter, String str, Descriptor descriptor, Dialog dialog1) {
        this.kind = 0;
        owner = streamAdapter;
        url = str;
        target = descriptor;
        dialog = dialog1;
    }

    /**
     * The mediaLink argument is the link played; its headers go to VLC.
     */
    public PlayerOptionClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, MediaLink mediaLink, String url) {
        this.kind = 1;
        this.owner = movieDetailsActivity;
        this.url = url;
        this.target = media;
        this.dialog = dialog;
        this.mediaLink = mediaLink;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (kind) {
            case 1: {
                MovieDetailsActivity owner = (MovieDetailsActivity) this.owner;
                Media target = (Media) this.target;
                String url = this.url;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", target.getTitle());
                intent.putExtra("poster", target.getPosterPath());
                // The same Bundle is put under two keys, the Android media extra name and a plain
                // "headers" key, so a receiver reading either one finds it; getHeader supplies the
                // Referer value.
                Bundle headers = new Bundle();
                headers.putString("User-Agent", mediaLink.getUserAgent());
                headers.putString("Referer", mediaLink.getHeader());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    owner.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        owner.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                }
                // Runs after the launch attempt, whether it succeeded or fell back to the store.
                dialog.hide();
                return;
            }
            default:
                // The kind 0 branch takes its context from the adapter rather than an Activity,
                // and its title from the static AppUtils.streamTitle rather than from the target.
                context = ((StreamAdapter) owner).context;
                Intent intent = new Intent("android.intent.action.VIEW");
                o_2.i(url, intent, "video/*", "com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.streamTitle);
                intent.putExtra("poster", ((Descriptor) target).label);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    try {
                        t_2.g("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                }
                dialog.hide();
                return;
        }
    }
}
