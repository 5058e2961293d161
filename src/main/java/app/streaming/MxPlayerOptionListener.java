package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

import app.ui2.AppUtils;

/** Opens a quality of the episode or movie in MX Player, then hides the sheet. */
public final class MxPlayerOptionListener implements View.OnClickListener {
    /** The row the sheet was opened from. */
    public final StreamingHost.PlayerHost playerHost;
    /** The qualities (or, where {@code links} is null, the movie's own links) to pick from. */
    public final ArrayList sources;
    public final int index;
    /** The movie, or null for an episode. */
    public final Media media;
    /** The episode's response, or null for a movie. */
    public final CommentsResponse episodes;
    public final Dialog dialog;

    public MxPlayerOptionListener(QualityPickerCallback owner, ArrayList sources, CommentsResponse episodes, Dialog dialog, int kind) {
        this(owner.commentsObserver.parent, sources, 0, null, episodes, dialog);
    }

    public MxPlayerOptionListener(QualityPickerCallback2 owner, ArrayList sources, int index, Media media, Dialog dialog, int kind) {
        this(owner.owner.playerHost, sources, index, media, null, dialog);
    }

    private MxPlayerOptionListener(StreamingHost.PlayerHost playerHost, ArrayList sources, int index, Media media,
                   CommentsResponse episodes, Dialog dialog) {
        this.playerHost = playerHost;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = playerHost.host.context;
        String url = sources != null ? ((QualityOption) sources.get(index)).url
                : ((MediaLink) media.getVideos().get(index)).getLink();
        if (media != null) {
            AppUtils.streamMovieWithMxPlayer(context, url, media);
        } else {
            AppUtils.streamEpisodeWithMxPlayer(context, url, (Episode) episodes.getEpisodes().get(0));
        }
        dialog.hide();
    }
}
