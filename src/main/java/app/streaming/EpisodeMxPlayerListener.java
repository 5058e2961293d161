package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import app.ui2.AppUtils;

/**
 * The MX Player choice of an episode's player sheet: hands link {@code index} of the first
 * episode in the response to MX Player and closes the sheet.
 */
public final class EpisodeMxPlayerListener implements View.OnClickListener {
    public final NestedEpisodeOwner owner;
    public final CommentsResponse response;
    public final int index;
    public final Dialog dialog;

    public EpisodeMxPlayerListener(NestedEpisodeOwner owner, CommentsResponse response, int index, Dialog dialog) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) response.getEpisodes().get(0);
        AppUtils.streamEpisodeWithMxPlayer(owner.playerHost.host.context, episode.getLinks().get(index).getLink(), episode);
        dialog.hide();
    }
}
