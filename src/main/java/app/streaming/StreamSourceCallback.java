/*
 * Receives the qualities resolved for a media item and routes them to playback. With several links
 * it shows a list of quality labels whose pick goes to RewardAdManager, along with the cast
 * session, media, position and history. With one link, a connected Cast session takes entry 0
 * through castStream; otherwise the player setting either opens a bottom dialog of player rows or
 * plays entry 0 directly through playMedia. Its context and settings come from
 * owner.playerHost.host, not from streamingHost as in SourceSelectCallback.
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

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.RewardAdClickListener;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;

/** Handles the links resolved for a media item. */
public final class StreamSourceCallback implements
        CastHelper.DownloaderCallbackHolder {

    public final StreamingHost.PlayerHost.NestedSourceOwner owner;
    /**
     * Both names hold the same owner object, assigned in one chained statement.
     */
    public final CommentsObserver commentsObserver, observer;
    /**
     * May be null; only a connected session is used.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * Forwarded unchanged to playMedia and to the row listeners.
     */
    public final int position;
    public final History history;

    public StreamSourceCallback(StreamingHost.PlayerHost.NestedSourceOwner owner,
                                       CastSession castSession, Media media,
                                       int position, History history) {
        this.owner = owner;
        this.commentsObserver = this.observer = owner;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources,
                                boolean multipleLinks) {
        CastSession mCastSession = castSession;
        Media media = this.media;
        int position = this.position;
        History history = this.history;

        if (multipleLinks) {
            if (sources != null) {
                // Show dialog of links
                CharSequence[] charSequenceItems = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    charSequenceItems[i] = sources.get(i).quality;
                }
                AlertDialog.Builder mBuilder =
                        new AlertDialog.Builder
                                (owner.playerHost.host.context,
                                        R.style.MyAlertDialogTheme);
                mBuilder.setTitle(owner.playerHost.host.context
                        .getString(R.string.select_qualities));
                // Back or an outside tap closes the list with no pick.
                mBuilder.setCancelable(true);
                mBuilder.setItems(charSequenceItems,
                        new RewardAdManager(this, mCastSession,
                                sources, media, position,
                                history));

                mBuilder.show();
            } else {
                // A null list only raises this toast; nothing plays.
                Toast.makeText(owner.playerHost.host.context,
                        "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // If a Cast session is connected, then stream it to
            // the connected device
            if (mCastSession != null && mCastSession.isConnected()) {
                // Cast takes priority over the player setting; entry 0 is sent along with media.
                StreamingHost.PlayerHost.castStream(owner.playerHost, mCastSession, sources
                        .get(0).url, media);
            } else {
                // Read only when no Cast session is connected; 1 shows the chooser, and any other
                // value plays at once.
                int playerMode = owner.playerHost.host
                        .appComponent.getSettings().getPlayerChoice();

                // Let the user choose a player
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(owner.playerHost.host.context);
                    // Called before setContentView, because window features must be requested
                    // before content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back and outside taps leave it open.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // params is a detached copy; the bottom gravity and full size reach the window
                    // only through the later setAttributes calls.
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

                    // Each row gets its own listener, built from this callback and the shared
                    // dialog, sources and media.
                    vlcLayout.setOnClickListener(new VlcOptionListener(
                            position, dialog, media, sources, this));
                    mxPlayerLayout.setOnClickListener(new MxPlayerStreamListener(
                            position, dialog, media, sources, this
                    ));
                    castLayout.setOnClickListener(new RewardAdClickListener(
                            this, sources, media, dialog, 1));
                    easyplexLayout.setOnClickListener(
                            new EasyplexOptionListener(this, media,
                                    position, history, sources, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Plays entry 0 using the stored position and history.
                    StreamingHost.PlayerHost.playMedia(owner.playerHost, media, position, history,
                            sources.get(0).url);
                }
            }
        }
    }

    @Override
    public void onError() {
        // Reports the failure with a toast; no retry is made here.
        Toast.makeText(owner.playerHost.host.context,
                "Error", Toast.LENGTH_SHORT).show();
    }
}
