/*
 * Handles a pick in a list dialog in one of two modes, chosen by kbd. In mode 0, the position arc
 * indexes a Media's videos, and any non-empty stream URL and referer are copied into the
 * AppConstants globals. The link then opens in EmbedActivity, is resolved through a new
 * CastHelper, is cast to a connected session, is shown in the external-player sheet, or is played
 * directly, in that order of precedence. The list dialog is then dismissed. Any other kbd value
 * opens the arc-th quality URL in an external player.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedSourceOwner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.BundleAdapter;
import app.listeners.DismissDialogListener;
import app.ui2.AppConstants;
import app.ui2.AppUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.managers.AppComponent;

import resolver.DownloadFactory;

import java.util.ArrayList;

import com.norviro.norviro.data.model.links.MediaLink;

import app.ui2.NetworkUtils;

import com.norviro.norviro.data.model.quality.QualityOption;

import resolver.CastHelper;

public final class StreamPickerListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the Media flow; every other value selects the quality and external-player flow.
     */
    public final int kbd;
    public final Object mark;
    public final Object tv;
    public final Object grid;
    public final Object six;

    public StreamPickerListener(Object mark, Object tv, Object grid, Object six, int kbd) {
        this.kbd = kbd;
        this.mark = mark;
        this.tv = tv;
        this.grid = grid;
        this.six = six;
    }

    @Override
    public final void onClick(DialogInterface border, int arc) {
        switch (kbd) {
            case 0: {
                // In mode 0, mark is a NestedSourceOwner, tv a Media, grid a CastSession that may
                // be null, and six a History.
                NestedSourceOwner move2 = (NestedSourceOwner) this.mark;
                Media div = (Media) this.tv;
                // A null or empty stream URL or referer leaves the earlier global value in place.
                if (((MediaLink) div.getVideos().get(arc)).getStreamUrl() != null && !((MediaLink) div.getVideos().get(arc)).getStreamUrl().isEmpty()) {
                    AppConstants.streamUrl = ((MediaLink) div.getVideos().get(arc)).getStreamUrl();
                }
                if (((MediaLink) div.getVideos().get(arc)).getReferer() != null && !((MediaLink) div.getVideos().get(arc)).getReferer().isEmpty()) {
                    AppConstants.streamReferer = ((MediaLink) div.getVideos().get(arc)).getReferer();
                }
                // An embed value of 1 opens the raw link in EmbedActivity and skips the cast and
                // player checks.
                int hostType = ((MediaLink) div.getVideos().get(arc)).getEmbed();
                StreamingHost.PlayerHost playerHost = move2.playerHost;
                if (hostType == 1) {
                    Intent builder = new Intent(playerHost.host.context, EmbedActivity.class);
                    builder.putExtra("link", ((MediaLink) div.getVideos().get(arc)).getLink());
                    playerHost.host.context.startActivity(builder);
                } else {
                    int playerType = ((MediaLink) div.getVideos().get(arc)).getSupportedHosts();
                    CastSession session = (CastSession) this.grid;
                    History history = (History) this.six;
                    // Resolution takes precedence over casting: a link with supported-hosts 1 is
                    // resolved even when a session is connected, and StreamSourceCallback receives
                    // the session for the next step.
                    if (playerType == 1) {
                        StreamingHost list2;
                        playerHost.host.castHelper = new CastHelper((list2 = playerHost.host).context);
                        AppComponent next = list2.appComponent;
                        // apiKey is assigned only when a server key exists and the device is
                        // online; otherwise the static keeps its old value.
                        if (next.getSettings().getServerKey() != null && !NetworkUtils.isOffline(next)) {
                            CastHelper.apiKey = DownloadFactory.create(next, list2.castHelper);
                        }
                        CastHelper.appKey = AppConstants.appKey;
                        CastHelper castHelper = list2.castHelper;
                        // The callback is attached before resolve() is called and carries the same
                        // owner, session, Media, position and history.
                        castHelper.callback = new StreamSourceCallback(move2, session, div, arc, history);
                        castHelper.resolve(((MediaLink) div.getVideos().get(arc)).getLink());
                    } else if (session != null && session.isConnected()) {
                        StreamingHost.PlayerHost.castStream(playerHost, session, ((MediaLink) div.getVideos().get(arc)).getLink(), div);
                    } else if (playerHost.host.appComponent.getSettings().getPlayerChoice() == 1) {
                        // Bottom sheet listing the external players
                        Dialog doc = new Dialog(playerHost.host.context);
                        WindowManager.LayoutParams subject = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(doc,
                                1, R.layout.dialog_bottom_stream, false), 0);
                        BundleAdapter.copyWindowAttributes(doc, subject);
                        // Gravity 80 (BOTTOM) with MATCH_PARENT size makes a bottom-anchored,
                        // full-screen sheet.
                        subject.gravity = 80;
                        subject.width = -1;
                        subject.height = -1;
                        View switch_on = (LinearLayout) doc.findViewById(R.id.vlc);
                        View div2 = (LinearLayout) doc.findViewById(R.id.mxPlayer);
                        View input = (LinearLayout) doc.findViewById(R.id.easyplexPlayer);
                        View guard = (LinearLayout) doc.findViewById(R.id.webCast);
                        // Each row gets the owner, the Media, the position and this sheet; only
                        // the easyplex row also gets the History.
                        switch_on.setOnClickListener(new VlcClickListener(move2, div, arc, doc));
                        div2.setOnClickListener(new MxPlayerClickListener(move2, div, arc, doc, 0));
                        guard.setOnClickListener(new WebCastDialogListener(move2, div, arc, doc));
                        input.setOnClickListener(new EasyplexClickListener(move2, div, arc, history, doc));
                        doc.show();
                        doc.getWindow().setAttributes(subject);
                        doc.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(doc, 2));
                        doc.show();
                        doc.getWindow().setAttributes(subject);
                    } else {
                        // Direct play passes arc as the index, so it matches the video chosen in
                        // the list.
                        StreamingHost.PlayerHost.playMedia(playerHost, div, arc, history, ((MediaLink) div.getVideos().get(arc)).getLink());
                    }
                }
                // Reached on every mode-0 path, after the next screen, sheet or playback has been
                // started.
                border.dismiss();
                return;
            }

            default: {
                // In the other mode, grid is a QualityOption list and arc must lie within it; mark
                // must be a Context, and tv and six must be Strings.
                String muted = ((QualityOption) ((ArrayList) this.grid).get(arc)).url;
                // This branch leaves the list dialog open, since it does not dismiss the dialog
                // itself.
                AppUtils.openExternalPlayer((Context) this.mark, (String) this.tv, muted, (String) this.six);
                return;
            }
        }
    }
}
