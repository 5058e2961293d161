package app.playback.sources;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.applovin.impl.e50;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.handlers.SubtitleDownloadCallback;
import io.reactivex.rxjava3.core.Observer;
import app.media.remote.SubtitleInfo;
import app.ui2.SubtitleDownloadTask;

/**
 * Language-specific subtitle loader callback - handles subtitle loading for specific language
 */
public final class LanguageSubtitleCallback implements Observer {
    public final EasyPlexMainPlayer player;
    public final String lang;

    /**
     * lang must equal getLanguageName exactly for an entry to be accepted.
     */
    public LanguageSubtitleCallback(EasyPlexMainPlayer player, String lang) {
        this.player = player;
        this.lang = lang;
    }

    /**
     * Errors are dropped, so a failed lookup shows no message.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object obj) {
        final List<SubtitleInfo> subtitleInfo = (List<SubtitleInfo>) obj;
        final ArrayList<SubtitleInfo> arrayList = new ArrayList<>();

        // Filter subtitles by specific language and format
        for (SubtitleInfo info : subtitleInfo) {
            // Same rules as the dialog path, restricted to lang; contains relies on SubtitleInfo
            // equality.
            if (!arrayList.contains(info)
                    && info.getZipDownloadLink() != null
                    && info.getSubFormat() != null
                    && !info.getSubFormat().isEmpty()
                    && Objects.equals(info.getSubFormat(), "srt")
                    && info.getSubHd() != null
                    && info.getSubHd().equals("1")
                    && info.getEncoding() != null
                    && info.getLanguageName().equals(lang)) {

                String languageName = info.getLanguageName();
                String releaseName = info.getReleaseName();
                String zipDownloadLink = info.getZipDownloadLink();
                String fileName = info.getFileName();

                SubtitleInfo newInfo = new SubtitleInfo(fileName, releaseName, languageName, zipDownloadLink);
                arrayList.add(newInfo);
                // Each match adds two items, the rebuilt copy first, so index 0 is always a
                // rebuilt copy.
                arrayList.add(info);
            }
        }

        // If we found matching subtitles, download and apply
        if (!arrayList.isEmpty()) {
            // Only the first match is downloaded, to the shared subs.zip path.
            new SubtitleDownloadTask(
                player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                    new SubtitleDownloadCallback(this, arrayList))
                .then(new e50(4, this, arrayList))
                .execute(arrayList.get(0).getZipDownloadLink());

            // selfRef may be null; the loading notification is then skipped.
            if (player.selfRef != null) {
                player.selfRef.onSubtitleLoading();
            }
        }
    }
}
