/*
 * Opens the player for an episode with the quality url at index in sources, then hides the dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import lombok.RequiredArgsConstructor;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

@RequiredArgsConstructor
public final class EpisodeSelectClickListener implements View.OnClickListener{

    public final EpisodeAdapterHolder holder;

    public final Episode episode;
    public final int position;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {

        String fileName1 = ((QualityOption)sources.get(index)).url;
        // position picks both the player position and the episode link passed along, so it must
        // also be a valid index into the episode's links.
        holder.adapter.openPlayer(position, fileName1, episode, episode.getLinks().get(position));

        dialog.hide();
    }
}
