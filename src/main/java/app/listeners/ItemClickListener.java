/*
 * Handles a tap on a stream link item, with action deciding how the untyped owner and source are
 * read. Action 0 treats owner as MediaListFragment.ListItemActions and source as an Episode, then
 * either opens the stream at index or shows a not-available toast. Any other action treats owner
 * as a DetailsItemHolder and source as a CommentsResponse, and streams link number index of its
 * first episode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.streaming.StreamingHost.PlayerHost.DetailsItemHolder;
import app.ui2.AppUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object source;
    public final int index;
    public final Dialog dialog;
    public final int action;
    public ItemClickListener(Object owner, Object source, int index, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                // Only getEnableStream() equal to 1 opens the stream; 0 or any other value shows
                // the toast and leaves the dialog open.
                if (((Episode) source).getEnableStream() != 1) {
                    Context context = ((MediaListFragment.ListItemActions) owner).outer.context;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else {
                    ((MediaListFragment.ListItemActions) owner).openStream((Episode) source, index);
                    dialog.dismiss();
                }
                break;
            // index must be a valid position in the first episode's link list; after the stream
            // call the dialog is hidden rather than dismissed.
            default: AppUtils.streamEpisodeLink(((DetailsItemHolder) owner).playerHost.outer.context, ((CommentsResponse) source).getEpisodes().get(0).getLinks().get(index).getLink(), (Episode) ((CommentsResponse) source).getEpisodes().get(0), ((DetailsItemHolder) owner).playerHost.outer.settingsManager);dialog.hide();
        }


    }
}
