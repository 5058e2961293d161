/*
 * Applies a subtitle from an EpisodeLink response to the player. The first server link that
 * ServerNamePredicate(lang) accepts is chosen. If that link has zip 1, a SubtitleDownloadTask
 * saves it as subs.zip and the user gets a toast. Any other chosen link, or the first link when
 * none passes the predicate, rebuilds player.playbackData with MediaIntentFactory.create from the
 * current PlayerConfig state, swapping in the link's resolved path as the subtitle. Playback then
 * restarts, listeners are notified and the language is recorded. A null or empty link list does
 * nothing.
 */
package app.playback.sources;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.kw_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.playerconfig.PlayerConfig;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaIntentFactory;
import io.reactivex.rxjava3.core.Observer;
import app.media.remote.ServerLink;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import app.ui2.AppUtils;
import app.ui2.SubtitleDownloadTask;

/**
 * Subtitle loader callback - applies the subtitle link matching the requested language
 */
public final class SubtitleLoadCallback implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * Passed to ServerNamePredicate; it decides which server link counts as a match.
     */
    public final String lang;

    public SubtitleLoadCallback(EasyPlexMainPlayer player, String lang) {
        this.player = player;
        this.lang = lang;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onNext(@NotNull Object obj) {
        // Unchecked cast; an emission that is not an EpisodeLink throws ClassCastException.
        final EpisodeLink linkResponse = (EpisodeLink) obj;
        final List<ServerLink> episode = linkResponse.getServerLinks();

        // Returning here leaves playbackData and the recorded subtitle language as they were.
        if (episode == null || episode.isEmpty()) {
            return;
        }

        // Pick the first link matching the requested language
        final ServerLink subs = (ServerLink) com.google.android.material.datepicker.j_2.a(episode.stream().filter(new ServerNamePredicate(this.lang)).findFirst());

        // A null subs means no link passed the predicate, and the fallback below is used. Example:
        // links [A, B] where only B passes gives B; if neither passes, A is used even when A has
        // zip 1, because the fallback never checks getZip.
        if (subs != null) {
            // Only the value 1 selects the archive path; 0 or any other value takes the direct
            // link path.
            if (subs.getZip() == 1) {
                // Handle zip subtitle file
                new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", 
                    new androidx.fragment.app.c_2(this, subs)).then(new kw_2(4, this, subs)).execute(subs.getLink());
                // Shown right after execute, without waiting for the download, and before selfRef
                // is notified.
                Toast.makeText(player, "The " + subs.getLang() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                if (player.selfRef != null) {
                    player.selfRef.onSubtitleLoading();
                }
            } else {
                // Handle regular subtitle file: rebuild the playback data with this link
                String videoUrl = ((PlayerConfig) player.getMediaStateProvider()).getVideoUrl();
                String title = ((PlayerConfig) player.getMediaStateProvider()).getTitle();
                String subTitle = ((PlayerConfig) player.getMediaStateProvider()).getSubTitle();
                String year = ((PlayerConfig) player.getMediaStateProvider()).getYear();
                String rate = String.valueOf(((PlayerConfig) player.getMediaStateProvider()).getRate());
                String posterUrl = ((PlayerConfig) player.getMediaStateProvider()).getPosterUrl();
                String artworkLink = String.valueOf(((PlayerConfig) player.getMediaStateProvider()).getArtworkLink());
                // dataRate is the only value taken from the chosen subtitle link: its resolved
                // path, the item's subtitle.
                String dataRate = String.valueOf(AppUtils.resolveType(player, Uri.parse(subs.getLink())));
                // getDuration is a String; a non-numeric or empty value makes parseInt throw
                // NumberFormatException before playbackData is replaced.
                Integer duration = Integer.parseInt(((PlayerConfig) player.getMediaStateProvider()).getDuration());
                String target = ((PlayerConfig) player.getMediaStateProvider()).getTarget();
                String requestedBy = ((PlayerConfig) player.getMediaStateProvider()).getRequestedBy();
                String content_type = ((PlayerConfig) player.getMediaStateProvider()).getContentType();
                String category = ((PlayerConfig) player.getMediaStateProvider()).getCategory();
                String id = ((PlayerConfig) player.getMediaStateProvider()).getMediaId();
                Integer isOnline = ((PlayerConfig) player.getMediaStateProvider()).online.b;
                String shareUrl = ((PlayerConfig) player.getMediaStateProvider()).getRequestedBy();
                Integer tmdbId = ((PlayerConfig) player.getMediaStateProvider()).getPremium();
                int isLive = ((PlayerConfig) player.getMediaStateProvider()).live.b;

                // Arguments follow create's parameter order, not the order the locals were read
                // in: year comes before subTitle, and dataRate, the subtitle path, is in the
                // eighth slot.
                player.playbackData = MediaIntentFactory.create(videoUrl, title, year, subTitle, posterUrl, artworkLink, rate, dataRate, duration, target, requestedBy, content_type, category, id, isOnline, shareUrl, tmdbId, isLive,
                        ((PlayerConfig) player.getMediaStateProvider()).getThread(), ((PlayerConfig) player.getMediaStateProvider()).getFromResume(),
                        ((PlayerConfig) player.getMediaStateProvider()).fromSeason.b, ((PlayerConfig) player.getMediaStateProvider()).documentary.b,
                        ((PlayerConfig) player.getMediaStateProvider()).getType(), ((PlayerConfig) player.getMediaStateProvider()).getCountry(),
                        ((PlayerConfig) player.getMediaStateProvider()).regularSub.b, ((PlayerConfig) player.getMediaStateProvider()).getFromNext(),
                        ((PlayerConfig) player.getMediaStateProvider()).getFromPrevious(), ((PlayerConfig) player.getMediaStateProvider()).subtitleUrl.b);
                // Playback restarts with the newly stored playbackData before notifyMediaChanged,
                // and the subtitle language is recorded last, after selfRef is notified.
                player.resumePlayback(player.playbackData);
                ((PlayerConfig) player.getMediaStateProvider()).notifyMediaChanged();

                if (player.selfRef != null) {
                    player.selfRef.onSubtitleLoading();
                }

                ((PlayerConfig) player.getMediaStateProvider()).setSubtitleLanguage(subs.getLang());
            }
        } else {
            // Fall back to the first link when none matches the language
            String videoUrl = ((PlayerConfig) player.getMediaStateProvider()).getVideoUrl();
            String title = ((PlayerConfig) player.getMediaStateProvider()).getTitle();
            String subTitle = ((PlayerConfig) player.getMediaStateProvider()).getSubTitle();
            String year = ((PlayerConfig) player.getMediaStateProvider()).getYear();
            String rate = String.valueOf(((PlayerConfig) player.getMediaStateProvider()).getRate());
            String posterUrl = ((PlayerConfig) player.getMediaStateProvider()).getPosterUrl();
            String artworkLink = String.valueOf(((PlayerConfig) player.getMediaStateProvider()).getArtworkLink());
            // The first link's path is taken, because no link matched lang.
            String dataRate = String.valueOf(AppUtils.resolveType(player, Uri.parse(episode.get(0).getLink())));
            // Same parse as in the matched branch, so a bad duration also stops the fallback
            // before anything changes.
            Integer duration = Integer.parseInt(((PlayerConfig) player.getMediaStateProvider()).getDuration());
            String target = ((PlayerConfig) player.getMediaStateProvider()).getTarget();
            String requestedBy = ((PlayerConfig) player.getMediaStateProvider()).getRequestedBy();
            String content_type = ((PlayerConfig) player.getMediaStateProvider()).getContentType();
            String category = ((PlayerConfig) player.getMediaStateProvider()).getCategory();
            String id = ((PlayerConfig) player.getMediaStateProvider()).getMediaId();
            Integer isOnline = ((PlayerConfig) player.getMediaStateProvider()).online.b;
            String shareUrl = ((PlayerConfig) player.getMediaStateProvider()).getRequestedBy();
            Integer tmdbId = ((PlayerConfig) player.getMediaStateProvider()).getPremium();
            int isLive = ((PlayerConfig) player.getMediaStateProvider()).live.b;

            // Built the same way as in the matched branch; only dataRate differs, coming from the
            // first link.
            player.playbackData = MediaIntentFactory.create(videoUrl, title, year, subTitle, posterUrl, artworkLink, rate, dataRate, duration, target, requestedBy, content_type, category, id, isOnline, shareUrl, tmdbId, isLive,
                    ((PlayerConfig) player.getMediaStateProvider()).getThread(), ((PlayerConfig) player.getMediaStateProvider()).getFromResume(),
                    ((PlayerConfig) player.getMediaStateProvider()).fromSeason.b, ((PlayerConfig) player.getMediaStateProvider()).documentary.b,
                    ((PlayerConfig) player.getMediaStateProvider()).getType(), ((PlayerConfig) player.getMediaStateProvider()).getCountry(),
                    ((PlayerConfig) player.getMediaStateProvider()).regularSub.b, ((PlayerConfig) player.getMediaStateProvider()).getFromNext(),
                    ((PlayerConfig) player.getMediaStateProvider()).getFromPrevious(), ((PlayerConfig) player.getMediaStateProvider()).subtitleUrl.b);
            // Same order as the matched branch: store, restart, notify, then selfRef.
            player.resumePlayback(player.playbackData);
            ((PlayerConfig) player.getMediaStateProvider()).notifyMediaChanged();

            // The recorded language after this comes from the first link, not from lang, because
            // nothing matched.
            if (player.selfRef != null) {
                player.selfRef.onSubtitleLoading();
            }

            ((PlayerConfig) player.getMediaStateProvider()).setSubtitleLanguage(episode.get(0).getLang());
        }
    }
}
