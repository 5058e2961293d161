/*
 * Keeps a snapshot of a YouTube player's state that the player's listener callbacks update:
 * whether it is playing, the last video id, the last HTML5 player error, and the playback
 * position.
 */
package app.network2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubePlaybackState : AbstractYouTubePlayerListener() {
    var ready = false
    var isPlaying = false
    var html5PlayerError: PlayerConstants.PlayerError? = null
    var videoId: String? = null
    /**
     * Holds the last position the player reported, in seconds.
     */
    var currentSecond = 0f

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        // Only PAUSED, PLAYING and ENDED change the flag. States such as BUFFERING keep the last
        // value, so buffering during playback still reads as playing.
        when (state) {
            PlayerConstants.PlayerState.PAUSED -> isPlaying = false
            PlayerConstants.PlayerState.PLAYING -> isPlaying = true
            PlayerConstants.PlayerState.ENDED -> isPlaying = false
            else -> {

            }
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        when (error) {
            // Only the HTML5 player error is recorded, and nothing here resets it to null, so once
            // set it stays set.
            PlayerConstants.PlayerError.HTML_5_PLAYER -> html5PlayerError = error
            else -> Unit
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, currentSecond: Float) {
        this.currentSecond = currentSecond
    }
}
