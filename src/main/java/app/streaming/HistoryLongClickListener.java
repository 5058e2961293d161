/*
 * Long-press handler that shows the history entry's info text in a short toast.
 */
package app.streaming;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final StreamingHost.PlayerHost owner;
    public final History history;

    public HistoryLongClickListener(StreamingHost.PlayerHost owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Concatenating with an empty string turns a null infoText into the text "null" instead of
        // throwing; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.owner.host.context, "" + this.history.infoText, 0).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
