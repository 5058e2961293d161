/*
 * Handles a pick from an episode's quality list. Depending on the user's player setting, it either
 * streams the chosen link straight through the details activity or opens a bottom sheet of player
 * options. Each option gets its own listener carrying the same index, dialog, episode, link list
 * and owner. The choice made here is therefore passed on to whichever player is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import com.norviro.norviro.ui.streaming.DialogDismissClickListener;

import app.bundle.BundleAdapter;
import com.norviro.norviro.data.model.quality.QualityOption;

/**
 * Permits selecting a player and redirecting the stream to it.
 **/
public final class EpisodePlayerChoiceListener implements DialogInterface.OnClickListener {

    public final ArrayList items;
    public final EpisodeQualityCallback owner;
    public final LatestEpisodes episode;

    public EpisodePlayerChoiceListener(final EpisodeQualityCallback owner, final ArrayList items, final LatestEpisodes episode) {
        this.owner = owner;
        this.items = items;
        this.episode = episode;
    }

    /**
     * index is the position clicked in the quality list and selects the QualityOption from items.
     */
    @Override
    public void onClick(DialogInterface dialog, int index) {
        EpisodeQualityCallback owner = this.owner;
        EpisodeDetailsActivity activity = owner.activity;
        int playerMode = activity.settingsManager.getSettings().getPlayerChoice();
       ArrayList doneLinks = items;
        LatestEpisodes latestEpisodes = episode;
        // A player choice of 1 shows the player picker; every other value streams the selected
        // link directly.
        if (playerMode == 1) {
            Dialog dialog1 = new Dialog(activity);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(R.layout.dialog_bottom_stream);
            // Because the sheet is not cancelable, back presses and outside taps do not close it;
            // bt_close is wired below for that.
            dialog1.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog1.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialog1, layoutParams);
            // Bottom gravity with match-parent width and height sets the sheet's placement; these
            // params are written to the window after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog1.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog1.findViewById(R.id.webCast);

            vlcPlayer.setOnClickListener(new EpisodeActionClickListener3(index, 0, dialog1, latestEpisodes, doneLinks, owner));
            mxPlayer.setOnClickListener(new EpisodeOptionClickListener(index, 0, dialog1, latestEpisodes, doneLinks, owner));
            webCast.setOnClickListener(new AnimeOptionClickListener(owner, doneLinks, index, latestEpisodes, dialog1, 0));
            easyplexPlayer.setOnClickListener(new VideoPlayerClickListener(index, 0, dialog1, latestEpisodes, doneLinks, owner));

            dialog1.show();
            // The attributes are set again after each show() call, so the shown window uses the
            // computed layout.
            dialog1.getWindow().setAttributes(layoutParams);
            dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog1, 0));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
        } else {
            activity.startStream(latestEpisodes, ((QualityOption) doneLinks.get(index)).url);
        }
    }
}
