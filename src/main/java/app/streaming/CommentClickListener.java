/*
 * Runs for a single-quality web caster row. It passes the first source's URL and the response's
 * first episode to AppUtils, then hides the sheet.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

import app.ui2.AppUtils;

/** Opens the first link of the episode in the web video caster, then hides the sheet. */
public final class CommentClickListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList sources;
    public final CommentsResponse episodes;
    public final int index;
    public final Dialog dialog;

    /**
     * The index is fixed at 0 whatever the caller passes, so sources must hold at least one
     * QualityOption, or the click throws IndexOutOfBoundsException.
     */
    public CommentClickListener(SourceSelectCallback owner, ArrayList sources, CommentsResponse episodes, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.episodes = episodes;
        this.index = 0;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The context comes through the owner's comments observer and its row's outer holder. The
        // response's first episode must exist and be an Episode.
        AppUtils.openWebCasterForEpisode(owner.commentsObserver.parent.outer.context, ((QualityOption) sources.get(index)).url, (Episode) episodes.getEpisodes().get(0));
        dialog.hide();
    }
}
