/*
 * Stores a target and a data object and reads them as different types depending on which interface
 * method is called. The cases are an initialization callback, a context with a string, a finished
 * subtitle download, an uploader with dropped-event counts, or a favorites row with its media.
 * Each method casts both fields, so the instance must be built with the pair that matches the
 * callback it is registered for.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Environment;

import app.ui2.SubtitleDownloadTask;
import app.playback.sources.LanguageSubtitleCallback;
import app.media.remote.SubtitleInfo;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.util.Log;
import com.norviro.norviro.data.local.entity.Media;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import net.lingala.zip4j.exception.ZipException;

import org.bidon.sdk.config.InitializationCallback;
import io.reactivex.rxjava3.functions.Action;

public final class SubtitleDownloadCallback
    implements Action, ApsAsyncUtil.ApsReturnRunnable, InitializationCallback, SynchronizationGuard.CriticalSection, SubtitleDownloadTask.Listener {
    public final Object target;
    public final Object data;

    public SubtitleDownloadCallback(final Object target, final Object data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public void onFinished() {
        Function1 callback = (Function1) target;
        com.appodeal.ads.adapters.bidon.b_2 adapter = (com.appodeal.ads.adapters.bidon.b_2) data;
        // target must be a Kotlin Function1 and data the adapter object; both are passed to a
        // static helper.
        com.appodeal.ads.adapters.bidon.a_2.a(callback, adapter);
    }

    /**
     * ApsReturnRunnable
     */
    @Override
    public Object run_2() {
        String str = (String) target;
        Context context = (Context) data;
        // data must be a Context and target a String. The static call's result is returned from
        // the async task.
        return Aps.c(context, str);
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        LanguageSubtitleCallback subtitleCallback = (LanguageSubtitleCallback) target;
        List<SubtitleInfo> list = (List<SubtitleInfo>) data;
        Log.f("EasyPlexMainPlayer","file download completed");
        // The archive handle opens the relative path "subs.zip". The header it looks up is an
        // absolute path under the player's external files directory.
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        net.lingala.zip4j.model.FileHeader archiveSubtitle = zipFile.getFileHeader(subtitleCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())+"/subs.zip");

        // An existing subs.zip entry is removed, otherwise the first subtitle is extracted as 1.srt
        if (archiveSubtitle!=null){
            zipFile.removeFile(archiveSubtitle);
        }else {
            net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(file);
            String destination = subtitleCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())+"";
            String newFileName = "1.srt";
            // Only the first entry named in list is extracted, saved under the fixed name 1.srt in
            // the player's external files directory. An empty list throws
            // IndexOutOfBoundsException.
            zip.extractFile(list.get(0).getFileName(), destination, newFileName);
            Log.f("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    /**
     * CriticalSection
     */
    @Override
    public Object execute() {
        Uploader uploader = (Uploader) target;
        Map<String, Integer> events = (Map<String, Integer>) data;
        for (Map.Entry<String, Integer> entry : events.entrySet()) {
            // Each entry's count is recorded as dropped events for that key, with reason
            // INVALID_PAYLOD.
            uploader.i.h(entry.getValue().intValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
        }
        // The critical section yields no value, so it returns null.
        return null;
    }

    @Override
    public void run() {
        FavoritesAdapter2.ItemViewHolder viewHolder = (FavoritesAdapter2.ItemViewHolder) target;
        Media media = (Media) data;
        // target is a FavoritesAdapter2 row and data the media to remove from the favorites
        // repository. As an Action, this can be wrapped in a Completable the same way as the anime
        // delete.
        viewHolder.adapter.favoritesRepository.removeMedia(media);
    }
}
