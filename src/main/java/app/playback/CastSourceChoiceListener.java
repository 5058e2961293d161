/*
 * Dialog item handler that plays one source of a media. The tapped index i picks a QualityOption
 * from sources. A connected cast session given at construction sends its url to launchCast; when
 * the web cast mode setting is 1, a full-width bottom sheet offers four player buttons that each
 * get i, the media, sources and the holder. Otherwise launchStream starts the url directly. The
 * stored index is separate from i and selects the link of the first episode.
 */
package app.playback;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import app.listeners.DismissClickListener;
import app.listeners.MediaOptionClickListener;
import app.streaming.ActionClickListener;
import app.streaming.StreamActionClickListener;

import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Plays the chosen source: casts it when a session is connected, otherwise shows the
 * player chooser or starts the stream directly.
 */
public final class CastSourceChoiceListener implements android.content.DialogInterface.OnClickListener {

    public final ServerOptionHandler holder;

    /**
     * Captured when the listener is built; only its connected state at click time decides whether
     * to cast.
     */
    public final com.google.android.gms.cast.framework.CastSession session;

    public final Media media;

    public final java.util.ArrayList sources;

    /**
     * Index into the first episode's links list, distinct from the dialog position i, which
     * indexes sources.
     */
    public final int index;

    public CastSourceChoiceListener(ServerOptionHandler holder,
                                    com.google.android.gms.cast.framework.CastSession session,
                                    Media media,
                                    java.util.ArrayList sources, int index) {
        this.holder = holder;
        this.session = session;
        this.media = media;
        this.sources = sources;
        this.index = index;
    }

    @java.lang.Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        MediaPlaybackController.MediaClickHandler clickHandler = this.holder.clickHandler;
        // A null session skips casting instead of throwing.
        if ((session != null) && session.isConnected()) {
            clickHandler.launchCast(media.getSeasons().get(0).getEpisodes().get(0), session, ((QualityOption) sources.get(i)).url, media);
        } else if ((clickHandler.outer.preferences.getConfig()).getWebCastMode() == 1) {
            final android.app.Dialog dialog = new android.app.Dialog(clickHandler.outer.context);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            android.view.Window window = dialog.getWindow();
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Copies the window's attributes, then overrides gravity and size so the sheet is
            // bottom-aligned and full screen; the params are applied after show.
            android.view.WindowManager.LayoutParams wlp = new android.view.WindowManager.LayoutParams();
            wlp.copyFrom(dialog.getWindow().getAttributes());
            wlp.gravity = android.view.Gravity.BOTTOM;
            wlp.width =  android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height =  android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            android.widget.LinearLayout vlc = dialog.findViewById(R.id.vlc);
            android.widget.LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
            android.widget.LinearLayout localPlayer = dialog.findViewById(R.id.easyplexPlayer);
            android.widget.LinearLayout webcast = dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new StreamActionClickListener(i, dialog, media, sources, holder));
            mxplayer.setOnClickListener(new MediaOptionClickListener(i, dialog, media, sources, holder));
            webcast.setOnClickListener(new ActionClickListener(i,  dialog, media, sources, holder));
            // Only the local player button is also given index, beside the dialog position i.
            localPlayer.setOnClickListener(new ServerClickListener(holder, sources, i, media, index, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
            android.view.View dismissx2 = dialog.findViewById(R.id.bt_close);
            dismissx2.setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        } else {
            // Both the url at i and the link at index of the first episode are passed, so the
            // media needs a season with an episode whose links cover index.
            MediaPlaybackController.MediaClickHandler.launchStream(clickHandler, ((QualityOption) sources.get(i)).url, media.getSeasons().get(0).getEpisodes().get(0), media, media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(index));
        }
    }
}
