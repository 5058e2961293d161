/*
 * Watches ExoPlayer analytics events on behalf of a PlayerController. On each state change it
 * takes the main or alternate player from the controller's holder, as PlayerMode decides. If that
 * player is buffering, it seeks one second ahead and resumes. A player error, or a play-when-ready
 * change with reason 4 while playing, makes the controller reset.
 */
package app.player;

import app.analytics.BaseAnalyticsListener;
import controller.PlayerController;
import app.holder.PlayerHolder;
import app.mode.PlayerMode;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlaybackListener extends BaseAnalyticsListener
{
    public final PlayerController controller;

    public PlaybackListener(@androidx.annotation.NonNull PlayerController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state)
    {
        // Returns quietly while no holder is attached, so events that arrive before setup do
        // nothing.
        if(controller == null || controller.getHolder() == null)
            return;

        PlayerHolder holder = controller.getHolder();
        Player player;
        if(PlayerMode.isMainPlayerActive())
            player = holder.mainPlayer;
        else
            player = holder.altPlayer;

        // When stuck buffering, nudge playback one second forward and resume
        if(player != null 
            && player.getPlaybackState() == Player.STATE_BUFFERING)
        {
            // Capping at getDuration keeps the seek inside the media: at 59 500 ms of a 60 000 ms
            // item the target is 60 000, not 60 500.
            player.seekTo(Math.min(player.getCurrentPosition() + 1000, player.getDuration()));
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, @androidx.annotation.NonNull PlaybackException error)
    {
        // The base listener handles the error first, and then the controller is reset.
        super.onPlayerError(eventTime, error);
        controller.reset();
    }

    @Override
    public final void onPlayWhenReadyChanged(@androidx.annotation.NonNull AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason)
    {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
        // Only reason code 4 together with playWhenReady true resets; every other change goes to
        // the base class alone.
        if(reason == 4 && playWhenReady)
            controller.reset();
    }
}
