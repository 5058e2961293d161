/*
 * Handles a choice in a list dialog of stream sources, where i is the chosen position in links.
 * With a connected cast session, the episode goes to StreamingHost.castEpisode with the chosen URL
 * and the cover image. Otherwise, when the settings' player choice is 1, it builds a bottom dialog
 * offering four player options. Each option is wired to a listener that receives i, the links, the
 * response and the new dialog. Any other player choice streams directly through
 * PlayerHost.streamEpisode with the history and quality.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.amazon.aps.ads.util.adview.d_2;
import com.facebook.appevents.f_2;
import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.streaming.DialogCloseClickListener;

import androidx.fragment.app.p0_2;

import app.listeners.MxPlayClickListener;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.bundle.BundleAdapter;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;
    public final CommentsResponse episodes;
    public final ArrayList links;
    public final History history;
    public final int quality;

    public StreamSourceDialogListener(QualityPickerCallback owner, CommentsResponse episodes, ArrayList links, History history, int quality) {
        this.owner = owner;
        this.episodes = episodes;
        this.links = links;
        this.history = history;
        this.quality = quality;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null session, or one that is not connected, falls through to local playback.
        CastSession castSession = f_2.e(this.owner.commentsObserver.parent.outer.context);
        if (castSession == null || !castSession.isConnected()) {
            // Only player choice 1 opens the player picker; every other value streams directly.
            if (this.owner.commentsObserver.parent.outer.appComponent.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(this.owner.commentsObserver.parent.outer.context);
                WindowManager.LayoutParams params = p0_2.b(d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                BundleAdapter.applyAttributes(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option listener gets the clicked position i, so the picked link carries
                // into whichever player is chosen.
                vlcLayout.setOnClickListener(new MxPlayClickListener(i, 1, dialog, this.episodes, this.links, this.owner));
                mxPlayerLayout.setOnClickListener(new app.streaming.QualityPickerCallbackClick(this.owner, this.links, i, this.episodes, dialog));
                webCastLayout.setOnClickListener(new SourceClick(this.owner, this.links, i, this.episodes, dialog));
                easyplexLayout.setOnClickListener(new HistoryOptionClickListener(this.owner, this.episodes, this.history, this.quality, this.links, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // links.get(i) must be valid; i comes straight from the source dialog's click
            // position.
            StreamingHost.PlayerHost.streamEpisode(this.owner.commentsObserver.parent, this.episodes, this.history, this.quality, ((QualityOption) this.links.get(i)).url);
            return;
        }
        // Casting takes priority over the player setting: with a connected session the player
        // choice is never read.
        StreamingHost.castEpisode(this.owner.commentsObserver.parent.outer, this.episodes, ((QualityOption) this.links.get(i)).url, castSession, this.owner.commentsObserver.parent.binding.coverImage, this.history);
    }
}
