/*
 * On a long press, shows the media name in a short toast using the host's context.
 */
package app.playback;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

public final class NameLongClickListener implements View.OnLongClickListener {

    public final MediaDetailsHost owner;
    public final Media media;

    public NameLongClickListener(MediaDetailsHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing;
        // returning false leaves the press unconsumed.
        Toast.makeText(owner.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
