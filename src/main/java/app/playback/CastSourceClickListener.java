/*
 * Handles a pick in a source list dialog for a media item, where which indexes sourceList. A
 * connected cast session casts the chosen URL with the first episode of the first season.
 * Otherwise, player choice 1 opens a bottom sheet whose four player rows each get a listener
 * carrying the choice. Any other choice builds a media model through MediaIntentFactory, stores it
 * on the adapter and launches the main player activity with the model and the media.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.listeners.MediaActionClickListener;
import app.listeners.MediaOptionClickListener;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.DialogDismissListener;
import app.window.WindowHelper;

public final class CastSourceClickListener implements DialogInterface.OnClickListener {
    public final MediaAdapter2.MediaViewHolder.SourceHolder owner;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sourceList;
    public final String label;
    /**
     * Fixed to "1" in the constructor. No argument sets it, so every model built here carries that
     * host value.
     */
    public final String host;
    public final String subtitle;
    public final String year;
    public final Integer seasonId;
    public final String imdbId;
    public final String tmdbId;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String title2;
    public final int runtime;
    public final String description;
    public final Integer width;
    public final Integer height;
    public final float rate;
    public final String title;
    public final String body;
    public final int flags;

    /**
     * Copies each argument into its field unchanged, except host, which is fixed. None of them are
     * checked for null here.
     */
    public CastSourceClickListener(MediaAdapter2.MediaViewHolder.SourceHolder mediaCastCallback, CastSession castSession, Media media, ArrayList sourceList, String label, String subtitle, String year, Integer seasonId, String imdbId, String tmdbId, String overview, String poster, String backdrop, String title2, int runtime, String description, Integer width, Integer height, float rate, String title, String body, int flags) {
        this.owner = mediaCastCallback;
        this.castSession = castSession;
        this.media = media;
        this.sourceList = sourceList;
        this.label = label;
        this.host = "1";
        this.subtitle = subtitle;
        this.year = year;
        this.seasonId = seasonId;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.title2 = title2;
        this.runtime = runtime;
        this.description = description;
        this.width = width;
        this.height = height;
        this.rate = rate;
        this.title = title;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaAdapter2.MediaViewHolder.SourceHolder mediaCastCallback = this.owner;
        MediaAdapter2.MediaViewHolder viewHolder = mediaCastCallback.viewHolder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList arrayList = this.sourceList;
        // Casting takes priority over the player choice setting, and a null or disconnected
        // session falls through to the other two branches. Casting needs at least one season with
        // one episode, and which must be a valid index into sourceList.
        if (castSession != null && castSession.isConnected()) {
            viewHolder.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), castSession, ((QualityOption) arrayList.get(which)).url, media);
        } else if (viewHolder.adapter.settings.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(viewHolder.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.copyAttributes(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // and is anchored at the bottom. The params are set on the window after show().
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new VlcClickListener(mediaCastCallback, arrayList, which, media, dialog));
            mxPlayer.setOnClickListener(new MediaOptionClickListener(mediaCastCallback, arrayList, which, media, dialog, 1));
            webCast.setOnClickListener(new MediaActionClickListener(mediaCastCallback, arrayList, which, media, dialog, 1));
            // This row is the only one given the stored metadata. The other three get only the
            // list, the index, the media and the dialog.
            easyplexPlayer.setOnClickListener(new EpisodePlayerClickListener(mediaCastCallback, media, this.label, this.subtitle, arrayList, which, this.year, this.seasonId, this.imdbId, this.tmdbId, this.overview, this.poster, this.backdrop, this.title2, this.runtime, this.description, this.width, this.height, this.rate, this.title, this.body, this.flags, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // The model is kept on the adapter as well as put in the intent. width and height are
            // unboxed with intValue(), so a null for either throws NullPointerException before any
            // activity starts.
            viewHolder.adapter.mediaModel = MediaIntentFactory.create(media.getId(), (String) null, this.label, this.host, this.subtitle, ((QualityOption) arrayList.get(which)).url, this.year, (String) null, this.seasonId, this.imdbId, this.tmdbId, this.overview, this.poster, this.backdrop, (Integer) null, this.title2, media.getPremium(), this.runtime, media.getImdbId(), this.description, this.width.intValue(), this.height.intValue(), viewHolder.adapter.mediaGenre, media.getName(), this.rate, this.title, this.body, this.flags);
            Intent intent = new Intent(viewHolder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", viewHolder.adapter.mediaModel);
            intent.putExtra("movie", media);
            viewHolder.adapter.context.startActivity(intent);
        }
    }
}
