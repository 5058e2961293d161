/*
 * Click handler that runs WatchHistorySaver for a history entry as a Completable on a new thread,
 * and dismisses the dialog immediately without waiting for it to finish.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.History;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistoryRemoveListener implements View.OnClickListener {
    public final StreamingHost.PlayerHost owner;
    public final History history;
    public final Dialog dialog;

    /**
     * The argument order (dialog, history, owner) differs from the field order.
     */
    public HistoryRemoveListener(Dialog dialog, History history, StreamingHost.PlayerHost owner) {
        this.owner = owner;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The returned Disposable goes into the host's disposables so it is cleared along with
        // them.
        this.owner.host.disposables.add(new CompletableFromAction(new WatchHistorySaver(this.owner, this.history)).subscribeOn(Schedulers.newThread()).subscribe());
        this.dialog.dismiss();
    }
}
