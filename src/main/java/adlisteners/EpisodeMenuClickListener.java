/*
 * Opens the popup menu for an episode row, anchored to the tapped view. The comments entry is
 * visible only when the comments setting is non-zero, and icons are forced to show. Item taps go
 * to a MenuItemClickListener that carries the same adapter, episode and row position, so a chosen
 * action applies to this row.
 */
package adlisteners;

import android.view.View;

import com.norviro.norviro.R;

import com.norviro.norviro.data.model.episode.Episode;
import androidx.appcompat.widget.PopupMenu;

public final class EpisodeMenuClickListener implements View.OnClickListener {
    public final Episode source;
    public final int position;
    public final DetailsController.CommentAdapter holder;

    public EpisodeMenuClickListener(DetailsController.CommentAdapter commentAdapter, Episode episode, int position) {
        this.holder = commentAdapter;
        this.source = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DetailsController.CommentAdapter commentAdapter = this.holder;
        commentAdapter.getClass();
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.episode_item_popup);
        popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(commentAdapter.controller.appComponent.getSettings().getEnableComments() != 0);
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(commentAdapter, this.source, this.position));
        popupMenu.show();
    }
}
