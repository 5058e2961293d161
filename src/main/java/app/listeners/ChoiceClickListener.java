/*
 * Starts playback from a choice dialog, then hides it. The kind decides how the Object fields are
 * read. Kind 0 streams the first quality option's URL for an Episode using the fragment's settings
 * manager. Any other kind plays a Media's first video through the player host, with a History.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.streaming.StreamingHost;
import app.streaming.StreamingHost.PlayerHost.NestedSourceOwner;
import app.ui2.AppUtils;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object source;
    public final Object list;
    public final Object history;

    public ChoiceClickListener(final Object source, final Object list, final Object history, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.source = source;
        this.list = list;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> {
                LinkHolder linkHolder = (LinkHolder) source;
                MediaListFragment.ListItemActions holder = linkHolder.itemActions;
                // Only the first quality option is used, so list must hold at least one
                // QualityOption.
                AppUtils.streamEpisodeWithSettings(holder.fragment.context, ((QualityOption) ((ArrayList) list).get(0)).url, (Episode) history, holder.fragment.settingsManager);
                dialog.hide();
            }
            default -> {
                NestedSourceOwner owner = (NestedSourceOwner) source;
                // getClass() throws NullPointerException for a null owner, so playback is never
                // reached without one.
                owner.getClass();
                Media media = (Media) list;
                String stream = media.getVideos().get(0).getLink();
                StreamingHost.PlayerHost.playMedia(owner.playerHost, media, 0, (History) history, stream);
                dialog.hide();
            }
        }
    }
}
