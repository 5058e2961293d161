package app.network2

class YouTubePlaybackState : jj.a_2() {
    var ready = false
    var isPlaying = false
    var html5PlayerError: ij.c_2? = null
    var videoId: String? = null
    var currentSecond = 0f

    override fun c(
        youTubePlayer: ij.e_2,
        state: ij.d_2
    ) {
        // Any state other than paused, playing or ended leaves isPlaying as it was.
        when (state) {
            ij.d_2.PAUSED -> isPlaying = false
            ij.d_2.PLAYING -> isPlaying = true
            ij.d_2.ENDED -> isPlaying = false
            else -> {

            }
        }
    }

    override fun d(youTubePlayer: ij.e_2, videoId: String) {
        this.videoId = videoId
    }

    override fun f(youTubePlayer: ij.e_2, error: ij.c_2) {
        when (error) {
            // Only HTML5 player errors are kept, and the field holds the most recent one because
            // nothing here clears it.
            ij.c_2.HTML_5_PLAYER -> html5PlayerError = error
            else -> Unit
        }
    }

    /**
     * This overwrites the last reported position, so it reads zero until the first report.
     */
    override fun h(youTubePlayer: ij.e_2, currentSecond: Float) {
        this.currentSecond = currentSecond
    }
}
