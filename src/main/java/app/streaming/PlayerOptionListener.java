/*
 * Plays one link of the first episode in a CommentsResponse when its option is clicked, then hides
 * the dialog that offered it. StreamChoiceListener attaches this listener to the VLC row of its
 * stream dialog.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.ui2.AppUtils;

public final class PlayerOptionListener implements View.OnClickListener {
    public final PlayerHost.NestedServerOwner owner;
    public final CommentsResponse sources;
    public final int index;
    public final Dialog dialog;

    public PlayerOptionListener(PlayerHost.NestedServerOwner nestedServerOwner, CommentsResponse commentsResponse, int index, Dialog dialog) {
        this.owner = nestedServerOwner;
        this.sources = commentsResponse;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerHost playerHost = this.owner.owner;
        Context context = playerHost.host.context;
        // Only the first episode is used; index selects one of its links and matches the position
        // picked in the stream chooser.
        String link = ((EpisodeLink) ((Episode) this.sources.getEpisodes().get(0)).getLinks().get(this.index)).getLink();
        AppUtils.playEpisodeSource(context, link, (Episode) this.sources.getEpisodes().get(0));
        this.dialog.hide();
    }
}
