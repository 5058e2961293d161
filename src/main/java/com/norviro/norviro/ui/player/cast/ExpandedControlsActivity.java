package com.norviro.norviro.ui.player.cast;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import castqueue.CastQueueManager;

/**
 * The controls of what plays on the cast device: the title of the item playing there. Without a
 * connected cast session there is nothing to control and the screen closes.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            finish();
            return;
        }
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        MediaQueueItem item = CastQueueManager.getInstance(this).currentItem;
        if (item != null && item.getMedia().getMetadata() != null) {
            title.setText(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        setContentView(title);
    }
}
