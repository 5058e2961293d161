package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.ui2.AppUtils;

/**
 * The VLC choice of an episode's player sheet: hands link {@code index} of the first episode in
 * the response to VLC and closes the sheet.
 */
public final class EpisodeVlcListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final NestedEpisodeOwner owner;
    public final CommentsResponse response;
    public final Dialog dialog;

    public EpisodeVlcListener(int index, int kind, NestedEpisodeOwner owner, CommentsResponse response, Dialog dialog) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) response.getEpisodes().get(0);
        AppUtils.streamEpisodeWithVlc(owner.playerHost.host.context, episode.getLinks().get(index).getLink(), episode);
        dialog.hide();
    }
}
