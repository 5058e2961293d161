/*
 * Turns the quality list a link resolver reports into playback. If nothing loads, an error toast
 * shows. A single result plays straight away. Several results open a chooser, and the pick plays.
 * Every play goes through PlayerHost.startMediaStream with media, history and video index 0.
 */
package app.streaming;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import resolver.CastHelper;

/**
 * Receives the qualities a history row's movie link resolved to: several are offered to choose
 * from, one plays at once.
 */
public final class StreamDialogHost implements CastHelper.DownloaderCallbackHolder {
    public final StreamingHost.PlayerHost.StreamObserver owner;
    public final Media media;
    public final History history;

    public StreamDialogHost(StreamingHost.PlayerHost.StreamObserver owner, Media media, History history) {
        this.owner = owner;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        StreamingHost.PlayerHost player = owner.player;
        // A null or empty list is handled like a resolver failure, so the player is never started
        // without a url.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multiple) {
            // Index 0 means the server, HLS and DRM fields come from media's first video, whatever
            // url is passed.
            StreamingHost.PlayerHost.startMediaStream(player, media, 0, history, qualities.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        // The lambda reads qualities at tap time: with labels 720p and 1080p, tapping the second
        // gives which 1 and plays qualities.get(1).url. Backing out of the cancelable chooser
        // plays nothing.
        new AlertDialog.Builder(player.host.context, R.style.MyAlertDialogTheme)
                .setTitle(player.host.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> StreamingHost.PlayerHost.startMediaStream(player, media, 0,
                        history, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(owner.player.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
