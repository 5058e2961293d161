package handlers;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Stream;

import app.ui.clicks.LanguageClickListener;
import app.ui.handlers.StreamingAdapter;

/**
 * The confirm button of the "remove from history" dialog of a stream row: removes the stream from
 * the history (as the row's own remove action does) and closes the dialog.
 */
public final class DeleteHistoryListener implements View.OnClickListener {
    public final StreamingAdapter.StreamingViewHolder holder;
    public final Stream stream;
    public final Dialog dialog;
    public final int mode;

    public DeleteHistoryListener(StreamingAdapter.StreamingViewHolder holder, Stream stream, Dialog dialog, int mode) {
        this.holder = holder;
        this.stream = stream;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        new LanguageClickListener(holder, stream, 1).onClick(view);
        dialog.dismiss();
    }
}
