/*
 * Handles a pick from the links of the first episode in a comments response, where the clicked
 * position i indexes those links. A link on a supported host is resolved through a new CastHelper.
 * Its callback is an AnimeDetailsHolder built from the same history, media, holder and response,
 * and it continues once resolving ends. Otherwise, a player choice of 1 opens a bottom dialog with
 * three player buttons. Any other value opens the player through AnimeDetailsActivity.openPlayer.
 */
package adlisteners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.p0_2;
import app.bundle.BundleAdapter;
import app.listeners.DialogCloseClickListener;
import resolver.CastHelper;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.animes.AnimeDetailsHolder;
import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsActivity.AnimeDetailsHolder listener;
    public final CommentsResponse group;
    public final History history;
    public final Media media;

    public StreamChoiceClickListener(History history, Media media, AnimeDetailsActivity.AnimeDetailsHolder listener, CommentsResponse group) {
        this.listener = listener;
        this.group = group;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only episode 0 is read. The response must hold at least one episode with a link at
        // position i, or get throws IndexOutOfBoundsException.
        if (group.getEpisodes().get(0).getLinks().get(i).getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(listener.owner);
            castHelper.callback = new AnimeDetailsHolder(history, media, listener, group);
            castHelper.resolve(group.getEpisodes().get(0).getLinks().get(i).getLink());
        } else {
            int playerChoice = listener.owner.appComponent.getSettings().getPlayerChoice();
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(listener.owner);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // The dialog cannot be cancelled, so back presses and outside taps do not close
                // it; the close button wired below is the way out.
                dialog.setCancelable(false);
                final WindowManager.LayoutParams attributes = p0_2.b(dialog.getWindow(), 0);
                BundleAdapter.copyWindowAttributes(dialog, attributes);
                // Bottom gravity with both sizes set to MATCH_PARENT makes the dialog fill the
                // window.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                // The first two buttons get the holder, the response and the clicked index. The
                // third gets the history and the media instead of the index.
                vlc.setOnClickListener(new VlcLaunchClickListener(listener, group, i, dialog));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(listener, group, i, dialog));
                easyplex.setOnClickListener(new HistoryPlayClickListener(listener, history, group, media, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
            } else {
                AnimeDetailsActivity.openPlayer(listener.owner, history, group, media);
            }
        }
    }
}
