package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.ui2.AppUtils;

/**
 * The web cast choice of an episode's player sheet (kind 1): hands link {@code index} of the
 * first episode in the response to Web Video Caster and closes the sheet.
 */
public final class EpisodeDialogListener implements View.OnClickListener {
    public final NestedEpisodeOwner owner;
    public final CommentsResponse response;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EpisodeDialogListener(NestedEpisodeOwner owner, CommentsResponse response, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) response.getEpisodes().get(0);
        AppUtils.openWebCasterForEpisode(owner.playerHost.host.context, episode.getLinks().get(index).getLink(), episode);
        dialog.hide();
    }
}
