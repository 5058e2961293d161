/*
 * Opens one of an episode's links in an external player from a dialog and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppUtils;

public final class ItemChoiceListener implements View.OnClickListener {
    public final MediaListFragment.ListItemActions holder;
    public final Episode item;
    public final int index;
    public final Dialog dialog;

    public ItemChoiceListener(final int index, final Dialog dialog, final MediaListFragment.ListItemActions holder, final Episode item) {
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MediaListFragment.ListItemActions holder = this.holder;
        // index picks the link from the episode's own link list, so it must lie within getLinks();
        // with index 1 the second link is streamed.
        AppUtils.streamEpisodeExternal(holder.fragment.context, item.getLinks().get(index).getLink(), item);
        dialog.hide();
    }

}
