/*
 * On a long press of a media row, shows a short toast with the media's name, then returns false so
 * the long click is not reported as consumed.
 */
package app.playback;

import app.ui.dialog.MediaListAdapter;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter owner;
    public final Media media;

    public MediaLongClickListener(MediaListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        MediaListAdapter outer = owner;
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        String str = "" + media.getName();
        Toast.makeText(outer.context, str, Toast.LENGTH_SHORT).show();
        return false;
    }
}
