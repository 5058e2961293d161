/*
 * Runs when the user picks entry i of a server-choice dialog and treats media.getVideos().get(i)
 * as the selected video. It copies any non-empty header and user agent into AppConstants, then
 * routes by type. Embed links open EmbedActivity; supported-host links go through the cast
 * helper's resolver with a QualityPickCallback. Other links are cast when a session is connected,
 * offered in a bottom player-picker dialog when player choice is 1, or otherwise played with
 * startPlayer.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import adlisteners.PlayerAppClickListener;
import app.listeners.OptionClickListener;
import app.listeners.DialogActionClickListener;
import com.norviro.norviro.data.model.links.MediaLink;
import app.ui.clicks.DismissClickListener;
import app.ui2.AppConstants;

public final class ServerSelectDialogListener implements DialogInterface.OnClickListener {
    public final MediaClickHandler owner;
    public final Media media;
    public final CastSession castSession;

    public ServerSelectDialogListener(MediaClickHandler owner, Media media, CastSession castSession) {
        this.owner = owner;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Media media = this.media;
        // Header and user agent live in static fields and are overwritten only by non-empty
        // values, so a video with an empty header keeps the previous video's header.
        if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
            AppConstants.streamHeader = media.getVideos().get(i).getHeader();
        }
        if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
            AppConstants.streamUserAgent = media.getVideos().get(i).getUserAgent();
        }
        if (media.getVideos().get(i).getEmbed() == 1) {
            Intent embedIntent = new Intent(owner.controller.context, EmbedActivity.class);
            embedIntent.putExtra("link", media.getVideos().get(i).getLink());
            owner.controller.context.startActivity(embedIntent);
            dialog.dismiss();
        } else if (media.getVideos().get(i).getSupportedHosts() == 1) {
            MediaLink network = media.getVideos().get(i);
            // The callback is installed before resolve() is called, binding the lookup's result to
            // this media, video and index i.
            owner.controller.castHelper.callback = new QualityPickCallback(owner, media, network, i);
            owner.controller.castHelper.resolve(media.getVideos().get(i).getLink());
        } else {
            CastSession castSession = this.castSession;
            // A null or disconnected session falls through to local playback.
            if (castSession != null && castSession.isConnected()) {
                owner.castMedia(media, castSession, media.getVideos().get(i).getLink());
            } else {
                if (owner.controller.settings.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog_list = new Dialog(owner.controller.context);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(
                            com.amazon.aps.ads.util.adview.d_2.d(dialog_list, 1, R.layout.dialog_bottom_stream, false), 0);

                    a7.b_2.e(dialog_list, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;

                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // Each player row gets a listener built with the owner, the media, the video
                    // index i and this dialog.
                    LinearLayout vlcPlay = dialog_list.findViewById(R.id.vlc);
                    LinearLayout mxPlay = dialog_list.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = dialog_list.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog_list.findViewById(R.id.webCast);


                    vlcPlay.setOnClickListener(new PlayerAppClickListener(i, 1, owner, media, dialog_list));
                    mxPlay.setOnClickListener(new PlayLinkClickListener(owner, media, i, dialog_list));
                    webCast.setOnClickListener(new OptionClickListener(owner, media, i, dialog_list, 3));
                    easyPlex.setOnClickListener(new DialogActionClickListener(owner, media, i, dialog_list, 1));
                    dialog_list.show();
                    dialog_list.getWindow().setAttributes(layoutParams);

                    dialog_list.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_list, 5));

                    dialog_list.show();
                    dialog_list.getWindow().setAttributes(layoutParams);
                } else {
                    // Any player choice other than 1 plays the selected link directly and also
                    // passes i.
                    owner.startPlayer(media, media.getVideos().get(i).getLink(), i);
                }
            }

        }
        // Every path ends by dismissing the server-choice dialog.
        dialog.dismiss();
    }
}
