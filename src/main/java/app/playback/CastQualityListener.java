/*
 * Receives the quality options loaded for an episode and decides how to play them. With several
 * qualities it offers a picker, and CastChoiceListener handles the choice. With one quality it
 * uses the first option's URL: a connected cast session gets a queue popup, and player choice 1
 * opens a bottom sheet of player rows whose listeners all receive this object, the episode, the
 * list and the dialog. Any other choice plays directly through the view holder. Load failures show
 * a short error toast.
 */
package app.playback;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.DialogCloseClickListener;
import resolver.CastHelper;
import app.details.EpisodeOptionClickListener;
import app.playback.EpisodePlayerClickListener;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.series.EpisodeStreamClickListener;
import app.stream.StreamOptionClickListener;
import app.window.WindowHelper;

public final class CastQualityListener implements CastHelper.DownloaderCallbackHolder {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    /** The holder, as the quality dialog's listener names it. */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    /**
     * Stores the one view holder in both owner and holder, so either name reaches the same adapter
     * and context.
     */
    public CastQualityListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes) {
        this.owner = episodeViewHolder;
        this.holder = episodeViewHolder;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are built index for index with arrayList, so the position
                // CastChoiceListener receives picks the matching QualityOption.
                CharSequence[] labels = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    labels[index] = arrayList.get(index).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeViewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeViewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new CastChoiceListener(this, latestEpisodes, arrayList));
                builder.show();
                return;
            }
            // A null list with multipleQualities true ends here with a short toast and no
            // playback.
            Toast.makeText(episodeViewHolder.adapter.context, "NULL", 0).show();
            return;
        }
        // Only the single-quality path reaches this point. From here on, arrayList.get(0) needs a
        // non-null, non-empty list.
        CastSession castSession = com.facebook.appevents.f_2.e(episodeViewHolder.adapter.context);
        if (castSession == null || !castSession.isConnected()) {
            // With no connected session, any player choice other than 1 plays the first URL at
            // once through playEpisode, with 0 as the first argument.
            if (episodeViewHolder.adapter.appConfig.getSettings().getPlayerChoice() != 1) {
                episodeViewHolder.playEpisode(0, latestEpisodes, arrayList.get(0).url);
                return;
            }
            Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.copyAttributes(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
            // from the bottom. The params are set on the window after show().
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new EpisodeStreamClickListener(this, arrayList, latestEpisodes, dialog, 2));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new StreamOptionClickListener(this, arrayList, latestEpisodes, dialog, 4));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeOptionClickListener(this, arrayList, latestEpisodes, dialog, 2));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new QualityPlayClickListener(this, latestEpisodes, arrayList, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // A connected session takes precedence over the player choice and sends the first option's
        // URL, together with the session, to the static showQueuePopup3.
        EpisodeAdapter.EpisodeViewHolder.showQueuePopup3(episodeViewHolder, latestEpisodes, castSession, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        // Called for any load failure. Nothing is retried here.
        Toast.makeText(this.owner.adapter.context, "Error", 0).show();
    }
}
