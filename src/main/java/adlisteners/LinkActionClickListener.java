/*
 * Plays the first quality option for an episode through AppUtils.playLink, using the context held
 * by the comment adapter's controller, then hides the dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import app.managers.AppComponent;
import lombok.RequiredArgsConstructor;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

@RequiredArgsConstructor
public final class LinkActionClickListener implements View.OnClickListener {
    public final EpisodeAdapterHolder holder;
    public final ArrayList sources;
    public final Episode episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DetailsController.CommentAdapter commentAdapter = holder.commentAdapter;

        Context context = commentAdapter.controller.context;
        // Only the first entry is used, so sources must not be empty; any further entries are
        // ignored.
        String fileName = ((QualityOption) sources.get(0)).url;
        AppComponent appComponent = commentAdapter.controller.appComponent;

        AppUtils.playLink(context, fileName, episode);

        dialog.hide();

    }
}
