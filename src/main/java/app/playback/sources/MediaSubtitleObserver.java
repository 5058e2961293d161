/*
 * RxJava observer that receives a Media item and applies one of its subtitles to the running
 * player. A zipped subtitle (zip flag 1) is downloaded by a SubtitleDownloadTask to subs.zip in
 * the external files directory, with follow-up callbacks built from this observer. An unzipped one
 * is applied by rebuilding the playback intent from the player's PlayerConfig with the subtitle
 * path swapped in, then resuming playback. Both paths dismiss the ad dialog when selfRef is set;
 * only the unzipped path records the chosen language. onSubscribe, onComplete and onError are
 * empty.
 */
package app.playback.sources;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.i40;
import com.applovin.impl.ot_2;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.media.remote.ServerLink;
import app.ui2.AppUtils;
import app.ui2.SubtitleDownloadTask;
import app.playerconfig.PlayerConfig;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaIntentFactory;
import mediastate.MediaStateProvider;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public final class MediaSubtitleObserver implements Observer {
    /**
     * Compared for exact, case-sensitive equality with each link's getLang().
     */
    public final String subtitleLanguage;
    public final EasyPlexMainPlayer player;

    public MediaSubtitleObserver(EasyPlexMainPlayer paramPlayer1,String lang_parameter) {
        player=paramPlayer1;
        subtitleLanguage=lang_parameter;
    }

    /**
     * onNext uses List.stream(), which needs API level 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onNext(@NotNull Object obj) {
        Media media= (Media) obj;

        // A null or empty subtitle list means nothing happens: no toast, no download and no
        // playback change.
        if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
            List list=media.getSubtitles();
            if (list != null && !list.isEmpty()) {

                // Prefer the subtitle in the requested language, otherwise fall back to the first one
                ServerLink serverLink = (ServerLink) com.google.android.material.datepicker.j_2.a(list.stream().filter(new ServerNamePredicate(subtitleLanguage)).findFirst());
                EasyPlexMainPlayer activity = player;

                // A matched link is handled in the same two ways as the first-entry fallback
                // below: zip flag 1 downloads, and any other value plays directly.
                if (serverLink != null) {
                    if (serverLink.getZip() == 1) {
                        // The archive path is the external files directory plus "/subs.zip";
                        // execute receives the link URL as its only argument, and then() registers
                        // a second object built from this observer and the link.
                        new SubtitleDownloadTask(activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                new i40(this, serverLink)).then(new com.paypal.pyplcheckout.data.api.callbacks.b_2(1, this, serverLink)).execute(new String[]{serverLink.getLink()});
                        // The text joins "The ", the language and the string resource with no
                        // separator added; language "English" gives "The English" followed
                        // directly by the resource text.
                        Toast.makeText(activity, "The " + serverLink.getLang() + activity.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        // selfRef may be null, so the ad dialog is dismissed only when it is set.
                        EasyPlexMainPlayer player = activity.selfRef;
                        if (player != null) {
                            player.dismissAdDialog();
                        }
                    } else {
                        // Every field of the new playback intent is copied from the current
                        // PlayerConfig except the subtitle language and path, so playback resumes
                        // on the same media with the same position and offsets.
                        String remoteid = ((PlayerConfig) activity.getMediaStateProvider()).getMediaId();
                        String streamType = ((PlayerConfig) activity.getMediaStateProvider()).getMediaType();
                        String movieId = ((PlayerConfig) activity.getMediaStateProvider()).getSourceId();
                        String posterText = String.valueOf(((PlayerConfig) activity.getMediaStateProvider()).getPosterUrl());
                        String titleText = ((PlayerConfig) activity.getMediaStateProvider()).getMediaTitle();
                        String urlText = String.valueOf(((PlayerConfig) activity.getMediaStateProvider()).getVideoUrl());
                        // The path argument is AppUtils.resolvePath applied to the parsed link and
                        // converted with String.valueOf; the eight nulls leave empty the positions
                        // that StreamChoiceClickListener fills from the episode.
                        MediaIntentFactory intent = MediaIntentFactory.create(remoteid, serverLink.getLang(), movieId, streamType, titleText, urlText, posterText, String.valueOf(AppUtils.resolvePath(activity, Uri.parse(serverLink.getLink()))), null, null, null, null, null, null, null, null, ((PlayerConfig) activity.getMediaStateProvider()).getPremium(), ((PlayerConfig) activity.getMediaStateProvider()).startPosition.value, ((PlayerConfig) activity.getMediaStateProvider()).getGenre(), ((PlayerConfig) activity.getMediaStateProvider()).getYear(), ((PlayerConfig) activity.getMediaStateProvider()).subtitleOffset.value, ((PlayerConfig) activity.getMediaStateProvider()).audioOffset.value, ((PlayerConfig) activity.getMediaStateProvider()).getGenreName(), null, ((PlayerConfig) activity.getMediaStateProvider()).qualityRating.value, ((PlayerConfig) activity.getMediaStateProvider()).getHeaderAgent(), ((PlayerConfig) activity.getMediaStateProvider()).getPosterPath(), ((PlayerConfig) activity.getMediaStateProvider()).playbackFlags.value);
                        // The new intent is stored on the player before resumePlayback, keeping
                        // playbackData in step with what is playing.
                        activity.playbackData = intent;
                        activity.resumePlayback(intent);
                        ((PlayerConfig) activity.getMediaStateProvider()).refreshSubtitles();
                        EasyPlexMainPlayer activity2 = activity.selfRef;
                        if (activity2 != null) {
                            activity2.dismissAdDialog();
                        }
                        // Only this non-zip path stores the language on the config; the zip path
                        // leaves it unchanged.
                        MediaStateProvider stateProvider = activity.getMediaStateProvider();
                        String lang = serverLink.getLang();
                        ((PlayerConfig) stateProvider).setSubtitleLanguage(lang);
                    }
                } else if (((ServerLink) list.get(0)).getZip() == 1) {
                    // The fallback zip path mirrors the matched one, with list.get(0) in place of
                    // the matched link and the whole list passed to both callbacks.
                    new SubtitleDownloadTask(activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                            new ot_2(this, list)).then(new androidx.lifecycle.n_2(7, this, list)).execute(new String[]{((ServerLink) list.get(0)).getLink()});
                    Toast.makeText(activity, "The " + ((ServerLink) list.get(0)).getLang() + activity.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer player = activity.selfRef;
                    if (player != null) {
                        player.dismissAdDialog();
                    }
                } else {

                    // Fallback direct path: the intent is built as above, but the language and
                    // link come from the first list entry.
                    String remoteid = ((PlayerConfig) activity.getMediaStateProvider()).getMediaId();
                    String streamType = ((PlayerConfig) activity.getMediaStateProvider()).getMediaType();
                    String movieId = ((PlayerConfig) activity.getMediaStateProvider()).getSourceId();
                    String posterText = String.valueOf(((PlayerConfig) activity.getMediaStateProvider()).getPosterUrl());
                    String titleText = ((PlayerConfig) activity.getMediaStateProvider()).getMediaTitle();
                    String urlText = String.valueOf(((PlayerConfig) activity.getMediaStateProvider()).getVideoUrl());
                    String lang = ((ServerLink) list.get(0)).getLang();
                    String linkText = String.valueOf(AppUtils.resolvePath(activity, Uri.parse(((ServerLink) list.get(0)).getLink())));
                    Integer integer = ((PlayerConfig) activity.getMediaStateProvider()).getPremium();
                    int fFlag = ((PlayerConfig) activity.getMediaStateProvider()).startPosition.value;
                    MediaIntentFactory c = MediaIntentFactory.create(remoteid, lang, movieId, streamType, titleText, urlText, posterText, linkText, null, null, null, null, null, null, null, null, integer, fFlag, ((PlayerConfig) activity.getMediaStateProvider()).getGenre(), ((PlayerConfig) activity.getMediaStateProvider()).getYear(), ((PlayerConfig) activity.getMediaStateProvider()).subtitleOffset.value, ((PlayerConfig) activity.getMediaStateProvider()).audioOffset.value, ((PlayerConfig) activity.getMediaStateProvider()).getGenreName(), null, ((PlayerConfig) activity.getMediaStateProvider()).qualityRating.value, ((PlayerConfig) activity.getMediaStateProvider()).getHeaderAgent(), ((PlayerConfig) activity.getMediaStateProvider()).getPosterPath(), ((PlayerConfig) activity.getMediaStateProvider()).playbackFlags.value);
                    activity.playbackData = c;
                    activity.resumePlayback(c);


                    ((PlayerConfig) activity.getMediaStateProvider()).refreshSubtitles();
                    EasyPlexMainPlayer activity4 = activity.selfRef;
                    if (activity4 != null) {
                        activity4.dismissAdDialog();
                    }
                    MediaStateProvider stateProvider = activity.getMediaStateProvider();
                    // The first entry's language becomes the config's subtitle language even when
                    // it differs from subtitleLanguage.
                    String firstLang = ((ServerLink) list.get(0)).getLang();
                    ((PlayerConfig) stateProvider).setSubtitleLanguage(firstLang);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable paramDisposable) {

    }

    @Override
    public final void onComplete() {

    }

    /**
     * Being empty, a failed Media stream shows no message and leaves playback as it is.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {

    }
}
