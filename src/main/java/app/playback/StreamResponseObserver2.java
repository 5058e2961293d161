/*
 * Rx observer for an episode's stream response, and only onNext does any work. It takes the first
 * matching path in order: a toast when streaming is off, an embed URL when the config's embed flag
 * is on, a server-choice dialog when server selection is on, and otherwise the episode's own link.
 * That last path sets the shared header and user agent and records the server. It then sends the
 * link to an embed activity, a hosts popup, a cast queue popup or the local player.
 */
package app.playback;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import castqueue.CastQueueManager;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.ui2.AppConstants;
import androidx.appcompat.widget.PopupMenu;

/**
 * Declared with a raw Observer, so onNext receives Object and casts it; any other emitted type
 * fails with ClassCastException.
 */
public final class StreamResponseObserver2 implements Observer {

  public final EpisodeAdapter.EpisodeViewHolder holder;
  public final LatestEpisodes episode;
  /**
   * Episode position, passed through to the player and to QualityChoiceListener.
   */
  public final int index;

  /**
   * Errors are ignored, so a failed request shows nothing to the user.
   */
  @Override
  public void onError(@NotNull Throwable e) {

  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {

  }

  @Override
  public void onNext(@NotNull Object obj) {
    CommentsResponse mediaResponse = (CommentsResponse) obj;
    // Only the first episode in the response is consulted, and an empty episode list throws here.
    if (mediaResponse.getEpisodes().get(0).getEnableStream() != 1) {
      Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    } else if (holder.outer.appConfig.getSettings().getVidsrcEmbed() == 1) {
      // Built from the episode's IMDb id and season and the response's episode number. For
      // example, season 2 and episode 5 give a query ending in season=2&episode=5.
      String link = "https://vidsrc.xyz/embed/" + "tv"
          + "?imdb=" + episode.getImdbId() +
          "&season=" + episode.getSeasonNumber() + "&episode=" + mediaResponse.getEpisodes().get(0).getEpisodeNumber();
      Timber.d(link);
      Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
      intent.putExtra("link", link);
      holder.outer.context.startActivity(intent);

    } else if (holder.outer.appConfig.getSettings().getServerDialogSelection() == 1) {
      // Dialog rows are the server names in link order, so the row index equals the link index
      // that QualityChoiceListener reads.
      String[] quality = new String[mediaResponse.getEpisodes().get(0).getLinks().size()];
      for (int i = 0; i < mediaResponse.getEpisodes().get(0).getLinks().size(); i++) {
        quality[i] = String.valueOf(mediaResponse.getEpisodes().get(0).getLinks().get(i).getServer());
      }
      AlertDialog.Builder settingDialog = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
      settingDialog.setTitle(R.string.source_quality);
      settingDialog.setCancelable(true);
      settingDialog.setItems(quality, new QualityChoiceListener(this, mediaResponse, episode, index));
      settingDialog.show();

    } else {

      // Header and user agent overwrite the shared values only when non-empty; otherwise the
      // earlier values remain.
      if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
        AppConstants.streamHeader = episode.getHeader();
      }

      if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
        AppConstants.streamUserAgent = episode.getUserAgent();
      }

      holder.outer.selectedServer = episode.getServer();
      // Here embed is a string compared to "1", unlike the integer flag on each link in
      // QualityChoiceListener. A null embed throws.
      if (episode.getEmbed().equals("1")) {
        String link = episode.getLink();
        Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
        intent.putExtra("link", link);
        holder.outer.context.startActivity(intent);
      } else {
        if (episode.getSupportedHosts() == 1) {
          EpisodeAdapter.EpisodeViewHolder.showOptionsPopup(holder, episode, episode.getLink());
        } else {
          // The cast session is fetched twice, once to test it and once to use it.
          Session castSession = com.facebook.appevents.f_2.e(holder.outer.context);
          if (castSession != null && castSession.isConnected()) {
            CastSession sessionnn = com.facebook.appevents.f_2.e(holder.outer.context);
            // The season always gets a leading 0. Season 2, episode 5, named Pilot, gives S02E5 :
            // Pilot, and season 12 gives S012.
            String seasonepisode = "S" +"0"+ episode.getSeasonNumber() + "E" + episode.getEpisodeNumber()+" : "+episode.getEpisodeName();
            com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE,seasonepisode );
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE,episode.getName());
            movieMetadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(episode.getImageUrl())));
            // The track list is empty, so no text tracks are sent with the media info.
            List<MediaTrack> mediaTracks = new ArrayList<>();
            MediaInfo mediaInfo = new MediaInfo.Builder(episode.getLink())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .setMediaTracks(mediaTracks)
                .build();
            RemoteMediaClient remoteMediaClient = sessionnn.getRemoteMediaClient();
            // Without a remote media client the method returns after logging, with no popup and no
            // local playback.
            if (remoteMediaClient == null) {
              Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
              return;
            }
            CastQueueManager castQueueManager = CastQueueManager.getInstance(holder.outer.context);

            //creating a popup menu
            PopupMenu popup = new PopupMenu(holder.outer.context, holder.binding.watchButton);
            int menuResId = R.menu.detached_popup_add_to_queue;
            // The full queue menu is used only when the queue manager is not detached and its
            // queue is non-empty; otherwise the detached menu is inflated.
            if (!castQueueManager.detached && castQueueManager.queue.size() != 0) {
              menuResId = R.menu.popup_add_to_queue;
            }

            popup.getMenuInflater().inflate(menuResId, popup.getMenu());
            //adding click listener
            popup.setOnMenuItemClickListener(new CastQueueMenuListener(holder, mediaInfo,remoteMediaClient));
            //showing popup menu
            popup.show();
          } else {
            // Local playback uses the first link of the response's first episode, not the
            // episode's own link used by the embed, popup and cast paths.
            EpisodeAdapter.EpisodeViewHolder.startPlayer(holder, episode, index, mediaResponse.getEpisodes().get(0).getLinks().get(0).getLink());
          }
        }
      }
    }
  }

  @Override
  public void onComplete() {

  }

  public StreamResponseObserver2(EpisodeAdapter.EpisodeViewHolder episodeAdHolder, LatestEpisodes latestEpisodes, int index) {
    this.holder = episodeAdHolder;
    this.episode = latestEpisodes;
    this.index = index;
  }
}
