package app.ui2;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import model.MediaIntentFactory;
import net.lingala.zip4j.exception.ZipException;

/**
 * Downloads one subtitle archive (the first link given to execute) to a fixed path off the main
 * thread, then hands the saved file to the listener on the main thread, and runs the step given to
 * {@link #then} after it. A failed download reaches neither. The player's loaders extract the
 * archive's entry as 1.srt, 1.vtt or 1.ass in the player's external files directory, and their step
 * applies it with {@link #apply}.
 */
public final class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /** Told of the downloaded archive. */
    public interface Listener {
        void onDownloaded(File file) throws ZipException;
    }

    private static final String TAG = "SubtitleDownloadTask";

    public final String path;
    public final Listener listener;
    /** Runs once the listener has taken the downloaded archive. */
    private Runnable next;

    public SubtitleDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Sets the step that runs on the main thread once the archive is downloaded and taken. */
    public SubtitleDownloadTask then(Runnable next) {
        this.next = next;
        return this;
    }

    @Override
    protected File doInBackground(String... links) {
        File file = new File(path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(links[0]).openConnection();
            connection.setInstanceFollowRedirects(true);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            Log.e(TAG, "subtitle download failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            listener.onDownloaded(file);
            if (next != null) {
                next.run();
            }
        } catch (ZipException e) {
            Log.e(TAG, "subtitle archive unreadable", e);
        }
    }

    /**
     * The subtitle file that the extraction of a downloaded archive left in the player's external
     * files directory: 1.srt, 1.vtt or 1.ass, the newest when more than one is there; null when
     * none is.
     */
    public static File extracted(EasyPlexMainPlayer player) {
        File dir = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        File newest = null;
        for (String name : new String[]{"1.srt", "1.vtt", "1.ass"}) {
            File candidate = new File(dir, name);
            if (candidate.exists() && (newest == null || candidate.lastModified() > newest.lastModified())) {
                newest = candidate;
            }
        }
        return newest;
    }

    /**
     * Reloads the item now playing with the subtitle file in lang. Nothing happens when there is
     * no file (the archive held no subtitle entry).
     */
    public static void apply(EasyPlexMainPlayer player, String lang, File subtitle) {
        if (subtitle == null || !subtitle.exists()) {
            return;
        }
        MediaIntentFactory current = player.playbackData;
        if (current == null) {
            current = player.getIntent().getParcelableExtra("easyplex_media_key");
        }
        if (current != null) {
            reload(player, current, lang, Uri.fromFile(subtitle).toString());
        }
    }

    /**
     * Plays current again in the player with the subtitle at subtitleUri in lang: a copy of the
     * model with those two changed becomes the player's playback data and is resumed (the
     * position is kept).
     */
    public static void reload(EasyPlexMainPlayer player, MediaIntentFactory m, String lang, String subtitleUri) {
        MediaIntentFactory model = MediaIntentFactory.create(m.mediaId, lang, m.serverName, m.type, m.title, m.url,
                m.posterPath, subtitleUri, m.tvEpisodeId, m.seasonNumber, m.episodeId,
                m.seasonId, m.episodeName, m.currentSeason, m.episodePosition, m.episodeTmdbId, m.premium, m.hls,
                m.imdbId, m.backdropPath, m.hasRecap, m.skipRecapStartIn, m.genreName, m.serieName, m.voteAverage,
                m.drmUuid, m.drmLicenceUri, m.drm);
        player.playbackData = model;
        player.resumeMedia(model);
    }
}
