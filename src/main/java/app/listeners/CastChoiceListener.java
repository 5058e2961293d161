/*
 * Handles a pick from a list of stream qualities for one episode, where the clicked row selects a
 * QualityOption from the link list. If a Cast session is connected, that option's URL goes
 * straight to cast playback. Otherwise the player-choice setting decides between a bottom sheet of
 * player options and in-app playback. Each button in the sheet gets its own listener carrying the
 * same episode, links, clicked row and dialog, so the sheet's buttons all act on the quality
 * chosen here.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;

import java.util.ArrayList;

import app.bundle.BundleAdapter;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class CastChoiceListener implements DialogInterface.OnClickListener {

    public final ArrayList links;
    public final Episode source;
    public final int index;
    public final LinkHolder presenter;

    /**
     * index is the item position handed on to playStream and ServerPlayListener; it is separate
     * from which, the clicked quality row.
     */
    public CastChoiceListener(LinkHolder presenter, Episode source, ArrayList links, int index) {
        this.presenter = presenter;
        this.source = source;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The shared CastContext is read on each click, so a session that connected after the list
        // was shown still takes the cast path; a null session counts as not casting.
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        Episode episode = this.source;
        ArrayList linkList = this.links;
        MediaListFragment.ListItemActions actions = presenter.holder;
        if (castSession != null && castSession.isConnected()) {
            // which must be in range for linkList, and the element must be a QualityOption or the
            // cast throws ClassCastException.
            actions.startCastPlayback(episode, castSession, ((QualityOption) linkList.get(which)).url);
        } else {
            int i1 = actions.fragment.settingsManager.getSettings().getPlayerChoice();
            int index = this.index;
            // Player choice 1 opens the external-player sheet; any other value plays in-app at
            // once.
            if (i1 == 1) {
                Dialog dialog1 = new Dialog(actions.fragment.context);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog_bottom_stream);
                dialog1.setCancelable(false);
                // The window parameters come from g0_2-style helper b and
                // BundleAdapter.copyWindowAttributes, then are forced to a full-size sheet
                // anchored at the bottom.
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog1.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog1, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog1.findViewById(R.id.webCast);

                // Every sheet button is given which, so each option resolves the same quality the
                // user tapped in the list.
                vlc.setOnClickListener(new SourceSelectClickListener(which, 0, dialog1, episode, linkList, presenter));
                mxPlayer.setOnClickListener(new DownloadOptionClickListener(which, 0, dialog1, episode, linkList, presenter));
                webCast.setOnClickListener(new ShareClickListener(which, dialog1, presenter, linkList,episode));
                easyplexPlayer.setOnClickListener(new ServerPlayListener(presenter, episode, index, linkList, which, dialog1));
                dialog1.show();
                final Window window2 = dialog1.getWindow();
                window2.setAttributes(layoutParams);

                // The close button only dismisses the sheet; setCancelable(false) above means back
                // does not close it.
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DetailsCloseListener(dialog1, 0));

                dialog1.show();
                window2.setAttributes(layoutParams);
            } else {
                // The URL comes from linkList, but the last argument is the episode's first link,
                // so episode.getLinks() must be non-empty here too.
                actions.playStream(index, ((QualityOption) linkList.get(which)).url, episode, episode.getLinks().get(0));
            }
        }
    }
}
