package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.streaming.CommentsObserver;
import app.streaming.QualityPickerCallback;
import com.applovin.impl.pv_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class MxPlayClickListener implements View.OnClickListener {

    public final int type;
    public final CastHelper.DownloaderCallbackHolder callback;
    public final ArrayList qualities;
    public final int index;
    /**
     * A History for type 0 and a CommentsResponse otherwise.
     */
    public final Object item;
    public final Dialog dialog;

    public MxPlayClickListener(int index, int type, Dialog dialog, Object item, ArrayList qualities, CastHelper.DownloaderCallbackHolder callback) {
        this.type = type;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog2 = this.dialog;
                // The callback's owner chain leads to the SerieDetailsActivity that starts both
                // intents.
                SerieQualityCallback serieQualityCallback = (SerieQualityCallback) this.callback;

                Intent intent = new Intent("android.intent.action.VIEW");
                // The package name matches the store fallback below.
                com.applovin.impl.sdk.ad.o_2.i(((QualityOption) this.qualities.get(this.index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");

                History history = (History) this.item;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());

                Bundle bundle = new Bundle();
                SerieDetailsActivity serieDetailsActivity = serieQualityCallback.owner.activity;
                // The activity's settings go to pv_2.g with the bundle and the "User-Agent" key.
                pv_2.g(serieDetailsActivity.settings, bundle, "User-Agent");

                // The same bundle is attached under the platform HTTP headers extra and a plain
                // "headers" key, so a player reading either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    serieDetailsActivity.startActivity(intent);
                    // The dialog is hidden only when the player starts.
                    dialog2.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // If the store link has no handler either, the exception is swallowed and the
                    // dialog stays open.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        serieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles store links
                    }
                }
                return;
            }
            default: {
                CommentsObserver holder = ((QualityPickerCallback) this.callback).commentsObserver;
                Context context = holder.this$1.this$0.context;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                // Requires the response to hold at least one episode; only the first is streamed.
                Episode episode = (Episode) ((CommentsResponse) this.item).getEpisodes().get(0);
                AppComponent appComponent = holder.this$1.this$0.appComponent;

                AppUtils.streamEpisode(context, url, episode);

                this.dialog.hide();
                return;
            }
        }
    }
}
