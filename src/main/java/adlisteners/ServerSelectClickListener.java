/*
 * Opens the quality option at position through AnimeDetailsActivity.openStream, using the activity
 * reached via holder.host and passing along the history, stream response and media, then hides the
 * selection dialog.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import lombok.RequiredArgsConstructor;
import com.norviro.norviro.data.model.responses.CommentsResponse;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

@RequiredArgsConstructor
public final class ServerSelectClickListener implements View.OnClickListener {
    public final com.norviro.norviro.ui.animes.AnimeDetailsHolder holder;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final CommentsResponse stream;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {

        // position must be a valid index into sources, and each entry is expected to be a
        // QualityOption.
        AnimeDetailsActivity.openStream(holder.host.activity, ((QualityOption) sources.get(position)).url, history, stream, media);
        dialog.hide();

    }
}
