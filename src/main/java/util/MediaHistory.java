package util;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import app.managers.ActionListener;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Keeps a movie the user starts in the history ("continue watching"). */
public final class MediaHistory {
    private MediaHistory() {
    }

    /**
     * Stores {@code media} as a movie ("0") of the signed-in user in the history, with the genre
     * it was played under; the write runs off the main thread.
     */
    public static void save(Media media, ActionListener authManager, MediaLibrary mediaLibrary, String genreName,
                            Object actionHandler, AppComponent settingsManager) {
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(),
                media.getBackdropPath(), null);
        history.setMediaId(media.getId());
        history.mediaType = "0";
        history.type = "0";
        if (authManager.getUser().getId() != null) {
            history.userId = String.valueOf(authManager.getUser().getId());
        }
        history.setGenreName(genreName);
        Completable.fromAction(() -> mediaLibrary.addHistory(history)).subscribeOn(Schedulers.io()).subscribe();
    }
}
