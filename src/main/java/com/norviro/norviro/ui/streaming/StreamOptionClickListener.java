/*
 * Each chooser row gets its own listener holding the view holder, link, episode and dialog. A
 * click passes the link and episode to AppUtils, using the context reached through the holder's
 * adapter. It then hides the chooser.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.playback.EpisodeAdapter;
import app.ui2.AppUtils;

/**
 * The VLC row of a latest episode's player chooser: plays the chosen link in VLC, then hides the
 * chooser.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String link;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(EpisodeAdapter.EpisodeViewHolder holder, String link, LatestEpisodes episode,
                                     Dialog dialog, int kind) {
        this.holder = holder;
        this.link = link;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context comes from holder.adapter, so the holder must still be bound to an adapter
        // when the row is clicked.
        AppUtils.streamLatestEpisodeWithVlc(holder.adapter.context, link, episode);
        // hide() keeps the dialog object so it can be shown again. It runs only after the hand-off
        // returns, so a hand-off that throws leaves the chooser on screen.
        dialog.hide();
    }
}
