/*
 * Plays the quality option tapped in a picker dialog, then hides the dialog. The kind value picks
 * the branch. With 0, the owner is treated as a QualityPickCallback and the parcel as a Media.
 * With any other value, the owner is treated as a CastQualityListener and the parcel as a
 * LatestEpisodes. Each branch plays the url of the tapped QualityOption with the context of the
 * owner's outer adapter.
 */
package app.playback;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and every non-zero value takes the episode branch, so owner and
     * parcel must match that branch's casts or onClick throws ClassCastException.
     */
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder owner;
    /**
     * Raw list whose elements are cast to QualityOption on click; position must be a valid index
     * into it.
     */
    public final ArrayList items;
    public final int position;
    public final Parcelable parcel;
    public final Dialog dialog;

    public ActionClickListener(CastHelper.DownloaderCallbackHolder downloaderCallbackHolder,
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
            QualityPickCallback qualityPickCallback = (QualityPickCallback)this.owner;
            AppUtils.playMedia(qualityPickCallback.holder.outer.context, ((QualityOption) this.items.get(this.position)).url, (Media) this.parcel);
            // hide() hides the dialog without dismissing it.
            this.dialog.hide();
        } else {
            CastQualityListener castQualityListener = (CastQualityListener)this.owner;
            AppUtils.playLatestEpisodeFromList(castQualityListener.owner.outer.context,
                    ((QualityOption) this.items.get(this.position)).url, (LatestEpisodes) this.parcel);
            this.dialog.hide();
        }
    }
}
