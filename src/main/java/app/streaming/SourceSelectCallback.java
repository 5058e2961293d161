/*
 * Receives the qualities resolved for a server and decides how to play them. With several links it
 * shows a list dialog of quality labels and hands the pick to QualityPickListener. With one link
 * it reads the player choice from settings and either opens a bottom dialog of player rows, each
 * with its own listener, or plays entry 0 at once through playEpisode. An error ends in a short
 * toast.
 */
package app.streaming;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;

import java.util.ArrayList;

import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

/** Handles the links resolved for a server's sources. */
public final class SourceSelectCallback implements
        CastHelper.DownloaderCallbackHolder {

    /**
     * Supplies the context, settings and history; the same object is also stored as
     * commentsObserver, so NestedServerOwner is assignable to CommentsObserver.
     */
    public final StreamingHost.PlayerHost.NestedServerOwner owner;
    public final CommentsObserver commentsObserver;
    public final CommentsResponse server;

    public SourceSelectCallback(StreamingHost.PlayerHost.NestedServerOwner owner,
                                  CommentsResponse server) {
        this.owner = owner;
        this.commentsObserver = owner;
        this.server = server;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources,
                                boolean multipleLinks) {
        Dialog dialog;
        var res = server;
        var ownerLocal = owner;

        if (multipleLinks) {
            if (sources != null) {
                // Labels keep list order, so the row index AlertDialog reports matches the index
                // in sources; with three links, tapping the last row gives which 2, the third
                // QualityOption.
                CharSequence[] charSequenceItems = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    charSequenceItems[i] = (sources.get(i).quality);
                }
                AlertDialog.Builder mBuilder =
                        new AlertDialog.Builder
                                (ownerLocal.playerHost.streamingHost.context,
                                        R.style.MyAlertDialogTheme);
                mBuilder.setTitle(ownerLocal.playerHost.streamingHost.context
                        .getString(R.string.select_qualities));
                // Back or an outside tap closes the list without a choice.
                mBuilder.setCancelable(true);
                mBuilder.setItems(charSequenceItems,
                        new QualityPickListener(this, sources, res, ownerLocal.history));
                mBuilder.show();
            } else {
                Toast.makeText(ownerLocal.playerHost.streamingHost.context,
                        "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only value 1 shows the player chooser; any other value plays straight away.
            int playerMode = owner.playerHost.streamingHost
                    .appComponent.getSettings().getPlayerChoice();

            // Show player dialog
            if (playerMode == 1) {
                dialog = new Dialog(owner.playerHost.streamingHost.context);
                // Must come before setContentView, because window features cannot be requested
                // after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so only bt_close or one of the player rows closes it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // params is a copy of the window attributes; the bottom gravity and full-size
                // changes below reach the window only through setAttributes after show().
                params.copyFrom(dialog.getWindow().getAttributes());

                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcLayout = dialog
                        .findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = dialog
                        .findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = dialog
                        .findViewById(R.id.easyplexPlayer);
                LinearLayout castLayout = dialog
                        .findViewById(R.id.webCast);

                // Each row gets a separate listener built from this callback, the same sources and
                // server, and this dialog.
                vlcLayout.setOnClickListener(
                        new CastClickListener(this, sources, res, dialog)
                );
                mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(
                        this, sources, res, dialog
                ));
                castLayout.setOnClickListener(new CommentClickListener(
                        this, sources, res, dialog, 1));
                easyplexLayout.setOnClickListener(
                        new ItemBaseBinding(this, res,
                                ownerLocal.history, sources, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(params);

                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Plays entry 0, with 0 as the int argument to playEpisode.
                String link = sources.get(0).url;
                StreamingHost.PlayerHost.playEpisode(ownerLocal.playerHost, res, ownerLocal.history, 0, link);
            }
        }
    }

    @Override
    public void onError() {
        // Only a toast is shown; no dialog opens.
        Toast.makeText(owner.playerHost.streamingHost.context,
                "Error", Toast.LENGTH_SHORT).show();
    }
}
