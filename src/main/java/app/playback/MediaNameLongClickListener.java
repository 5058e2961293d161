/*
 * Shows the media's name in a short toast on long press, using the adapter's context.
 */
package app.playback;

import app.ui.dialog.MediaListAdapter;
import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter presenter;
    public final Media media;

    public MediaNameLongClickListener(MediaListAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter presenter = this.presenter;
        // getClass() throws NullPointerException here if the adapter is null, before any toast is
        // made.
        presenter.getClass();
        // String concatenation turns a null name into the text null.
        CharSequence name = "" + this.media.getName();
        Toast.makeText(presenter.context, name, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
