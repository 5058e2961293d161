/*
 * Handles picks from two list dialogs, where i is the clicked index into the extra list. Action 0
 * stores the chosen aspect ratio string and updates the settings label. Any other code treats the
 * list as SubtitleInfo entries. It starts downloading the chosen subtitle archive, shows a toast,
 * asks the player to refresh its subtitles, and queues a loader for that subtitle format to run
 * after the download.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.media.remote.SubtitleInfo;
import app.playback.sources.SsaSubtitleRunnable;
import app.playback.sources.SubtitleController;
import app.playback.sources.SubtitleFileCallback;
import app.playback.sources.VttSubtitleRunnable;
import app.ui2.SubtitleDownloadTask;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceChoiceListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object owner;
    public final List extra;

    public PreferenceChoiceListener(Object owner, ArrayList extra, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    // ── Case 0: aspect ratio chosen ─────────────────────────────────────────

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        List list = extra;
        switch (action) {

            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                // The choice is stored first, then read back with a "default" fallback to build
                // the label. An index outside the list throws before anything is written.
                settingsActivity.prefsEditor.putString("player_aspect_ratio", (String) ((ArrayList) list).get(i)).apply();
                String currentRatio = settingsActivity.prefs.getString("player_aspect_ratio", "default");
                settingsActivity.binding.aspectRatioValue.setText(
                        String.format(settingsActivity.getString(R.string.current_aspect_ratio),
                                settingsActivity.prefs.getString("player_aspect_ratio", "default")));
                dialogInterface.dismiss();
                break;

            default:
                SubtitleController playerFragment = (SubtitleController) owner;
                List subtitleUrls = (ArrayList) list;
                // Every pick is saved under the same "subs.zip" name inside the player's external
                // files directory.
                String pathToSaveSubs = playerFragment.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip";
                // The callback and the format loader below receive the same list and index, so
                // they work on the entry chosen here.
                SubtitleFileCallback callback = new SubtitleFileCallback(playerFragment, (ArrayList) list, i);
                SubtitleDownloadTask download = new SubtitleDownloadTask(pathToSaveSubs, callback);
                // The download gets a single URL, the chosen entry's zip download link.
                download.execute(new String[]{((SubtitleInfo) subtitleUrls.get(i)).getZipDownloadLink()});
                Toast.makeText(playerFragment.player, "The " + ((SubtitleInfo) subtitleUrls.get(i)).getLanguageName() +
                        playerFragment.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                EasyPlexMainPlayer parentPlayer = playerFragment.player.selfRef;
                // selfRef can be null, in which case no refresh is requested.
                if (parentPlayer != null) {
                    parentPlayer.refreshSubtitles();
                }
                // Load the subtitle once the download has finished
                if ("srt".equals(((SubtitleInfo) subtitleUrls.get(i)).getSubFormat())) {
                    download.then(
                            new com.applovin.mediation.nativeAds.adPlacer.c_2(playerFragment, (ArrayList) list, i));
                } else if ("vtt".equals(((SubtitleInfo) subtitleUrls.get(i)).getSubFormat())) {
                    download.then(
                            new VttSubtitleRunnable(playerFragment, (ArrayList) list, i));
                } else if ("ssa".equals(((SubtitleInfo) subtitleUrls.get(i)).getSubFormat())) {
                    download.then(
                            new SsaSubtitleRunnable(playerFragment, (ArrayList) list, i));
                }
                // Both actions close the dialog after handling the pick.
                dialogInterface.dismiss();
                break;
        }
    }
}
