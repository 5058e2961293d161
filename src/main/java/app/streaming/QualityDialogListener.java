/*
 * Handles a pick in a quality list. The dialog position i indexes the QualityOption list, while
 * index is the episode-link position carried over from the earlier pick. When the player-choice
 * setting is 1, it shows the external-player bottom sheet and wires each row with the list, the
 * response and the needed positions. Otherwise it plays the chosen quality's URL directly, with
 * the saved History and the link index.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.BundleAdapter;
import app.listeners.CloseDialogClickListener;
import app.listeners.DialogItemClickListener;
import app.listeners.EpisodeActionClickListener4;
import app.listeners.StreamOptionClickListener;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final ArrayList list;
    public final CommentsResponse seriesDetails;
    public final History history;
    /**
     * Link position from the previous step; it is separate from the quality position that onClick
     * receives.
     */
    public final int index;

    public QualityDialogListener(QualitySelectCallback owner, ArrayList list, CommentsResponse seriesDetails, History history, int i) {
        this.owner = owner;
        this.list = list;
        this.seriesDetails = seriesDetails;
        this.history = history;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectCallback qualitySelectCallback = this.owner;
        StreamingHost.PlayerHost playerHost = qualitySelectCallback.parent.playerHost;
        int playerChoice = playerHost.host.appComponent.getSettings().getPlayerChoice();
        ArrayList arrayList = this.list;
        CommentsResponse commentsResponse = this.seriesDetails;
        History history = this.history;
        int i2 = this.index;
        // Player choice 1 means the user picks an external player from the bottom sheet before
        // anything plays.
        if (playerChoice == 1) {
            // Bottom sheet listing the external players
            Dialog dialog = new Dialog(playerHost.host.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                    1, R.layout.dialog_bottom_stream, false), 0);
            BundleAdapter.copyWindowAttributes(dialog, layoutParams);
            // Gravity 80 (BOTTOM) with MATCH_PARENT in both directions gives a full-screen,
            // bottom-anchored sheet.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            View linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The VLC, MX Player and web-cast rows get the quality position i, but not the link
            // index or the History.
            linearLayout.setOnClickListener(new StreamOptionClickListener(i, 2, dialog, commentsResponse, arrayList, qualitySelectCallback));
            linearLayout2.setOnClickListener(new EpisodeActionClickListener4(i, 1, dialog, qualitySelectCallback, arrayList, commentsResponse));
            linearLayout4.setOnClickListener(new DialogItemClickListener(i, 1, dialog, qualitySelectCallback, arrayList, commentsResponse));
            // Only the easyplex row receives both positions and the History.
            linearLayout3.setOnClickListener(new EasyplexEpisodeListener(qualitySelectCallback, commentsResponse, history, i2, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // Returning here stops the direct-play call below from also starting playback.
            return;
        }
        // Direct play pairs link index i2 with the URL of quality i; i must lie within the list.
        StreamingHost.PlayerHost.playEpisode(playerHost, commentsResponse, history, i2, ((QualityOption) arrayList.get(i)).url);
    }
}
