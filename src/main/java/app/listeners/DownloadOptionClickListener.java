/*
 * Click handler for the QualityOption at a fixed position in a list. It opens that option's url
 * for an episode and then hides the dialog. Kind 0 expects a LinkHolder, uses data as the episode
 * and makes the plain open call. Other kinds expect a ListItemHolder, take the first episode from
 * a CommentsResponse and open it with the app component settings as well.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.streaming.ListItemHolder;
import resolver.CastHelper;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.episode.Episode;
import app.streaming.StreamingHost.PlayerHost.DetailsItemHolder;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder holder;
    public final ArrayList links;
    public final int position;
    public final Object data;
    public final Dialog dialog;

    public DownloadOptionClickListener(int position, int kind, Dialog dialog, Object data, ArrayList links, CastHelper.DownloaderCallbackHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.links = links;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The holder field has the general callback-holder type and is downcast in each
                // branch; a holder of the wrong subclass throws ClassCastException.
                MediaListFragment.ListItemActions actions = ((LinkHolder) holder).itemActions;
                Context context = actions.fragment.context;
                AppUtils.openEpisodeQuality(context, ((QualityOption) links.get(position)).url, (Episode) data);
                dialog.hide();
                break;
            }

            default: {
                ListItemHolder itemHolder = (ListItemHolder) holder;
                DetailsItemHolder loader = itemHolder.owner;
                // Episode index 0 is used, so an empty episode list throws before the dialog is
                // hidden.
                AppUtils.openEpisodeQualityWithSettings(loader.parent.fragment.context, ((QualityOption) links.get(position)).url, (Episode) ((CommentsResponse) data).getEpisodes().get(0), loader.parent.fragment.appComponent);
                dialog.hide();
            }
        }
    }
}
