/*
 * Handles picking a link for the first episode of a CommentsResponse on the series details screen.
 * The picked link's flags are tested in order: embed links open EmbedActivity, and links on
 * supported hosts are resolved through CastHelper with a StreamQualityCallback. Otherwise the
 * activity's cast session decides. With no connected session, the player-choice setting either
 * shows a bottom sheet of player options or starts playback from history. With a connected
 * session, the link goes to presenter.showQueuePopup2.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EmbedActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.bundle.BundleAdapter;
import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class StreamChoiceListener2 implements
        DialogInterface.OnClickListener {
    public final CommentsResponse source;
    public final History history;
    public final Media media;

    public final PlaybackSourceObserver presenter;


    public StreamChoiceListener2(PlaybackSourceObserver presenter, CommentsResponse source, History history, Media media) {
        this.presenter = presenter;
        this.source = source;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentsResponse source = this.source;
        // which indexes the first episode's links, so a non-empty episode list and an in-range
        // which are needed before any branch runs.
        if (source.getEpisodes().get(0).getLinks().get(which).getEmbed() == 1) {
            Intent intent = new Intent(presenter.activity, EmbedActivity.class);
            intent.putExtra("link", source.getEpisodes().get(0).getLinks().get(which).getLink());
            presenter.activity.startActivity(intent);
        } else if (source.getEpisodes().get(0).getLinks().get(which).getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(presenter.activity);
            // The callback is attached before resolve is called, and it carries the same source,
            // history and media.
            castHelper.callback = new StreamQualityCallback(presenter, source, history, media);
            castHelper.resolve(source.getEpisodes().get(0).getLinks().get(which).getLink());

        } else if (presenter.activity.castSession == null || !presenter.activity.castSession.isConnected()) {
            SerieDetailsActivity activity = presenter.activity;
            // Player choice 1 shows the sheet; any other value calls startPlayerFromHistory
            // straight away.
            if (activity.settings.getSettings().getPlayerChoice() == 1) {
                Dialog dialog1 = new Dialog(activity);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.dialog_bottom_stream);
                dialog1.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.p0_2.b(dialog1.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog1, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);

                // The vlc and mxPlayer options get the picked index which, while the in-app option
                // is built from history and media instead.
                vlc.setOnClickListener(new SerieSourceListener(presenter, source, which, dialog1));
                mxPlayer.setOnClickListener(new SerieSourceClickListener(presenter, source, which, dialog1));
                easyplexPlayer.setOnClickListener(new HistoryPlayListener(presenter, history, source, media, dialog1));
                dialog1.show();
                final Window window2 = dialog1.getWindow();
                window2.setAttributes(layoutParams);

                // CloseDialogListener dismisses the sheet whatever action value it gets.
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1, 1));

                dialog1.show();
                window2.setAttributes(layoutParams);
            } else {
                // Starts from history, source and media; the picked index which is not passed on.
                SerieDetailsActivity.startPlayerFromHistory(activity, history, source, media);
            }
        } else {
            // Only the picked link's URL and the source are handed over in the connected-session
            // case.
            presenter.showQueuePopup2(source, source.getEpisodes().get(0).getLinks().get(which).getLink());

        }
    }


}
