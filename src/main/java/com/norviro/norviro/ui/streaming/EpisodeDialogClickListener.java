/*
 * Handles a tap inside a dialog by opening either a streaming link or an episode, chosen by
 * actionType, and then hiding the dialog. The caller must pair the code with matching types. Code
 * 0 expects a StreamingetailsActivity and a String; any other code expects an
 * EpisodeDetailsActivity and a LatestEpisodes. A mismatch fails with ClassCastException at the
 * cast.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Object extra;
    public final Dialog dialog;
    public final int actionType;

    public EpisodeDialogClickListener(AppCompatActivity activity, Object extra, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        AppCompatActivity activity = this.activity;
        switch (actionType) {
            case 0:
                StreamingetailsActivity a = ((StreamingetailsActivity) activity);
                // The link is opened together with the activity's current media.
                AppUtils.openLink(a, (String) extra, a.media);
                dialog.hide();
                return;

            default:
                int layoutId = EpisodeDetailsActivity.REQUEST_CODE;
                EpisodeDetailsActivity a1 = ((EpisodeDetailsActivity) activity);
                a1.getClass();
                LatestEpisodes episode = (LatestEpisodes) extra;
                // The episode's own link is passed along with the episode object.
                AppUtils.openEpisode(a1, episode.getLink(), episode);
                // In both branches the dialog is hidden, not dismissed.
                dialog.hide();
        }
    }
}
