/*
 * Receives the result of a CastHelper resolve for a Media and decides how to play it. When
 * showDialog is true, it lists the quality names in an AlertDialog whose picks go to
 * StreamQualityDialogListener. Otherwise it uses only the first quality URL. That URL is cast to a
 * connected CastSession, shown in the external-player sheet when the player-choice setting is 1,
 * or played directly. The owner, session and Media given at construction are reused by every
 * listener it creates.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost.NestedSourceOwner;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.bundle.BundleAdapter;
import app.ui.handlers.DialogCloseListener;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

import resolver.CastHelper;

public final class QualityPickerCallback2 implements CastHelper.DownloaderCallbackHolder {
    /**
     * Both fields are assigned the same constructor argument, so they always refer to the same
     * object.
     */
    public final NestedSourceOwner loaderHost, owner;
    public final CastSession tv;
    public final Media grid;

    public QualityPickerCallback2(NestedSourceOwner loaderHost, CastSession loadProgressParams, Media audioFormat) {
        this.loaderHost = this.owner = loaderHost;
        this.tv = loadProgressParams;
        this.grid = audioFormat;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showDialog) {
        int i = 0;
        if (showDialog) {
            if (qualities != null) {
                // The label array has the same length as the list, so dialog position k maps to
                // qualities.get(k) in the listener.
                CharSequence[] selectedItems = new CharSequence[qualities.size()];
                for (; i < qualities.size(); i++) {
                    selectedItems[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(loaderHost.playerHost.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(loaderHost.playerHost.host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the session, the full list, the Media and the
                // owner's history.
                builder.setItems(selectedItems, new StreamQualityDialogListener(this, tv, qualities, grid, loaderHost.history));
                builder.show();
            } else {
                // A null list with showDialog set shows only a short "NULL" toast and plays
                // nothing.
                Toast.makeText(loaderHost.playerHost.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession session = tv;
            Media media = grid;
            // A null or disconnected session falls through to the local player paths.
            if (session != null && session.isConnected()) {
                // On the non-dialog path, qualities must be non-null and non-empty, because index
                // 0 is read without any check.
                StreamingHost.PlayerHost.castStream(loaderHost.playerHost, session, qualities.get(0).url, media);
            } else {
                int playerChoice = loaderHost.playerHost.host.appComponent.getSettings().getPlayerChoice();
                StreamingHost.PlayerHost listener = loaderHost.playerHost;
                if (playerChoice == 1) {
                    // Bottom sheet listing the external players
                    Dialog doc = new Dialog(listener.host.context);
                    WindowManager.LayoutParams attr = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(doc,
                            1, R.layout.dialog_bottom_stream, false), 0);
                    BundleAdapter.copyWindowAttributes(doc, attr);
                    // Gravity 80 (BOTTOM) and MATCH_PARENT size make the sheet fill the screen
                    // from the bottom.
                    attr.gravity = 80;
                    attr.width = -1;
                    attr.height = -1;
                    View c = (LinearLayout) doc.findViewById(R.id.vlc);
                    View bold = (LinearLayout) doc.findViewById(R.id.mxPlayer);
                    View ones = (LinearLayout) doc.findViewById(R.id.easyplexPlayer);
                    View dirtyCallback = (LinearLayout) doc.findViewById(R.id.webCast);
                    // Three rows get this callback, the quality list, the Media and the sheet, all
                    // with mode 0; the easyplex row instead receives the History.
                    c.setOnClickListener(new SourceDialogClickListener(this, qualities, media, doc, 0));
                    bold.setOnClickListener(new StreamChoiceClickListener(this, qualities, media, doc, 0));
                    dirtyCallback.setOnClickListener(new DialogActionClickListener(this, qualities, media, doc, 0));
                    ones.setOnClickListener(new DownloadClickListener(this, grid, loaderHost.history, qualities, doc));
                    doc.show();
                    doc.getWindow().setAttributes(attr);
                    doc.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(doc, 2));
                    doc.show();
                    doc.getWindow().setAttributes(attr);
                } else {
                    String uri = qualities.get(0).url;
                    // The Media is played with 0 as the index argument and the first quality's
                    // URL.
                    StreamingHost.PlayerHost.playMedia(listener, media, 0, loaderHost.history, uri);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // Resolve failures only show a short "Error" toast; no dialog or player is opened.
        Toast.makeText(loaderHost.playerHost.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
