package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;

import app.ui2.AppUtils;

/**
 * The web cast choice of a season list's player chooser: hands the episode's link at index to Web
 * Video Caster and closes the chooser.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final MediaListFragment.ListItemActions holder;
    public final Episode item;

    public PlayerChoiceClickListener(int index, Dialog dialog, MediaListFragment.ListItemActions holder, Episode item) {
        this.index = index;
        this.dialog = dialog;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamEpisodeWithWebCast(holder.fragment.context, item.getLinks().get(index).getLink(), item,
                holder.fragment.settingsManager);
        dialog.hide();
    }
}
