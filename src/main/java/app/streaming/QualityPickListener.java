/*
 * Handles a pick from a quality list, where the clicked index i selects a QualityOption from
 * sources. With player setting 1 it opens a bottom sheet of player choices, whose four rows each
 * get a listener built from the same owner, sources, index, episode and dialog. Any other setting
 * plays the chosen URL at once through PlayerHost.playWithUrl.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.bundle.BundleAdapter;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final SourceSelectCallback owner;
    public final ArrayList sources;
    public final CommentsResponse episode;
    public final History history;

    public QualityPickListener(SourceSelectCallback owner, ArrayList sources, CommentsResponse episode, History history) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceSelectCallback AdMobSkipTimerHolder2 = this.owner;
        CommentsObserver observer = AdMobSkipTimerHolder2.owner;
        // Read on each click, so a changed player setting applies without rebuilding this
        // listener.
        int playerType = observer.parent.outer.appComponent.getSettings().getPlayerChoice();
        ArrayList sources = this.sources;
        CommentsResponse episode = this.episode;
        History history = this.history;
        StreamingHost.PlayerHost sourceSelectCallback = observer.parent;
        if (playerType == 1) {
            Dialog dialog = new Dialog(sourceSelectCallback.outer.context);
            WindowManager.LayoutParams b = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            BundleAdapter.applyWindowAttributes(dialog, b);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom edge.
            b.gravity = 80;
            b.width = -1;
            b.height = -1;

            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every row receives index i, so whichever player the user taps opens the same source
            // they picked.
            vlcLayout.setOnClickListener(new VlcSourceClickListener(AdMobSkipTimerHolder2, sources, i, episode, dialog));
            mxLayout.setOnClickListener(new SourceSelectCallbackHolder(AdMobSkipTimerHolder2, sources, i, episode, dialog));
            webCastLayout.setOnClickListener(new CastSourceClickListener(AdMobSkipTimerHolder2, sources, i, episode, dialog));
            easyPlexLayout.setOnClickListener(new CastEpisodeClickListener(AdMobSkipTimerHolder2, episode, history, sources, i, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(b);
            // The close button is wired between the two show and setAttributes passes; the second
            // pass reapplies the same params.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(b);
            return;
        }
        // Direct play always uses position 0 with the picked source's URL.
        StreamingHost.PlayerHost.playWithUrl(sourceSelectCallback, episode, history, 0, ((QualityOption) sources.get(i)).url);
    }
}
