/*
 * Passes the stored link and episode to AppUtils.playLink with the controller's context, then
 * hides the dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import lombok.RequiredArgsConstructor;
import app.ui2.AppUtils;

@RequiredArgsConstructor
public final class LinkShareClickListener implements View.OnClickListener {
    public final DetailsController.CommentAdapter holder;
    /**
     * Used as given; no quality list is consulted.
     */
    public final String link;
    public final Episode episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {

        AppUtils.playLink(holder.controller.context, link, episode);
        dialog.hide();

    }
}
