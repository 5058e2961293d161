/*
 * Plays one chosen quality in the app's own player from the sheet built in CastChoiceListener. It
 * looks up the QualityOption at linkIndex, passes the item position, URL, episode and the
 * episode's first link to the holder's playStream, then hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class ServerPlayListener implements View.OnClickListener {

    public final LinkHolder presenter;
    public final ArrayList links;
    public final Episode source;
    public final Dialog dialog;
    public final int linkIndex;
    public final int position;

    public ServerPlayListener(LinkHolder presenter, Episode source, int position, ArrayList links, int linkIndex, Dialog dialog) {
        this.presenter = presenter;
        this.source = source;
        this.position = position;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // linkIndex must be in range for links, and source.getLinks() must be non-empty, or the
        // get calls throw.
        presenter.holder.playStream(position, ((QualityOption) links.get(linkIndex)).url, source, source.getLinks().get(0));
        dialog.hide();

    }
}
