/*
 * Plays one chosen quality stream. A click opens the url of the QualityOption at index in streams,
 * through the context reachable from the QualityPickCallback's holder, then hides the dialog. The
 * url comes from the stream list, not from the media's own links.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

public final class ServerClickListener2 implements View.OnClickListener
{
    public final QualityPickCallback owner;
    /**
     * A raw list; its elements are cast to QualityOption on click, so an element of any other type
     * throws ClassCastException.
     */
    public final ArrayList streams;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public ServerClickListener2(int index, int position, Dialog dialog, Media media, ArrayList streams, QualityPickCallback owner)
    {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        Context context = owner.holder.outer.context;
        // index must be within streams, or get throws before anything opens.
        String url = ((QualityOption)streams.get(index)).url;
        AppComponent settings = owner.holder.outer.settings;
        MediaLink link = media.getVideos().get(position);
        AppUtils.openMediaLink(context, url, media);
        // The dialog is hidden, not dismissed, after the link is handed off.
        dialog.hide();
    }
}
