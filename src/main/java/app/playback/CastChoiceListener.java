/*
 * Dialog item handler that plays one of several quality sources of an episode. The tapped index i
 * picks a QualityOption from sources. With a connected cast session its url goes to
 * showQueuePopup3; when the player choice setting is 1 a bottom sheet offers four players, each
 * wired with i, the episode, sources and the listener. Otherwise the url is played directly with
 * playEpisode.
 */
package app.playback;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.listeners.CloseDialogClickListener;
import app.listeners.QualityChoiceClickListener;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Plays the chosen quality of an episode: casts it when a session is connected, otherwise
 * shows the player chooser or plays it directly.
 */
public final class CastChoiceListener implements android.content.DialogInterface.OnClickListener {

    /**
     * Gives access to the episode view holder and is handed on to every player button's listener.
     */
    public final CastQualityListener listener;

    public final LatestEpisodes episode;

    /**
     * Raw list whose items are cast to QualityOption; it must contain the index i passed in by the
     * dialog.
     */
    public final java.util.ArrayList sources;

    public CastChoiceListener(CastQualityListener listener,
                              LatestEpisodes episodes,
                              java.util.ArrayList sources) {
        this.listener = listener;
        this.episode = episodes;
        this.sources = sources;
    }

    @java.lang.Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // requireNonNull throws if no shared cast context is returned, before any branch is
        // chosen.
        CastContext castContext = CastContext.getSharedInstance();
        final CastSession currentCastSession = java.util.Objects.requireNonNull(castContext).getSessionManager().getCurrentCastSession();
        EpisodeAdapter.EpisodeViewHolder holder = listener.holder;
        // Casting takes priority over the player setting whenever a connected session exists.
        if ((currentCastSession != null)
                && currentCastSession.isConnected()) {
            EpisodeAdapter.EpisodeViewHolder.showQueuePopup3(holder, episode, currentCastSession, ((QualityOption) sources.get(i)).url);
        } else if (holder.outer.appConfig.getSettings().getPlayerChoice() == 1) {
            final android.app.Dialog dialog = new android.app.Dialog(holder.outer.context);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            android.view.Window window = dialog.getWindow();
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The window's current attributes are copied, then gravity and size are overridden so
            // the sheet sits at the bottom and fills the screen; the copied params are applied
            // only after show.
            android.view.WindowManager.LayoutParams wlp = new android.view.WindowManager.LayoutParams();
            wlp.copyFrom(dialog.getWindow().getAttributes());
            wlp.gravity = android.view.Gravity.BOTTOM;
            wlp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            android.widget.LinearLayout vlc =
                    dialog.findViewById(R.id.vlc);
            android.widget.LinearLayout mxplayer =
                    dialog.findViewById(R.id.mxPlayer);
            android.widget.LinearLayout localPlayer =
                    dialog.findViewById(R.id.easyplexPlayer);
            android.widget.LinearLayout webcast =
                    dialog.findViewById(R.id.webCast);
            // All four buttons get the same index, episode and sources, so whichever player is
            // picked receives the source chosen in the list.
            vlc.setOnClickListener(new QualityChoiceClickListener(listener,
                    sources, i,
                    episode, dialog, 2));
            mxplayer.setOnClickListener(new EpisodeDialogClickListener(i, dialog, episode,
                    sources, listener));
            webcast.setOnClickListener(new CastPlayerClickListener(listener, sources,
                    i, episode, dialog, 1));
            localPlayer.setOnClickListener(new QualityClickListener(i, dialog, episode,
                    sources, listener));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);

            android.view.View dismissx2 = dialog.findViewById(R.id.bt_close);
            dismissx2.setOnClickListener(new CloseDialogClickListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        } else {
            // With no connected session and any player choice other than 1, the url is passed
            // straight to playEpisode with 0 as its first argument.
            holder.playEpisode(0, episode, ((QualityOption) sources.get(i)).url);
        }
    }
}
