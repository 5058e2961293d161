/*
 * Plays the tapped QualityOption url and hides the dialog, in one of two ways chosen by kind. Kind
 * 0 casts the owner to QualitySelectCallback and plays the parcel as a LatestEpisodes. Any other
 * kind casts the owner to MediaAdapter2.MediaViewHolder.MovieDetailsListener, reads the parcel as
 * a Media and plays the first episode of its first season.
 */
package app.playback;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import resolver.CastHelper;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppUtils;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * The owner and parcel passed in must fit the casts of the branch this value selects, or the
     * click throws ClassCastException.
     */
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder owner;
    public final ArrayList items;
    public final int position;
    public final Parcelable parcel;
    public final Dialog dialog;

    public EpisodeActionClickListener(CastHelper.DownloaderCallbackHolder downloaderCallbackHolder,
                                      ArrayList arrayList, int i, Parcelable parcelable,
                                      Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = downloaderCallbackHolder;
        this.items = arrayList;
        this.position = i;
        this.parcel = parcelable;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        int kind = this.kind;
        if (kind == 0) {
            QualitySelectCallback qualityPickCallback = (QualitySelectCallback) this.owner;
            AppUtils.playLatestEpisodeFromList(qualityPickCallback.host.outer.context,
                    ((QualityOption) this.items.get(this.position)).url, (LatestEpisodes) this.parcel);
            this.dialog.hide();
        } else {
            MediaAdapter2.MediaViewHolder.MovieDetailsListener castQualityListener = (MediaAdapter2.MediaViewHolder.MovieDetailsListener)this.owner;
            // Only season 0, episode 0 is played here, so the Media needs at least one season
            // holding at least one episode or get(0) throws.
            AppUtils.playEpisode(castQualityListener.clickHandler.adapter.context,
                    ((QualityOption) this.items.get(this.position)).url, (Episode) ((SeasonItem)((Media) this.parcel).getSeasons().get(0)).getEpisodes().get(0));
            this.dialog.hide();
        }
    }
}
