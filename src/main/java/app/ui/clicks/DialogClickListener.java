/*
 * Dispatches a click by the state given first to the constructor. The three paths are a 1DM
 * download of a link row, a delegate call into hg_2, or opening settings from an episode row and
 * closing a dialog.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ironsource.hg_2;
import com.norviro.norviro.ui.settings.SettingsActivity;

import app.ui2.AppUtils;
import app.playback.EpisodesAdapter;
import com.norviro.norviro.data.model.links.MediaLink;

public final class DialogClickListener implements View.OnClickListener {

    public final Object holder;
    public final int state;
    public final Object data;

    /**
     * Argument order is state, holder, data, unlike LanguageClickListener, which takes the state
     * last.
     */
    public DialogClickListener(final int value, final Object adapter, final Object data) {
        state = value;
        holder = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (state) {
            case 0:
                DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) holder).adapter;
                AppUtils.downloadWith1DM(adapter.context, ((MediaLink) data).getLink(), adapter.media, adapter.config, null, false);
                break;

            case 1:
                hg_2.b((hg_2) holder, (hg_2.b_2) data, view);
                break;

            default:
                EpisodesAdapter parent = ((EpisodesAdapter.EpisodeViewHolder) holder).adapter;
                // Settings is started before the dialog is dismissed; for this state data must be
                // that Dialog.
                parent.context.startActivity(new Intent(parent.context, SettingsActivity.class));

                ((Dialog) this.data).dismiss();
        }
    }
}
