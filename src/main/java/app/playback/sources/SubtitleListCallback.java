/*
 * Shows a dialog for choosing among all usable subtitles in an emitted list, with no language
 * filter. An entry is kept when it is srt, marked HD "1", has a zip link and has an encoding. Each
 * kept entry adds two items to the list. The list's language names become the dialog items, and
 * SubtitleChoiceListener gets the same list, so a tap index maps straight to an entry. Errors,
 * subscribe and complete are ignored.
 */
package app.playback.sources;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.media.remote.SubtitleInfo;

/**
 * Subtitle list loader callback - shows the subtitle selection dialog for the received list
 */
public final class SubtitleListCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleListCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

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
        // Unchecked cast; a non-List emission throws ClassCastException.
        List<SubtitleInfo> subtitleInfo = (List<SubtitleInfo>) obj;
        final ArrayList<SubtitleInfo> arrayList = new ArrayList<>();

        // Filter and process subtitle information
        for (SubtitleInfo info : subtitleInfo) {
            // contains uses SubtitleInfo.equals against entries already kept, including the
            // rebuilt copies.
            if (!arrayList.contains(info)
                    && info.getZipDownloadLink() != null
                    && info.getSubFormat() != null
                    && !info.getSubFormat().isEmpty()
                    && Objects.equals(info.getSubFormat(), "srt")
                    && info.getSubHd() != null
                    && info.getSubHd().equals("1")
                    && info.getEncoding() != null) {

                String languageName = info.getLanguageName();
                String releaseName = info.getReleaseName();
                String zipDownloadLink = info.getZipDownloadLink();
                String fileName = info.getFileName();

                // The copy goes in before the original, so a single English match appears in the
                // dialog as English twice, and both items carry the same zip link.
                SubtitleInfo newInfo = new SubtitleInfo(fileName, releaseName, languageName, zipDownloadLink);
                arrayList.add(newInfo);
                arrayList.add(info);
            }
        }

        // Create language options array
        final String[] languageOptions = new String[arrayList.size()];
        // Filled in list order, so dialog item i shows arrayList.get(i).
        for (int i = 0; i < arrayList.size(); i++) {
            SubtitleInfo info = arrayList.get(i);
            languageOptions[i] = info.getLanguageName();
        }

        // Show subtitle selection dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        // Back press closes the dialog without a choice, and then no download starts.
        builder.setCancelable(true);
        // Passing the same list to the click handler keeps the item indices and the entries
        // aligned.
        builder.setItems(languageOptions, new SubtitleChoiceListener(this, arrayList));
        // Shown even when nothing matched; the dialog then has a title and no items.
        builder.show();
    }
}
