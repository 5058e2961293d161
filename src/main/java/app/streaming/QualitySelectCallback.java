/*
 * Receives the quality options CastHelper resolved and routes the user to playback. With isCast
 * set it lists the option labels in an alert dialog whose picks go to QualityDialogListener.
 * Otherwise, player setting 1 opens the bottom player chooser and any other setting plays the
 * first option directly. The owner, parent and observer fields all hold the one NestedServerOwner
 * given to the constructor, so every path reaches the context and settings through
 * owner.parent.outer.
 */
package app.streaming;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.listeners.DismissDialogListener;
import app.listeners.MediaActionClickListener;
import app.listeners.RewardedAdClickListener2;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.bundle.BundleAdapter;

public final class QualitySelectCallback implements CastHelper.DownloaderCallbackHolder {
    public final StreamingHost.PlayerHost.NestedServerOwner owner, parent;
    /** The same request, under the name the player choices read it by. */
    public final CommentsObserver observer;
    public final CommentsResponse response;
    public final History history;
    /**
     * Forwarded unchanged to QualityDialogListener, the player-row listener and playWithUrl.
     */
    public final int position;

    public QualitySelectCallback(StreamingHost.PlayerHost.NestedServerOwner owner, CommentsResponse response, History history, int position) {
        this.owner = this.parent = owner;
        this.observer = owner;
        this.response = response;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean isCast) {
        int i2 = 0;
        if (isCast) {
            if (list != null) {
                // Labels are filled in list order, so item k in the dialog shows
                // list.get(k).quality; with three options, the second item shows
                // list.get(1).quality.
                CharSequence[] charSequenceArr = new CharSequence[list.size()];
                while (i2 < list.size()) {
                    charSequenceArr[i2] = list.get(i2).quality;
                    i2++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.parent.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.parent.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityDialogListener(this, list, response, history, position));
                builder.show();
            } else {
                // A null list in cast mode shows a short toast instead of the dialog.
                Toast.makeText(owner.parent.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (owner.parent.outer.appComponent.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(owner.parent.outer.context);
            WindowManager.LayoutParams b = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            BundleAdapter.applyWindowAttributes(dialog, b);
            // Gravity.BOTTOM (80) with MATCH_PARENT (-1) size, as in the other player choosers.
            b.gravity = 80;
            b.width = -1;
            b.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);

            linearLayout.setOnClickListener(new MediaActionClickListener(this, list, response, dialog, 2));
            linearLayout2.setOnClickListener(new RewardedAdClickListener2(this, list, response, dialog, 1));
            linearLayout4.setOnClickListener(new WebCastOptionListener(this, list, response, dialog, 1));
            linearLayout3.setOnClickListener(new MediaPlaybackController(this, response, history, position, list, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(b);
            // The close button is wired between two identical show and setAttributes passes.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(b);
        } else {
            // Only the first option is played, whatever the list's length.
            StreamingHost.PlayerHost.playWithUrl(owner.parent, response, history, position, list.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // Failure only shows a toast; no dialog or playback follows.
        Toast.makeText(owner.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
