/*
 * On click, starts the main player for a streaming link and hides the dialog. The media model is
 * typed "streaming" and built from the Media's id, name and poster path, the source URL, and the
 * chosen MediaLink. From the link it takes getHls(), the server, the description and the flags.
 * The model and the Media are passed to the player activity.
 */
package app.playback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;

public final class StreamPlayerClickListener implements View.OnClickListener {
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;
    public final String source;
    public final int position;
    public final MediaLink info;
    public final Dialog dialog;

    public StreamPlayerClickListener(MediaAdapter2.MediaViewHolder holder,
                                     Media media,
                                     String source,
                                     int position,
                                     MediaLink info,
                                     Dialog dialog) {
        this.holder = holder;
        this.media=media;
        this.source=source;
        this.position=position;
        this.info=info;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        String posterPath = media.getPosterPath();
        String name = media.getName();
        MediaAdapter2 adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        String id = media.getId();
        MediaLink info = this.info;
        String title = info.getServer();
        String description = info.getDescription();
        int flags = info.getFlags();
        // Fields a stream does not use are null or zero, including both numeric slots and a 0.0f
        // rate. Unlike the other player listeners here, this model is not stored on the adapter.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(id, null, null, "streaming", name, source, posterPath,
                null, null, null, null, null, null,
                null, null, null, null, info.getHls(),
                null, null, 0, 0, null, null, 0.0f, title,
                description, flags));

        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);

        dialog.hide();
    }
}
