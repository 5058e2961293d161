package adlisteners;

import android.view.View;

import com.norviro.norviro.R;

import episodes.Episode;

/**
 * Opens the overflow menu for one episode row and routes item clicks to MenuItemClickListener.
 */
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
        p.l0_2 popupMenu = new p.l0_2(view.getContext(), view);
        popupMenu.b(R.menu.episode_item_popup);
        // The comments entry is hidden only when the comments setting is 0. Any other value shows
        // it.
        popupMenu.b.findItem(R.id.episode_comments).setVisible(commentAdapter.details.appSettings.getSettings().getCommentsEnabled() != 0);
        androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.d;
        popupHelper.h = true;
        o.d_2 popup = popupHelper.j;
        if (popup != null) popup.p(true);
        popupMenu.e = new MenuItemClickListener(commentAdapter, this.source, this.position);
        popupMenu.c();
    }
}
