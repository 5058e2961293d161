/*
 * Receives a stream response for an episode picked from history and decides how it is played. When
 * the server dialog setting is 1, it lists every link's server in a dialog and leaves the choice
 * to StreamChoiceListener2. Otherwise it uses the first episode's first link: an embed link opens
 * EmbedActivity, a supported-host link is resolved by CastHelper with SerieQualityCallback, and
 * any other link plays locally or is offered to a connected cast device. showQueuePopup2 builds
 * the cast media and shows an add-to-queue menu once a session and its media client are confirmed.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import castqueue.CastQueueManager;
import com.applovin.impl.n20;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import resolver.CastHelper;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;
import androidx.appcompat.widget.PopupMenu;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class PlaybackSourceObserver implements Observer {
    public final SerieDetailsActivity activity;
    /**
     * History entry handed to the local player when no cast session is connected.
     */
    public final History history;
    public final Media media;

    public PlaybackSourceObserver(SerieDetailsActivity serieDetailsActivity, History history2, Media media2) {
        this.activity = serieDetailsActivity;
        this.history = history2;
        this.media = media2;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public final void onNext(@NotNull Object o) {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        // Any value other than 1 skips the source dialog and goes straight to the first link; the
        // response must hold at least one episode with at least one link.
        if (this.activity.settings.getSettings().getServerDialogSelection() != 1) {
            // Embed flag 1 opens the link in EmbedActivity under the extra key "link".
            if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(0)).getEmbed() == 1) {
                Intent intent = new Intent(this.activity, EmbedActivity.class);
                intent.putExtra("link", ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(0)).getLink());
                this.activity.startActivity(intent);
            } else if (((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(0)).getSupportedHosts() == 1) {
                CastHelper captionpref = new CastHelper(this.activity);
                captionpref.callback = new SerieQualityCallback(this, commentsResponse);
                captionpref.resolve(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(0)).getLink());
            } else {
                Session session = this.activity.castSession;
                // A missing or disconnected activity session plays locally; a connected one goes
                // to the cast queue menu.
                if (session == null || !session.isConnected()) {
                    SerieDetailsActivity.startPlayerFromHistory(this.activity, this.history, commentsResponse, this.media);
                } else {
                    showQueuePopup2(commentsResponse, ((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(0)).getLink());
                }
            }
        } else {
            // One label per link in link order, so the index picked in the dialog equals the link
            // index.
            String[] strArr = new String[((Episode) commentsResponse.getEpisodes().get(0)).getLinks().size()];
            for (int i = 0; i < ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().size(); i++) {
                strArr[i] = String.valueOf(((EpisodeLink) ((Episode) commentsResponse.getEpisodes().get(0)).getLinks().get(i)).getServer());
            }
            androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(this.activity, R.style.MyAlertDialogTheme);
            aVar.setTitle(R.string.source_quality);
            aVar.setCancelable(true);
            // The picker is cancelable, and a pick goes to StreamChoiceListener2 with the
            // response, history and media.
            aVar.setItems(strArr, new StreamChoiceListener2(this, commentsResponse, this.history, this.media));
            aVar.show();
        }
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Builds cast media for the first episode, with its name as both title and subtitle and the
     * stream url also used as the artwork image.
     */
    public final void showQueuePopup2(@NotNull CommentsResponse commentsResponse, String str) {
        // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE.
        MediaMetadata mediaMetadata = new MediaMetadata(1);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", ((Episode) commentsResponse.getEpisodes().get(0)).getName());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((Episode) commentsResponse.getEpisodes().get(0)).getName());
        mediaMetadata.addImage(new WebImage(Uri.parse(str)));
        // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED.
        final MediaInfo build = new MediaInfo.Builder(str).setStreamType(1).setMetadata(mediaMetadata).build();
        SerieDetailsActivity context = this.activity;
        // Reads the session again from the shared CastContext instead of the activity field, and
        // returns with a log entry if it is missing or disconnected.
        final CastSession currentCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            Timber.tag("SerieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
            return;
        }
        final RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.tag("SerieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        PopupMenu popupMenu = new PopupMenu(context, this.activity.binding.popupAnchor);
        // A detached queue manager or an empty queue gets the detached menu; otherwise the regular
        // add-to-queue menu is shown.
        popupMenu.getMenuInflater().inflate(queueManager.detached || queueManager.queue.size() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
        // The menu handler receives this observer, the built media and the remote client.
        popupMenu.setOnMenuItemClickListener(new n20(this, build, remoteMediaClient));
        popupMenu.show();
    }
}
