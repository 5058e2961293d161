/*
 * Web-casts the first quality source with the first episode of a CommentsResponse, reaching the
 * Context through the owner's observer chain, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class CastClickListener implements View.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList sources;
    public final CommentsResponse episode;
    public final Dialog dialog;

    public CastClickListener(SourceSelectCallback sourceSelectCallback, ArrayList arrayList, CommentsResponse commentsResponse, Dialog dialog) {
        this.owner = sourceSelectCallback;
        this.sources = arrayList;
        this.episode = commentsResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsObserver commentsObserver = this.owner.owner;
        Context context = commentsObserver.parent.outer.context;
        // Only sources[0] is used, so the list must be non-empty, as must the response's episode
        // list read below.
        String url = ((QualityOption) this.sources.get(0)).url;
        AppComponent appComponent = commentsObserver.parent.outer.appComponent;
        AppUtils.openWebCasterForEpisode(context, url, (Episode) this.episode.getEpisodes().get(0));
        // hide() rather than dismiss() leaves the dialog object reusable.
        this.dialog.hide();
    }
}
