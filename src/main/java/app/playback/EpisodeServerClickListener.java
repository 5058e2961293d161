/*
 * Plays one chosen link of a media item: it takes the first episode of the first season, picks
 * that episode's link at the stored index, passes both to AppUtils.openEpisodeLink and hides the
 * dialog.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.app.Dialog;
import android.view.View;

import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Media;

public final class EpisodeServerClickListener implements View.OnClickListener {
    public final MediaClickHandler owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EpisodeServerClickListener(MediaClickHandler owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty season or episode list, or an index past the end of the link list, throws
        // IndexOutOfBoundsException here.
        AppUtils.openEpisodeLink(owner.controller.context, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index).getLink(), media.getSeasons().get(0).getEpisodes().get(0));
        dialog.hide();
    }
}
