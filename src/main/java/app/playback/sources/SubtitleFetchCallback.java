/*
 * Picks subtitles automatically for the player's preferred language. On each emitted list it reads
 * subs_default_lang from preferences, with English as the default. It keeps srt entries that are
 * marked HD "1" and have a link and an encoding in that language, then starts a
 * SubtitleDownloadTask into subs.zip for the first kept entry. After that it notifies selfRef when
 * selfRef is set. A stream error shows a toast; subscribe and complete do nothing.
 */
package app.playback.sources;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.media.remote.SubtitleInfo;
import app.ui2.SubtitleDownloadTask;

/**
 * Subtitle fetch callback - handles automatic subtitle fetching based on default language
 */
public final class SubtitleFetchCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleFetchCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        // The only reaction to a failed fetch; the player itself is left unchanged.
        Toast.makeText(player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onNext(Object obj) {
        // Unchecked cast; an emission that is not a List throws ClassCastException.
        final List<SubtitleInfo> subtitleInfo = (List<SubtitleInfo>) obj;
        // Read on every emission, so a changed preference takes effect with the next list.
        final String lang = player.preferences.getString("subs_default_lang", "English");
        final ArrayList<SubtitleInfo> arrayList = new ArrayList<>();

        // Filter subtitles by default language and format
        for (SubtitleInfo info : subtitleInfo) {
            // There is no contains check here, so an entry that appears twice in the input adds
            // two pairs.
            if (info.getZipDownloadLink() != null
                    && info.getSubFormat() != null
                    && !info.getSubFormat().isEmpty()
                    && info.getSubFormat().equals("srt")
                    && info.getSubHd() != null
                    && info.getSubHd().equals("1")
                    && info.getEncoding() != null
                    && info.getLanguageName().equals(lang)) {

                String languageName = info.getLanguageName();
                String releaseName = info.getReleaseName();
                String zipDownloadLink = info.getZipDownloadLink();
                String fileName = info.getFileName();

                // Each match adds a copy built from file name, release name, language and link,
                // then the original, so index 0 holds the first match's copy with the same link.
                SubtitleInfo newInfo = new SubtitleInfo(fileName, releaseName, languageName, zipDownloadLink);
                arrayList.add(newInfo);
                arrayList.add(info);
            }
        }

        // If we found matching subtitles, download the first one
        if (!arrayList.isEmpty()) {
            // Started only when at least one entry matched; with no match nothing runs and no
            // toast appears.
            new SubtitleDownloadTask(
                player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.h_2(this, arrayList))
                .then(new com.applovin.impl.sdk.r0_2(5, this, arrayList))
                .execute(arrayList.get(0).getZipDownloadLink());

            // The loading notice is skipped when selfRef is null, but the download task has
            // already been started.
            if (player.selfRef != null) {
                player.selfRef.onSubtitleLoading();
            }
        }
    }
}
