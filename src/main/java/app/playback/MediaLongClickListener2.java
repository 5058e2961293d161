/*
 * Long-pressing an item shows a short toast with the media's name, using the context held by
 * MediaAdapter4. Returning false leaves the long press unconsumed.
 */
package app.playback;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener
{
    public final MediaAdapter4 owner;
    public final Media media;

    public MediaLongClickListener2(MediaAdapter4 owner, Media media)
    {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Appending "" turns a null name into the text "null" instead of failing.
        Toast.makeText(owner.context, media.getName() + "", Toast.LENGTH_SHORT)
                .show();
        return false;
    }
}
