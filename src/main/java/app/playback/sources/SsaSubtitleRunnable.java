package app.playback.sources;

import android.os.Environment;

import java.io.File;
import java.util.List;

import app.media.remote.SubtitleInfo;
import app.ui2.SubtitleDownloadTask;

/**
 * The next step of the player's subtitle pick for a "ssa" subtitle: the 1.ass extracted from
 * the picked entry's archive is applied to the item playing, in the entry's language.
 */
public final class SsaSubtitleRunnable implements Runnable {
    public final SubtitleController owner;
    public final List subtitles;
    public final int which;

    public SsaSubtitleRunnable(SubtitleController owner, List subtitles, int which) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.which = which;
    }

    @Override
    public void run() {
        File subtitle = new File(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
        SubtitleDownloadTask.apply(owner.player, ((SubtitleInfo) subtitles.get(which)).getLanguageName(), subtitle);
    }
}
