/*
 * Handles a pick from a list of streams for an episode. When the player-choice setting is 1, it
 * opens a full-size bottom dialog with four player option views. Each option gets a listener
 * holding the same streams, the chosen index, the episode and the dialog. Any other setting plays
 * the chosen stream's url straight through the episode holder.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.window.WindowHelper;
import app.listeners.StreamActionClickListener;
import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import app.listeners.DialogCloseClickListener;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener
{
    public final QualitySelectCallback parent;
    public final ArrayList streams;
    public final LatestEpisodes episode;

    public StreamChoiceListener(QualitySelectCallback parent, ArrayList streams, LatestEpisodes episode)
    {
        this.parent = parent;
        this.streams = streams;
        this.episode = episode;
    }
    @Override
    public final void onClick(DialogInterface dialog1, int which) {
        // host is the EpisodesAdapter holder, whose outer adapter supplies both the settings and
        // the context used below.
        EpisodesAdapter.EpisodeViewHolder holder = this.parent.host;

        if(holder.outer.settings.getSettings().getPlayerChoice() == 1)
        {
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams wlp = androidx.fragment.app.p0_2.b(
                    com.amazon.aps.ads.util.adview.d_2.d(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelper.applyWindowParams(dialog, wlp);
            // These changes to wlp reach the window only through the setAttributes calls after
            // show.
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout)dialog.findViewById(R.id.webCast);

            // which is the index picked in the list dialog. Each option receives it, so every
            // player plays the same stream.
            vlc.setOnClickListener(new StreamActionClickListener(parent, streams, which, episode, dialog, 1));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(which, dialog, episode, streams, parent));
            webCast.setOnClickListener(new WebCastClickListener(parent, streams, which, episode, dialog, 0));
            easyplexPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.d_2(which, dialog, episode, streams, parent));

            dialog.show();
            dialog.getWindow().setAttributes(wlp);

            // The close button is wired after the first show, once the content view and its views
            // exist.
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogCloseClickListener(dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        }
        else holder.play(
                0,
                episode,
                ((QualityOption) streams.get(which)).url
        );
    }
}
