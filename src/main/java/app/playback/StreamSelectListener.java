/*
 * Handles a choice from the list of stream links for an episode; which indexes the links of the
 * response's first episode. It first copies that link's headers and user agent into the shared
 * static fields of AppConstants when they are non-empty, then records the show id on the adapter.
 * It then routes the link. Embeds open EmbedActivity, and supported hosts go through CastHelper
 * with a QualityResolveCallback. Plain links are cast, offered in a bottom player sheet, or played
 * directly.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.player.activities.EmbedActivity;

import app.listeners.DialogItemClickListener;
import app.listeners.EpisodeActionClickListener4;
import app.easyplex.EasyPlexClickListener;
import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import app.stream.WebCastClickListener;
import app.ui2.AppConstants;
import app.ui.handlers.DialogDismissListener;
import app.window.WindowHelper;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    /**
     * onClick reaches the episode view holder through observer.holder.
     */
    public final StreamResponseObserver observer;
    public final CommentsResponse response;
    public final LatestEpisodes episode;

    public StreamSelectListener(StreamResponseObserver observer, CommentsResponse comment, LatestEpisodes episode) {
        this.observer = observer;
        this.response = comment;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        StreamResponseObserver observer = this.observer;
        CommentsResponse comment = this.response;
        // Only non-null, non-empty values overwrite AppConstants, so a link without headers keeps
        // whatever an earlier selection stored there.
        if (comment.getEpisodes().get(0).getLinks().get(which).getHeaders() != null
                && !comment.getEpisodes().get(0).getLinks().get(which).getHeaders().isEmpty()) {
            AppConstants.headers = comment.getEpisodes().get(0).getLinks().get(which).getHeaders();
        }
        // The same rule applies to the user agent: an empty value keeps the previous one.
        if (comment.getEpisodes().get(0).getLinks().get(which).getUserAgent() != null
                && !comment.getEpisodes().get(0).getLinks().get(which).getUserAgent().isEmpty()) {
            AppConstants.userAgent = comment.getEpisodes().get(0).getLinks().get(which).getUserAgent();

        }


        EpisodeAdapter.EpisodeViewHolder viewHolder = observer.holder;
        EpisodeAdapter adapter = viewHolder.adapter;
        LatestEpisodes episode = this.episode;
        // Set before routing, so every branch below runs with the adapter already pointing at this
        // show.
        adapter.selectedMedia = episode.getShowId();
        // The embed flag is tested before the supported-hosts flag, so a link with both set opens
        // EmbedActivity with the raw link as extra link.
        if (comment.getEpisodes().get(0).getLinks().get(which).getEmbed() == 1) {
            EpisodeAdapter context = viewHolder.adapter;
            Intent intent = new Intent(context.context, EmbedActivity.class);
            intent.putExtra("link",comment.getEpisodes().get(0).getLinks().get(which).getLink());
            context.context.startActivity(intent);
        } else if (comment.getEpisodes().get(0).getLinks().get(which).getSupportedHosts() == 1) {
            String videoUrl = comment.getEpisodes().get(0).getLinks().get(which).getLink();
            CastHelper castHelper = new CastHelper(viewHolder.adapter.context);
            // The callback is assigned before resolve() is called, so results have a receiver.
            castHelper.callback = new QualityResolveCallback(viewHolder, episode);

            castHelper.resolve(videoUrl);

        } else {

            // The returned Session decides between casting and playing on the device.
            Session mcastSession = com.facebook.appevents.f_2.e(
                    viewHolder.adapter.context
            );
            // Casting needs a session that is both non-null and connected.
            if (mcastSession != null
                    && mcastSession.isConnected()
            ) {
                EpisodeAdapter.EpisodeViewHolder.castEpisode(viewHolder, episode,
                        comment.getEpisodes().get(0).getLinks().get(which).getLink());
            } else if (viewHolder.adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(viewHolder.adapter.context);
                WindowManager.LayoutParams lp = androidx.fragment.app.p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog,
                        1,
                        R.layout.dialog_bottom_stream,
                        false
                ), 0);
                WindowHelper.copyWindowAttributes(dialog, lp);

                // -1 is MATCH_PARENT; with bottom gravity the sheet fills the window.
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;

                View vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCastPlayer = (LinearLayout) dialog.findViewById(R.id.webCast);

                // Each player listener gets the chosen index and a code (2, 2, 1 and 1 across the
                // four), along with the dialog, observer, response and episode, so it can read the
                // same link again.
                vlcPlayer.setOnClickListener(new EpisodeActionClickListener4(which, 2, dialog, observer, comment, episode));


                mxPlayer.setOnClickListener(new DialogItemClickListener(which, 2, dialog, observer, comment, episode));

                webCastPlayer.setOnClickListener(new WebCastClickListener(which, 1, dialog, observer, comment, episode));

                easyPlexPlayer.setOnClickListener(new EasyPlexClickListener(which, 1, dialog, observer, episode, comment));

                // The dialog is shown and its attributes are set twice, with the close-button
                // listener attached between the two rounds.
                dialog.show();
                Window w = dialog.getWindow();
                w.setAttributes(lp);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));


                dialog.show();
                w.setAttributes(lp);
            } else {
                // Any player choice other than 1 plays the raw link at once.
                EpisodeAdapter.EpisodeViewHolder.playEpisode(viewHolder, episode,
                        comment.getEpisodes().get(0).getLinks().get(which).getLink());
            }
        }
    }

}
