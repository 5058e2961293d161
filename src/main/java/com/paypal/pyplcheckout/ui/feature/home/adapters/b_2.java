package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.ui.dialog.SubtitleAdapter;
import app.ui2.SubtitleDownloadTask;
import app.ui2.DialogClickListener;

/**
 * Click listener; b selects the body. 1: a row of the player's subtitle list plays the list's item
 * again with the row's link as its subtitle, in the row's language, and closes the subtitles
 * panel. 3: the movie screen's details button shows the movie's details dialog, as the screen's
 * info button does.
 */
public final class b_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public b_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 1: {
                SubtitleAdapter adapter = (SubtitleAdapter) ((SubtitleAdapter.SubtitleViewHolder) this.c).getBindingAdapter();
                MediaLink link = (MediaLink) this.d;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
                SubtitleDownloadTask.reload(player, adapter.streamItem, link.getLang(), link.getLink());
                player.hideSubtitlesLayout();
                return;
            }
            case 3:
                new DialogClickListener(2, (MovieDetailsActivity) this.c, (Media) this.d).onClick(view);
                return;
            default:
                return;
        }
    }
}
