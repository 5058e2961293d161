/*
 * Passes one tap in a player chooser to the matching AppUtils web caster method, then hides the
 * chooser. The three public constructors set mode 0, 1 or 2 and share one private constructor. The
 * owner, item and links fields are stored as Object and a raw list, and onClick casts them back
 * according to mode, so each mode must be paired with the types its constructor takes.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;

import java.util.ArrayList;

import app.ui2.AppUtils;

/**
 * The Web Video Caster row of the player choosers: hands the chosen link to the web caster, then
 * hides the chooser. The constructor used says which chooser it belongs to (mode): 0 a serie's
 * first episode's link at an index, 1 a latest episode's resolved quality at an index, 2 a movie's
 * resolved quality at an index.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    /**
     * Null in mode 0, where the link comes from the media's episodes instead of this list.
     */
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(MediaAdapter2.MediaViewHolder presenter, Media media, int position, Dialog dialog) {
        this(0, presenter, media, null, position, dialog, 0);
    }

    public WebCastClickListener(QualitySelectCallback parent, ArrayList streams, int position,
                                com.norviro.norviro.data.model.episode.LatestEpisodes episode, Dialog dialog, int kind) {
        this(1, parent, episode, streams, position, dialog, kind);
    }

    public WebCastClickListener(QualityPickCallback presenter, ArrayList sources, int position, Media media,
                                Dialog dialog, int kind) {
        this(2, presenter, media, sources, position, dialog, kind);
    }

    /**
     * Every public constructor funnels into this one; kind is stored as given.
     */
    private WebCastClickListener(int mode, Object owner, Object item, ArrayList links, int position, Dialog dialog,
                                 int kind) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Media media = (Media) item;
                // Mode 0 always takes the first season's first episode; position indexes that
                // episode's links, so it must fall within getLinks() or get throws.
                Episode episode = (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.openWebCasterForSeries(((MediaAdapter2.MediaViewHolder) owner).adapter.context,
                        ((EpisodeLink) episode.getLinks().get(position)).getLink(), media);
                break;
            }
            case 1:
                // Modes 1 and 2 read the url of the resolved QualityOption at position; the item
                // is passed on uncast, as the episode or the media.
                AppUtils.openLatestEpisodeWeb(((QualitySelectCallback) owner).host.outer.context,
                        ((QualityOption) links.get(position)).url, item);
                break;
            // Reached only by mode 2, since the public constructors set just 0, 1 or 2.
            default:
                AppUtils.openWebCasterForMedia(((QualityPickCallback) owner).holder.outer.context,
                        ((QualityOption) links.get(position)).url, item);
                break;
        }
        // Runs after the cast call in every mode; the dialog is hidden, not dismissed.
        dialog.hide();
    }
}
