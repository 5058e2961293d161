/*
 * Handles a tap in the subtitle dialog that SubtitleListCallback builds. The dialog items come
 * from this same list in order, so which is the index of the tapped entry. It starts a
 * SubtitleDownloadTask into subs.zip for that entry's zip link, shows a long toast naming its
 * language, and dismisses the dialog.
 */
package app.playback.sources;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.norviro.norviro.R;

import java.util.ArrayList;
import java.util.List;

import app.media.remote.SubtitleInfo;
import app.ui2.SubtitleDownloadTask;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    public final SubtitleListCallback listener;
    /**
     * The same list whose language names fill the dialog; index i matches item i.
     */
    public final List subtitles;

    public SubtitleChoiceListener(SubtitleListCallback adapter2, ArrayList arrayList) {
        this.listener = adapter2;
        this.subtitles = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubtitleListCallback subtitleListCallback = this.listener;
        ArrayList arrayList = (ArrayList) this.subtitles;
        // The target path, the callback and the executed link all refer to entry which, so tapping
        // the third item downloads the third entry's zip link.
        new SubtitleDownloadTask(subtitleListCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleSelectCallback(subtitleListCallback, arrayList, which)).then(new com.google.android.exoplayer2.drm.f_2(which, subtitleListCallback, (ArrayList) this.subtitles, 1)).execute(((SubtitleInfo) ((ArrayList) this.subtitles).get(which)).getZipDownloadLink());
        // Toast duration 1 equals Toast.LENGTH_LONG; the language name is joined directly to the
        // ready_5sec string.
        Toast.makeText(subtitleListCallback.player, "The " + ((SubtitleInfo) ((ArrayList) this.subtitles).get(which)).getLanguageName() + subtitleListCallback.player.getString(R.string.ready_5sec), 1).show();
        // Dismisses after the task has started, so closing the dialog does not stop the download.
        dialog.dismiss();
    }
}
