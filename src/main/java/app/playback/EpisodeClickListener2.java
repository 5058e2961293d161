/*
 * Click handler for a quality option in a dialog. The constructor that is used fixes the mode. The
 * first, taking a QualityResolveCallback and LatestEpisodes, sets 0; it plays the latest episode
 * using the URL of the option at position. The second, taking a QualityPickCallback and Media,
 * sets 1; it plays a media source using the first option's URL and quality, with position passed
 * separately. Both hide the dialog after the playback call.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback.MediaAdapter2.MediaViewHolder;
import app.managers.AppComponent;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class EpisodeClickListener2 implements View.OnClickListener {
    // 0: latest episode callback, 1: media source pick
    public final int mode;
    /**
     * Stored as the shared holder type. onClick casts it back by mode, and that only works because
     * each constructor pairs its mode with the matching callback class.
     */
    public final CastHelper.DownloaderCallbackHolder callbackHolder;
    public final ArrayList items;
    public final int position;
    /**
     * Holds a LatestEpisodes in mode 0 and a Media in mode 1, so it is typed by their common
     * Parcelable interface.
     */
    public final Parcelable episode;
    public final Dialog dialog;

    public EpisodeClickListener2(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, QualityResolveCallback callbackHolder) {
        this.mode = 0;
        this.callbackHolder = callbackHolder;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    public EpisodeClickListener2(QualityPickCallback callbackHolder, Media episode, ArrayList items, int position, Dialog dialog) {
        this.mode = 1;
        this.callbackHolder = callbackHolder;
        this.episode = episode;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                QualityResolveCallback callback = (QualityResolveCallback) callbackHolder;
                Context context = callback.holder.adapter.context;
                ArrayList arrayList = items;
                AppComponent appComponent = callback.holder.adapter.appConfig;
                // The URL comes from the option at position. A position outside the list throws
                // before the dialog is hidden.
                AppUtils.playLatestEpisode(context, ((QualityOption) arrayList.get(position)).url, (LatestEpisodes) episode);
                dialog.hide();
                return;
            default:
                QualityPickCallback mediaCallback = (QualityPickCallback) callbackHolder;
                // This path always reads index 0 of the options, whatever position is. An empty
                // list throws.
                MediaViewHolder.playSource(mediaCallback.holder, (Media) episode, ((QualityOption) items.get(0)).url, ((QualityOption) items.get(0)).quality, position);
                // Reached only after playSource returns, so the dialog stays visible if that call
                // throws.
                dialog.hide();
                return;
        }
    }
}
