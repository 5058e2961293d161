/*
 * RxJava observer that takes the stream response for a tapped episode and routes playback by app
 * settings. When the first response episode has streaming enabled, a vidsrc setting of 1 opens an
 * embed url built from the IMDb id, season and episode numbers. A server dialog setting of 1 lists
 * link qualities to pick from through StreamSelectListener. Otherwise the tapped LatestEpisodes
 * chooses between an embed page, link resolution through CastHelper, a player chooser sheet, local
 * playback and casting; when streaming is disabled a toast is shown.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.listeners.WatchClickListener;
import app.ui.dialog.DialogQualityClickListener;
import app.ui2.AppConstants;

import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import resolver.CastHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import app.text.UrlBuilder;

import org.jetbrains.annotations.NotNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Handles the stream response of an episode and opens it in the player chosen by the app settings.
 */
public final class StreamResponseObserver implements Observer {
    /**
     * Supplies the context, the settings and the shared referer field through its outer reference,
     * and is the target of the static play and cast helpers.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * The tapped episode: its poster, backdrop, link, referer, embed flag and supported hosts
     * drive the non-dialog branch, while the response supplies the links and the episode number.
     */
    public final LatestEpisodes episode;

    public StreamResponseObserver(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    /** The row the episode was tapped in. */
    public int position = -1;

    /**
     * Delegates to the two-argument constructor, then replaces the default of -1 with the row
     * index.
     */
    public StreamResponseObserver(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position) {
        this(holder, episode);
        this.position = position;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {  }

    @Override
    public final void onNext(@NotNull Object o) {
        // The object must be a CommentsResponse holding at least one episode, since get(0) is read
        // throughout.
        CommentsResponse episode_response = (CommentsResponse) o;
        // Only the value 1 enables playback; any other value leads to the not-available toast.
        if (episode_response.getEpisodes().get(0).getEnableStream() == 1) {
            String vidsrcbaseurl = "https://vidsrc.xyz/embed/";
            // The vidsrc check comes before the server dialog check and returns early, so when
            // both settings are 1 the embed page wins.
            if (holder.outer.appConfig.getSettings().getVidsrc() == 1) {
               // The IMDb id and season come from the tapped episode but the episode number from
               // the response; for example id tt1, season 2 and episode 5 give
               // tv?imdb=tt1&season=2&episode=5 after the base.
               String url2 = UrlBuilder.build(vidsrcbaseurl, "tv?"
                        + "imdb=" + episode.getImdbId()
                        + "&season=" + episode.getSeasonNumber()
                        + "&episode=" + episode_response.getEpisodes().get(0).getEpisodeNumber());
                Timber.d(url2);
                Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                intent.putExtra("link", url2);
                holder.outer.context.startActivity(intent);
                return;
            }
            if (holder.outer.appConfig.getSettings().getServerDialogSelection() == 1) {
                // The array is sized to the links list, so row i shows the quality of link i; with
                // an empty list the dialog has no rows.
                String[] qualities  = new String[episode_response.getEpisodes().get(0).getLinks().size()];
                for (int i = 0; i < episode_response.getEpisodes().get(0).getLinks().size(); i++) {
                    qualities[i] = String.valueOf(episode_response.getEpisodes().get(0).getLinks().get(i).getQuality());
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        holder.outer.context,
                        R.style.MyAlertDialogTheme
                );
                alertDialog.setTitle(R.string.source_quality);
                alertDialog.setCancelable(true);
                // StreamSelectListener gets this observer, the response and the tapped episode to
                // act on the row picked.
                alertDialog.setItems(qualities, new StreamSelectListener(this, episode_response, episode));
                alertDialog.show();
            } else {
                LatestEpisodes latest_episode = episode;
                // The poster and backdrop overwrite the shared AppConstants fields only when
                // non-empty, so otherwise the previous values stay.
                if (latest_episode.getPosterPath() != null && !latest_episode.getPosterPath().isEmpty()) {
                    AppConstants.posterUrl = latest_episode.getPosterPath();
                }

                if (latest_episode.getBackdropPath() != null && !latest_episode.getBackdropPath().isEmpty()) {
                    AppConstants.backdropUrl = latest_episode.getBackdropPath();
                }

                String source = latest_episode.getLink();
                // The referer is stored on the outer object before branching, so it is set
                // whichever player path runs.
                holder.outer.referer = latest_episode.getReferer();
                // Embed is compared with the string "1"; a match opens the episode's own link in
                // EmbedActivity.
                if (latest_episode.getEmbed().equals("1")) {
                    Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", source);
                    holder.outer.context.startActivity(intent);
                } else if (latest_episode.getSupportedHosts() == 1) {
                    String videoUrl = episode_response.getEpisodes().get(0).getLinks().get(0).getLink();
                    CastHelper interCast = new CastHelper(holder.outer.context);
                    interCast.callback = new QualityResolveCallback(holder, latest_episode);
                    interCast.resolve(videoUrl);
                } else {
                    Session castSession = com.facebook.appevents.f_2.e(holder.outer.context);

                    // A null or disconnected session leads to the local paths; a connected one
                    // casts the episode link.
                    if (castSession == null || !castSession.isConnected()) {
                        // Player choice 1 shows the chooser sheet and returns, so playEpisodeLocal
                        // below runs only for other choices.
                        if (holder.outer.appConfig.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog = new Dialog(holder.outer.context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                            // Copies the window attributes, then sets bottom gravity and full
                            // width and height; the params are applied after show.
                            wlp.copyFrom(dialog.getWindow().getAttributes());
                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout localPlayer = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webcast = dialog.findViewById(R.id.webCast);

                            // Every button gets this observer and the tapped episode, so any
                            // player chosen works on the same episode.
                            vlc.setOnClickListener(new DialogQualityClickListener(this, latest_episode, dialog, 1));
                            mxplayer.setOnClickListener(new EpisodeLaunchClickListener(this, latest_episode,dialog));
                            webcast.setOnClickListener(new EpisodeWebClickListener(this, latest_episode,dialog));
                            localPlayer.setOnClickListener(new WatchClickListener(this, latest_episode,dialog,1));
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);
                            View dismissx2 = dialog.findViewById(R.id.bt_close);
                            dismissx2.setOnClickListener(v -> dialog.dismiss());
                            dialog.show();
                            dialog.getWindow().setAttributes(wlp);
                            return;
                        }
                        EpisodeAdapter.EpisodeViewHolder.playEpisodeLocal(holder, latest_episode, latest_episode.getLink());
                    } else {
                        EpisodeAdapter.EpisodeViewHolder.castEpisode(holder, latest_episode, latest_episode.getLink());
                    }
                }
            }
        } else {
            // Reached when the first response episode does not have streaming set to 1.
            Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) { }

    @Override
    public final void onComplete() {  }
}
