/*
 * Handles a tap on one entry of the series source list, where i indexes the QualityOption in
 * links. When the activity's cast session is connected, the URL goes to showQueuePopup2. Otherwise
 * a playerChoice of 1 builds a bottom dialog whose four player buttons each get a listener
 * carrying the same parent, links, index and, as needed, history, sources and media. Any other
 * choice starts launchPlayerWithSource directly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import ui.DismissClickListener;
import app.bundle.BundleAdapter;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

/**
 * Casts the chosen source when a cast session is connected; otherwise either
 * offers the player choice dialog or starts playback directly.
 */
public final class SourceSelectDialogListener implements DialogInterface.OnClickListener {

    public final SerieQualityCallback parent;
    public final CommentsResponse sources;
    public final ArrayList links;
    public final History history;
    public final Media media;

    public SourceSelectDialogListener(SerieQualityCallback parent, CommentsResponse sources,
                                      ArrayList links, History history, Media media) {
        this.parent = parent;
        this.sources = sources;
        this.links = links;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The observer that owns the parent callback gives access to the activity and its cast
        // session.
        PlaybackSourceObserver selector = parent.owner;
        Session session = selector.activity.castSession;
        // A session that exists but is not connected falls back to local playback.
        if (session != null && session.isConnected()) {
            selector.showQueuePopup2(sources, ((QualityOption) links.get(i)).url);
        } else {
            SerieDetailsActivity activity = selector.activity;
            int playerChoice = activity.settings.getSettings().getPlayerChoice();
            // 1 shows the player chooser; any other value plays at once.
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(activity);
                // requestWindowFeature must run before setContentView. Feature 1 is
                // Window.FEATURE_NO_TITLE.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Back presses and outside taps do not close this dialog, so the bt_close button
                // is the way out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams wlp = androidx.fragment.app.p0_2.b(dialog.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog, wlp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the dialog fills
                // the window and is anchored at the bottom.
                wlp.gravity = 80;
                wlp.width = -1;
                wlp.height = -1;
                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                ((LinearLayout) dialog.findViewById(R.id.webCast))
                        .setOnClickListener(new WebCastClickListener(parent, sources, links, i, dialog));
                vlc.setOnClickListener(new VlcPlayClickListener(parent, links, i, history, dialog));
                mxPlayer.setOnClickListener(new MxPlayClickListener(i, 0, dialog, history, links, parent));
                easyplexPlayer.setOnClickListener(new PlayMediaClickListener(parent, links, i, history,
                        sources, media, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
            } else {
                // Direct path: the chosen URL plus history, sources and media go straight to the
                // activity's launcher.
                SerieDetailsActivity.launchPlayerWithSource(activity, ((QualityOption) links.get(i)).url,
                        history, sources, media);
            }
        }
    }
}
