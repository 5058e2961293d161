/*
 * Handles the row tapped in the quality list for a media item, using which as the index into
 * sources. A connected Cast session receives the link through castStream. Otherwise the player
 * choice from settings either opens a bottom dialog of player rows, each listener built with
 * which, or plays that link at once through playMedia. The Cast check comes first, so a connected
 * device takes priority over the player setting.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.quality.QualityOption;

/** Handles a quality picked from the list dialog. */
public final class StreamQualityDialogListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback2 host;
    /**
     * May be null; a null session or one that is not connected falls through to local playback.
     */
    public final CastSession castSession;
    public final ArrayList sources;
    public final Media media;
    public final History history;

    public StreamQualityDialogListener(QualityPickerCallback2 host,
                               CastSession castSession, ArrayList sources,
                               Media media, History history) {
        this.host = host;
        this.castSession = castSession;
        this.sources = sources;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QualityPickerCallback2 parent = host;
        CastSession mCastSession = castSession;
        var sources = this.sources;
        Media media = this.media;
        // If a Cast session is connected, then stream it to
        // the connected device
        if (mCastSession != null && mCastSession.isConnected()) {
            // Casts the link at which; for example, which 1 sends the second QualityOption's url
            // along with media.
            StreamingHost.PlayerHost.castStream(parent.owner.playerHost, mCastSession,
                    ((QualityOption) sources.get(which)).url, media);
        } else {
            // 1 shows the player chooser; any other value plays directly.
            int playerMode = parent.owner.playerHost.streamingHost.appComponent
                    .getSettings().getPlayerChoice();

            // Let the user choose a player
            if (playerMode == 1) {
                Dialog dialog = new Dialog(parent.owner.playerHost.streamingHost.context);
                // The feature request must come before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable: it closes only through bt_close or a row listener.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Changes made to params below reach the window only when setAttributes is called
                // after show().
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout = dialog
                        .findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = dialog
                        .findViewById(R.id.easyplexPlayer);
                LinearLayout castLayout = dialog
                        .findViewById(R.id.webCast);

                // Every row listener receives which, sources, media and this dialog.
                vlcLayout.setOnClickListener(
                        new StreamOptionClickListener2(parent, sources,
                                which, media, dialog, 0));
                mxPlayerLayout.setOnClickListener(
                        new MxPlayerOptionListener(parent, sources, which, media, dialog, 0));
                castLayout.setOnClickListener(
                        new WebCastOptionListener(which, 0, dialog, parent, sources, media));
                easyplexLayout.setOnClickListener(new EasyplexDialogListener(
                        parent, media, history, sources, which, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                // bt_close is wired to CloseDialogClickListener, which dismisses rather than
                // hides.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new CloseDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Passes 0 as the int argument rather than a stored position, together with the
                // link at which.
                StreamingHost.PlayerHost.playMedia(parent.owner.playerHost, media, 0, history,
                        ((QualityOption) sources.get(which)).url);
            }
        }
    }
}
