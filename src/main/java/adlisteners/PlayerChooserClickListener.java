/*
 * Handles a pick in the quality list for a history item. If the player choice setting equals 1, it
 * builds a full-screen bottom dialog with four player rows, each wired to its own listener that
 * receives the picked index. Otherwise it opens the picked source directly through
 * AnimeDetailsActivity.openSource. The chosen row index flows unchanged into every sub-listener,
 * and they all read the same sources list.
 */
package adlisteners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.p0_2;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import app.bundle.BundleAdapter;
import app.ui.clicks.DismissClickListener;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class PlayerChooserClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHolder owner;
    public final ArrayList sources;
    public final History history;
    public final CommentsResponse response;
    public final Media media;

    public PlayerChooserClickListener(AnimeDetailsHolder owner, ArrayList sources, History history, CommentsResponse response, Media media) {
        this.owner = owner;
        this.sources = sources;
        this.history = history;
        this.response = response;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimeDetailsHolder owner = this.owner;
        AnimeDetailsActivity activity = owner.detailsHolder.activity;
        // Player type 1 lets the user pick an external player first
        if (activity.appComponent.getSettings().getPlayerChoice() == 1) {
            // A new dialog is built on each click, and each row's listener decides which player
            // runs.
            Dialog dialog2 = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before setContentView, which
            // is the order the platform requires.
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // The dialog cannot be cancelled, so back presses and outside taps leave it open. Only
            // the close button and the player listeners hide it.
            dialog2.setCancelable(false);
            Window window2 = dialog2.getWindow();
            WindowManager.LayoutParams layoutParams = p0_2.b(window2, 0);
            BundleAdapter.copyWindowAttributes(dialog2, layoutParams);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height, so
            // the sheet fills the window from the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Local copies used as listener arguments; they hold the same references as the
            // fields.
            ArrayList sourcesRef = sources;
            Media mediaRef = media;
            History historyRef = history;
            CommentsResponse commentsRef = response;
            Dialog dialogRef = dialog2;
            int idx = which;

            // Mode 0 selects the web-video branch of PlayerAppClickListener, and that branch does
            // not hide dialog2.
            webCast.setOnClickListener(new PlayerAppClickListener(idx, 0, owner, sourcesRef, historyRef));
            vlc.setOnClickListener(new VlcPlayerClickListener(owner, sourcesRef, idx, historyRef, dialogRef));
            mxPlayer.setOnClickListener(new MxPlayerClickListener2(owner, sourcesRef, idx, historyRef, dialogRef));
            // ServerSelectClickListener is the only row listener given the comments response and
            // the media.
            easyplexPlayer.setOnClickListener(new ServerSelectClickListener(owner, sourcesRef, idx, historyRef, commentsRef, mediaRef, dialogRef));
            dialog2.show();
            // The layout params are applied after show(). The show and setAttributes pair is
            // repeated once the close button has its listener.
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 3));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            return;
        }
        // Any other setting value plays directly. which indexes sources, so it must lie within the
        // list.
        AnimeDetailsActivity.openSource(activity, ((QualityOption) sources.get(which)).url, history, response, media);
    }
}
