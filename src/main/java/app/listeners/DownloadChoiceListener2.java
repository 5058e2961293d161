/*
 * Starts a download from a dialog button and then closes that dialog, with action deciding how the
 * untyped owner, links and media fields are read. Action 0 reads owner as a MediaListFragment,
 * links as a URL string and media as an Episode, then calls AppUtils.downloadMedia. Any other
 * action reads owner as an AdapterHolder, links as a list of QualityOption and media as a Media.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import app.playback.MediaAdapter2.MediaViewHolder.AdapterHolder;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import app.ui2.AppUtils;

public final class DownloadChoiceListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final Object owner;
    public final Object media;
    public final Serializable links;
    private final int action;

    public DownloadChoiceListener2(Object owner, Serializable links, Object media, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // The casts only hold when the constructor got types matching action 0; mismatched
            // arguments fail with ClassCastException at click time, not at construction.
            case 0: AppUtils.downloadMedia(((MediaListFragment) owner).context, (String) links, ((MediaListFragment) owner).media, ((MediaListFragment) owner).settingsManager, (Episode) media, true); dialog.dismiss();break;
            default:
                // Uses the first quality's url and the first episode of the first season, so both
                // lists must be non-empty; this path hides the dialog instead of dismissing it.
                AppUtils.downloadEpisode(((AdapterHolder) owner).holder.adapter.context, ((QualityOption) ((ArrayList) links).get(0)).url, (Episode) ((SeasonItem) ((Media) media).getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
        }
    }
}
