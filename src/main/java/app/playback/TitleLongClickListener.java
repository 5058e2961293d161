/*
 * On a long press, shows the media title in a short toast using the host's context.
 */
package app.playback;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {

    public final MediaDetailsHost owner;
    public final Media media;

    public TitleLongClickListener(
            MediaDetailsHost owner,
            Media media
    ) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(owner.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
        // Returns false so the press is not consumed; a null title appears as "null".
        return false;
    }
}
