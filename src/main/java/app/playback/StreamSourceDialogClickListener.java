/*
 * Handles the choice of a quality for an episode, where which indexes sources and each entry is a
 * QualityOption whose url is used. With a connected Cast session the episode goes to the Cast
 * device. Otherwise a player choice setting of 1 opens a bottom sheet offering VLC, MX Player, the
 * in-app player or web cast, each given the same index, dialog, episode, sources and callback. Any
 * other setting plays the episode directly.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.window.WindowHelper;
import app.listeners.MenuDismissClickListener;
import app.listeners.QualityChoiceClickListener;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.streaming.ItemActionListener;

public final class StreamSourceDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityResolveCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;

    public StreamSourceDialogClickListener(QualityResolveCallback owner, LatestEpisodes episode, ArrayList sources) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean connected = false;
        QualityResolveCallback callback = this.owner;
        EpisodeAdapter.EpisodeViewHolder holder = callback.actionsHolder;
        // The session may be null, which leaves connected false and takes the local path.
        Session session = com.facebook.appevents.f_2.e(holder.host.context);
        final LatestEpisodes episode = this.episode;
        final ArrayList sources = this.sources;
        if (session != null && session.isConnected()) {
            connected = true;
        }
        if (connected) {
            EpisodeAdapter.EpisodeViewHolder.castEpisode(holder, episode, ((QualityOption) sources.get(which)).url);
        } else {
            EpisodeAdapter host = holder.host;
            if (host.appConfig.getSettings().getPlayerChoice() == 1) {
                final Dialog dialog2 = new Dialog(host.context);
                final WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelper.copyWindowAttributes(dialog2, lp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window anchored at the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                final LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                final LinearLayout easyPlexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                final LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                vlc.setOnClickListener(new CommentsSendClickListener(which, dialog2, episode, sources, callback));
                mxPlayer.setOnClickListener(new ItemActionListener(which, dialog2, episode, sources, callback));
                webcast.setOnClickListener(new QualityChoiceClickListener(callback, sources, which, episode, dialog2, 1));
                easyPlexPlayer.setOnClickListener(new EpisodeDialogClickListener(which, dialog2, episode, sources, callback));
                // The layout params are applied after show so they act on the displayed window;
                // the show and apply pair is repeated after the close button is wired.
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                // The close button only dismisses this sheet and passes mode 3 to its listener.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissClickListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                return;
            }
            // Any player choice other than 1 plays the selected URL in the app directly, without
            // the chooser sheet.
            EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, ((QualityOption) sources.get(which)).url);
        }
    }
}
