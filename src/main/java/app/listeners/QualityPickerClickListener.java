/*
 * Acts on a tapped row in a quality list. The row index selects the source URL, and mode selects
 * one of two flows. Mode 0 casts to the Chromecast session if one is connected. Otherwise it
 * either opens a bottom sheet of four player choices or plays in place, depending on the
 * player-choice setting. Any other mode passes the chosen URL and the episode's first link to a
 * QualitySelectionCallback3. The callback's runtime type must match the mode, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import resolver.CastHelper;
import app.window.WindowHelper;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui.dialog.QualitySelectionCallback3;
import com.norviro.norviro.data.model.quality.QualityOption;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;

import java.util.ArrayList;

public final class QualityPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means play or cast; any other value means report the selection.
     */
    private final int mode;

    public final CastHelper.DownloaderCallbackHolder callback;

    public final Episode item;

    public final ArrayList sources;

    /**
     * Index into the episode's links in mode 0; the other mode passes it through as
     * onStreamSelected's first argument.
     */
    public final int position;

    public QualityPickerClickListener(CastHelper.DownloaderCallbackHolder callback, Episode item, ArrayList sources, int position, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                QualitySelectListener qualitySelectListener = (QualitySelectListener) this.callback;
                CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                Episode episode = this.item;
                ArrayList arrayList = this.sources;
                MediaListFragment.ListItemActions listItemActions = qualitySelectListener.owner;
                // A session that exists but is not connected falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    listItemActions.startCastPlayback(episode, castSession, ((QualityOption) arrayList.get(which)).url);
                } else {
                    // A value of 1 asks the user to choose a player; any other value plays in
                    // place.
                    int chooser = listItemActions.fragment.settingsManager.getSettings().getPlayerChoice();
                    int position = this.position;
                    if (chooser == 1) {
                        Dialog dialog = new Dialog(listItemActions.fragment.context);
                        WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                                1, R.layout.dialog_bottom_stream, false), 0);
                        WindowHelper.copyAttributes(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the chooser
                        // fills the screen from the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option listener gets the tapped row, the dialog, the listener, the
                        // sources and the episode. Only the easyplex option also receives
                        // position.
                        vlcLayout.setOnClickListener(new StreamOptionClickListener(which, 0, dialog, episode, arrayList, qualitySelectListener));
                        mxPlayerLayout.setOnClickListener(new EpisodeActionClickListener4(which, 0, dialog, qualitySelectListener, arrayList, episode));
                        webCastLayout.setOnClickListener(new DialogItemClickListener(which, 0, dialog, qualitySelectListener, arrayList, episode));
                        easyplexLayout.setOnClickListener(new SourceItemClickListener(qualitySelectListener, episode, position, arrayList, which, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // The close button gets a CloseDialogClickListener, which dismisses the
                        // chooser.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // position both goes in as playStream's first argument and picks the
                        // EpisodeLink, so it must be valid for getLinks.
                        listItemActions.playStream(position, ((QualityOption) arrayList.get(which)).url, episode, episode.getLinks().get(position));
                    }
                }
                return;
            }
            default: {
                // This branch expects a QualitySelectionCallback3 and forwards to its episode
                // actions.
                QualitySelectionCallback3 qualityDownloadCallback = (QualitySelectionCallback3) this.callback;
                String url = ((QualityOption) this.sources.get(which)).url;
                Episode episode = this.item;
                // Here which indexes the sources; the link they were resolved from is the
                // episode's first.
                qualityDownloadCallback.episodeActions.onStreamSelected(this.position, url, episode, episode.getLinks().get(0));
                return;
            }
        }
    }
}
