package playback;

import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * What one playback runs on: the player, the ads loader and the views ads are shown in, and the
 * position to resume at ({@link #TIME_UNSET} when none).
 */
public class PlaybackSession {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public ExoPlayer player;
    public AdsLoader imaLoader;
    public ViewGroup adViewGroup;
    public WebView webView;
    public long resumePosition = TIME_UNSET;
}
