/*
 * Click handler that opens the quality option at a fixed position for an episode, passing the
 * context and app component taken from the link holder's fragment, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final LinkHolder holder;
    public final ArrayList links;
    public final int position;
    public final Episode data;
    public final Dialog dialog;

    public ShareClickListener(int position, Dialog dialog, LinkHolder holder, ArrayList links, Episode data) {
        this.holder = holder;
        this.links = links;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListFragment.ListItemActions actions = this.holder.itemActions;
        Context context = actions.fragment.context;
        AppComponent component = actions.fragment.settingsManager;
        // position must index into links, and that element must be a QualityOption; otherwise get
        // or the cast throws before the dialog is hidden.
        AppUtils.openEpisodeQualityWithSettings(context, ((QualityOption) links.get(position)).url, data, component);
        dialog.hide();
    }
}
