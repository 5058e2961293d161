/*
 * Plays one link in MX Player through AppUtils and then hides the chooser dialog. Each public
 * constructor funnels into the private one with a fixed mode and stores its arguments as untyped
 * owner, item and links fields. onClick switches on mode, casts those fields back to the types
 * that constructor took, reaches the Context through the owner, and picks the URL from links by
 * position. Mode 3 has no case of its own and is handled by the default branch.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;

import java.util.ArrayList;

import app.ui2.AppUtils;

/**
 * The MX Player row of the player choosers: plays the chosen link in MX Player, then hides the
 * chooser. The constructor used says which chooser it belongs to (mode): 0 a latest episode's link,
 * 1 a serie's first episode's link at an index, 2 a latest episode's resolved quality at an index,
 * 3 a movie's first resolved quality, 4 an anime's resolved server quality at an index.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    /**
     * A String link in mode 0, null in mode 1, and a list of QualityOption in modes 2 to 4.
     */
    public final Object links;
    /**
     * The index into the chosen list; modes 0 and 3 do not read it.
     */
    public final int position;
    public final Dialog dialog;

    public MxPlayerClickListener(EpisodeAdapter.EpisodeViewHolder holder, String link, LatestEpisodes episode,
                                 Dialog dialog) {
        this(0, holder, episode, link, 0, dialog);
    }

    public MxPlayerClickListener(MediaAdapter2.MediaViewHolder presenter, Media media, int position, Dialog dialog) {
        this(1, presenter, media, null, position, dialog);
    }

    public MxPlayerClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList streams,
                                 QualitySelectCallback parent) {
        this(2, parent, episode, streams, position, dialog);
    }

    public MxPlayerClickListener(int position, int kind, Dialog dialog, QualityPickCallback callback,
                                 ArrayList qualities, Media media) {
        this(3, callback, media, qualities, position, dialog);
    }

    public MxPlayerClickListener(MediaAdapter2.MediaViewHolder.ClickCaptureHolder presenter, ArrayList qualities,
                                 int position, Media media, Dialog dialog, int kind) {
        this(4, presenter, media, qualities, position, dialog);
    }

    /**
     * Private, so mode always matches the types its public constructor put into owner, item and
     * links.
     */
    private MxPlayerClickListener(int mode, Object owner, Object item, Object links, int position, Dialog dialog) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AppUtils.streamLatestEpisodeWithMxPlayer(((EpisodeAdapter.EpisodeViewHolder) owner).adapter.context,
                        (String) links, item);
                break;
            case 1: {
                Media media = (Media) item;
                // Always the first episode of the first season; position must fall within that
                // episode's links, and an empty season or episode list throws.
                Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.streamEpisodeWithMxPlayer(((MediaAdapter2.MediaViewHolder) owner).adapter.context,
                        ((EpisodeLink) episode.getLinks().get(position)).getLink(), media);
                break;
            }
            case 2:
                // The Context is reached through the callback's host chain.
                AppUtils.streamLatestEpisodeWithMxPlayer(((QualitySelectCallback) owner).host.outer.context,
                        ((QualityOption) ((ArrayList) links).get(position)).url, item);
                break;
            case 4:
                AppUtils.streamEpisodeWithMxPlayer(
                        ((MediaAdapter2.MediaViewHolder.ClickCaptureHolder) owner).val$q.adapter.context,
                        ((QualityOption) ((ArrayList) links).get(position)).url, item);
                break;
            default:
                // Plays the first quality whatever position holds.
                AppUtils.streamMovieWithMxPlayer(((QualityPickCallback) owner).holder.outer.context,
                        ((QualityOption) ((ArrayList) links).get(0)).url, item);
                break;
        }
        // The dialog is hidden after the player is started, in every mode.
        dialog.hide();
    }
}
