/*
 * Click listener for a quality option in a list: it opens the chosen option's URL as a stream and
 * then hides the dialog. Mode decides how the untyped callback and adapter fields are read. Mode 0
 * reaches the fragment context through a LinkHolder and treats adapter as the episode. Any other
 * mode goes through a ListItemHolder's details holder and uses the first episode of a
 * CommentsResponse.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.streaming.StreamingHost.PlayerHost.DetailsItemHolder;
import app.streaming.ListItemHolder;
import app.ui2.AppUtils;

public final class SourceSelectClickListener implements View.OnClickListener {

    public final int mode;
    public final CastHelper.DownloaderCallbackHolder callback;
    public final ArrayList items;
    public final int index;
    public final Object adapter;
    public final Dialog dialog;

    public SourceSelectClickListener(int index, int mode, Dialog dialog, Object adapter, ArrayList items, CastHelper.DownloaderCallbackHolder callback) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
        this.index = index;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                LinkHolder linkHolder = (LinkHolder) this.callback;
                MediaListFragment.ListItemActions listItemActions = linkHolder.owner;
                // index selects the option from items, so it must be below the size of items, or
                // get throws before the dialog is hidden.
                AppUtils.openStreamLink(listItemActions.fragment.context, ((QualityOption) this.items.get(this.index)).url, (Episode) this.adapter);
                this.dialog.hide();
                break;
            default:
                ListItemHolder itemHolder = (ListItemHolder) this.callback;
                DetailsItemHolder commentsObserver = itemHolder.owner;
                // Here adapter must be a CommentsResponse with at least one episode, since the
                // stream is opened for its first entry.
                AppUtils.openStreamLink(commentsObserver.outer.outer.context, ((QualityOption) this.items.get(this.index)).url, (Episode) ((CommentsResponse) this.adapter).getEpisodes().get(0));
                this.dialog.hide();
                break;
        }
    }
}
