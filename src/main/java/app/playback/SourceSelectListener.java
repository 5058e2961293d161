/*
 * Plays the source picked in a quality dialog. On click it reads the url and quality label of the
 * item at position. It passes them, with the media and the stored quality int, to
 * MediaAdapter2.MediaViewHolder.playSource for the callback's holder, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

public final class SourceSelectListener implements View.OnClickListener {
    public final QualityPickCallback owner;
    public final Media media;
    public final ArrayList items;
    public final int position;
    public final int quality;
    public final Dialog dialog;

    /**
     * i is the index into items, and i2 is passed unchanged as the last playSource argument.
     */
    public SourceSelectListener(int i, int i2, Dialog dialog, Media media,
                                ArrayList items, QualityPickCallback qualityPickCallback) {
        this.owner = qualityPickCallback;
        this.media = media;
        this.items = items;
        this.position = i;
        this.quality = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityPickCallback qualityPickCallback = this.owner;
        String str = ((QualityOption) this.items.get(this.position)).url;
        String str1 = ((QualityOption) this.items.get(this.position)).quality;
        MediaAdapter2.MediaViewHolder.playSource(qualityPickCallback.holder, this.media, str, str1,
                this.quality);
        this.dialog.hide();
    }
}
