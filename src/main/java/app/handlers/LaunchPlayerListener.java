package app.handlers;

import android.content.DialogInterface;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.playerconfig.PlayerConfig;
import app.ui2.AppUtils;

/**
 * The player screen's launch-player chooser: hands the stream playing now to the chosen player app.
 * The entries are, in order, VLC, MX Player and Web Video Caster.
 */
public final class LaunchPlayerListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final List<String> players;

    public LaunchPlayerListener(EasyPlexMainPlayer player, List<String> players) {
        this.player = player;
        this.players = players;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerConfig config = (PlayerConfig) player.getPlayerConfig();
        String url = config.getVideoUrl();
        switch (which) {
            case 0:
                AppUtils.streamEpisodeWithVlc(player, url, config);
                break;
            case 1:
                AppUtils.streamMovieWithMxPlayer(player, url, config);
                break;
            default:
                AppUtils.openWebCaster(player, url, config);
                break;
        }
        dialog.dismiss();
    }
}
