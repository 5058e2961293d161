/*
 * Reacts to a pick in a stream-list dialog by sending the source at position which to a player. A
 * connected Cast session sends the URL to the receiver. Otherwise the player-choice setting
 * decides between a bottom sheet of player buttons and local playback through playLocal. The sheet
 * wires each button to its own listener, and each listener gets the chosen position and the source
 * list, so whichever button is tapped works on that same source.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.bundle.BundleAdapter;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import app.listeners.DialogCloseClickListener;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final QualityPickCallback presenter;
    public final ArrayList sources;
    /**
     * Passed through unchanged to the sheet's listeners and to playLocal; which, not index,
     * selects the source.
     */
    public final int index;
    public final Media media;
    public final MediaLink callback;

    public StreamChooserClickListener(QualityPickCallback presenter, Media media, ArrayList sources,  MediaLink callback, int index) {
        this.presenter = presenter;
        this.media = media;
        this.sources = sources;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickCallback presenter = this.presenter;
        MediaPlaybackController.MediaClickHandler holder = presenter.holder;
        Media media = this.media;
        ArrayList sources = this.sources;
        CastSession castSession = com.facebook.appevents.f_2.e(holder.controller.context);
        // Cast takes priority over the setting: a non-null, connected session plays on the
        // receiver and skips both local paths.
        if (castSession != null && castSession.isConnected()) {
            holder.playOnCast(media, castSession, ((QualityOption)sources.get(which)).url);
        } else {
            MediaPlaybackController controller = holder.controller;
            // A setting value of 1 shows the player sheet; any other value plays locally right
            // away.
            if (controller.appComponent.getSettings().getPlayerChoice() == 1) {
                int adds= this.index;
                Dialog dialog = new Dialog(controller.context);
                WindowManager.LayoutParams params = androidx.fragment.app.p0_2.b(
                        com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                BundleAdapter.copyWindowAttributes(dialog, params);
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the sheet's window
                // fills both width and height from the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlcButton = (LinearLayout)dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcastBtn = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Four buttons, four listeners: this one plays the chosen URL, and the others
                // receive the same position, media, sources and dialog.
                SourceChoiceClickListenerTwo listenerTwo = new SourceChoiceClickListenerTwo(
                        presenter,
                        sources,
                        which,
                        media,
                        callback,
                        dialog);
                vlcButton.setOnClickListener(listenerTwo);
                mxPlayerButton.setOnClickListener(new ServerClickListener2(which, adds,dialog,media,sources,presenter));
                WebCastClickListener listener = new WebCastClickListener(
                        presenter,
                        sources,
                        which,
                        media,
                        dialog,
                        0);
                webcastBtn.setOnClickListener(listener);
                easyplexButton.setOnClickListener(new EasyplexClickListener(which, adds, dialog, media, sources, presenter));
                dialog.show();
                // Window attributes are applied after show(), once the dialog's window is in use.
                dialog.getWindow().setAttributes(params);
                View closeButton = dialog.findViewById(R.id.bt_close);
                DialogCloseClickListener listener2 = new DialogCloseClickListener(dialog, 4);
                closeButton.setOnClickListener(listener2);
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
            else {
                // Local playback gets the chosen source's URL and quality, plus the stored index.
                MediaPlaybackController.MediaClickHandler.playLocal(holder, media, ((QualityOption)sources.get(which)).url, ((QualityOption)sources.get(which)).quality, this.index);
            }
        }
    }
}
