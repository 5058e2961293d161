package androidx.lifecycle;

import java.util.List;

import app.media.remote.ServerLink;
import app.playback.sources.MediaSubtitleObserver;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; b selects the body. 7: the next step of the player's movie subtitle loader when no
 * link is in the requested language and the first, zipped, link was downloaded: the extracted
 * subtitle is applied to the item playing, in that first link's language.
 */
public final class n_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public n_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        MediaSubtitleObserver observer = (MediaSubtitleObserver) this.c;
        ServerLink first = (ServerLink) ((List) this.d).get(0);
        SubtitleDownloadTask.apply(observer.player, first.getLang(), SubtitleDownloadTask.extracted(observer.player));
    }
}
