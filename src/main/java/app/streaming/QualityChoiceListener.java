/*
 * Decides how a chosen quality of an episode is played. onClick forwards the list dialog's "which"
 * to the static play method. EpisodeSourceCallback also calls play directly, with index 0, when
 * there is a single link. play reads the player-choice setting: any value other than 1 plays at
 * once in the in-app player. A value of 1 builds a bottom sheet whose four buttons each get a
 * PlayerChoice bound to the same URL, response, history and position. PlayerChoice then launches
 * the chosen player for the response's first episode and hides the sheet.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

import app.ui2.AppUtils;

/**
 * The pick in the qualities list of a history episode: the chosen quality plays in the app, or,
 * while the settings ask for a player choice, the player sheet (VLC, MX Player, the app's player,
 * Web Video Caster) opens for it.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final StreamingHost.PlayerHost playerHost;
    public final ArrayList<QualityOption> qualities;
    public final CommentsResponse response;
    public final History history;
    /** The link of the episode the qualities were resolved from. */
    public final int position;

    public QualityChoiceListener(ListItemHolder holder, ArrayList<QualityOption> qualities, CommentsResponse response,
                                 History history) {
        // Callers that build it from a holder always get position 0.
        this(holder.owner.owner, qualities, response, history, 0);
    }

    public QualityChoiceListener(QualityPickerCallback callback, CommentsResponse response,
                                 ArrayList<QualityOption> qualities, History history, int position) {
        // Here the player host comes from callback.parent.player.
        this(callback.parent.player, qualities, response, history, position);
    }

    public QualityChoiceListener(StreamingHost.PlayerHost playerHost, ArrayList<QualityOption> qualities,
                                 CommentsResponse response, History history, int position) {
        this.playerHost = playerHost;
        this.qualities = qualities;
        this.response = response;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // "which" indexes qualities directly because the dialog's labels were built in the same
        // order.
        play(playerHost, qualities, which, response, history, position);
    }

    /** Plays quality {@code which}, through the player sheet when the settings ask for a choice. */
    public static void play(StreamingHost.PlayerHost playerHost, ArrayList<QualityOption> qualities, int which,
                            CommentsResponse response, History history, int position) {
        StreamingHost host = playerHost.host;
        // Only exactly 1 opens the sheet; for example, 0 or 2 plays the chosen URL straight away
        // and returns.
        if (host.appComponent.getSettings().getPlayerChoice() != 1) {
            StreamingHost.PlayerHost.playEpisode(playerHost, response, history, position, qualities.get(which).url);
            return;
        }
        Dialog dialog = new Dialog(host.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Because the dialog cannot be cancelled, the back key does not close it. Only bt_close or
        // one of the player buttons closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // It copies the current window attributes and then overrides gravity and size, so the
        // sheet is anchored at the bottom and fills the window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The URL is resolved once and shared by all four buttons, so every player gets the same
        // quality.
        String url = qualities.get(which).url;
        dialog.findViewById(R.id.vlc).setOnClickListener(
                new PlayerChoice(PlayerChoice.VLC, playerHost, url, response, history, position, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(
                new PlayerChoice(PlayerChoice.MX_PLAYER, playerHost, url, response, history, position, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                new PlayerChoice(PlayerChoice.APP_PLAYER, playerHost, url, response, history, position, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(
                new PlayerChoice(PlayerChoice.WEB_CAST, playerHost, url, response, history, position, dialog));
        // The close button dismisses the dialog, while each PlayerChoice calls hide.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // The window is sized once it is shown.
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** One player of the sheet, for one quality of the first episode in the response. */
    public static final class PlayerChoice implements View.OnClickListener {
        /**
         * These values are the kind that play passes to each button. APP_PLAYER has no case of its
         * own in onClick and falls through to default.
         */
        public static final int VLC = 0;
        public static final int MX_PLAYER = 1;
        public static final int APP_PLAYER = 2;
        public static final int WEB_CAST = 3;

        public final int kind;
        public final StreamingHost.PlayerHost playerHost;
        public final String url;
        public final CommentsResponse response;
        public final History history;
        public final int position;
        public final Dialog dialog;

        public PlayerChoice(int kind, StreamingHost.PlayerHost playerHost, String url, CommentsResponse response,
                            History history, int position, Dialog dialog) {
            this.kind = kind;
            this.playerHost = playerHost;
            this.url = url;
            this.response = response;
            this.history = history;
            this.position = position;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            Context context = playerHost.host.context;
            // The first episode is always used, whatever position holds. An empty episode list
            // throws here, before any player starts.
            Episode episode = (Episode) response.getEpisodes().get(0);
            switch (kind) {
                case VLC:
                    AppUtils.streamEpisodeWithVlc(context, url, episode);
                    break;
                case MX_PLAYER:
                    AppUtils.streamEpisodeWithMxPlayer(context, url, episode);
                    break;
                case WEB_CAST:
                    AppUtils.openWebCasterForEpisode(context, url, episode);
                    break;
                // This covers APP_PLAYER and any unknown kind, which play in-app with the stored
                // position.
                default:
                    StreamingHost.PlayerHost.playEpisode(playerHost, response, history, position, url);
                    break;
            }
            // This runs after whichever player was started, so the sheet closes once the launch
            // call returns.
            dialog.hide();
        }
    }
}
