/*
 * Receives the quality options resolved for a LatestEpisodes item and decides how playback starts
 * in EpisodeDetailsActivity. When showQualityDialog is set, it lists the quality labels in an
 * AlertDialog whose clicks go to EpisodePlayerChoiceListener. Otherwise the saved player choice
 * decides the path. Choice 1 opens a bottom sheet of player buttons, each wired to its own
 * listener that holds this callback, the options and the episode. Any other choice streams the
 * first option straight away.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import app.window.WindowHelper;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui.clicks.EpisodeClickListener;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class EpisodeQualityCallback implements CastHelper.DownloaderCallbackHolder {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean showQualityDialog) {
        LatestEpisodes episode = this.episode;
        EpisodeDetailsActivity activity = this.activity;
        // A null list with the dialog requested only shows a short "NULL" toast.
        if (showQualityDialog) {
            if (qualityOptions != null) {
                CharSequence[] qualities = new CharSequence[qualityOptions.size()];

                // loop through the list of qualities and set the items of the array to the quality strings
                for (int i = 0; i < qualityOptions.size(); i++) {
                    // Labels keep the list's order, so the item at dialog position i matches
                    // qualityOptions.get(i).
                    qualities[i] = qualityOptions.get(i).quality;
                }

                // create an AlertDialog to show the array of qualities
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new EpisodePlayerChoiceListener(this, qualityOptions, episode));

                // show the dialog
                builder.show();
            } else {
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player choice 1 opens the bottom sheet of players; any other value skips every
            // dialog.
            if (activity.settingsManager.getSettings().getPlayerChoice() == 1) {
                // Stylish AlertDialog
                Dialog styleDialog = new Dialog(activity);
                styleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                styleDialog.setContentView(R.layout.dialog_bottom_stream);
                // Non-cancelable, so back presses and outside touches leave the sheet open; the
                // close button wired below is one way to close it.
                styleDialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(styleDialog.getWindow(), 0);
                WindowHelper.applyWindowAttributes(styleDialog, layoutParams);
                // These edits to layoutParams reach the window only through the setAttributes call
                // made after show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                /*Create options Dialog*/
                LinearLayout vlc = styleDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = styleDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = styleDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = styleDialog.findViewById(R.id.webCast);
                Dialog dialog = styleDialog;
                // Each player button gets the same options, episode and dialog, so its listener
                // can act on the chosen option and on this sheet. The VLC and MX buttons pass 0
                // and the web cast button passes 1.
                vlc.setOnClickListener(new EpisodeActionClickListener(this, qualityOptions, episode, dialog, 0));
                mxPlayer.setOnClickListener(new EpisodeActionClickListener2(this, qualityOptions, episode, dialog, 0));
                webcast.setOnClickListener(new EpisodeClickListener(this, qualityOptions, episode, dialog, 1));
                easyplex.setOnClickListener(new EpisodeSaveClickListener(this, episode, qualityOptions, styleDialog));
                styleDialog.show();
                styleDialog.getWindow().setAttributes(layoutParams);
                //Close Button
                View close = styleDialog.findViewById(R.id.bt_close);
                close.setOnClickListener(new DialogDismissClickListener2(styleDialog, 0));
                styleDialog.show();
                styleDialog.getWindow().setAttributes(layoutParams);
            } else {
                // Starts the first option without asking; an empty list throws
                // IndexOutOfBoundsException here.
                activity.startStream(episode, qualityOptions.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a short toast; no dialog is opened.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
