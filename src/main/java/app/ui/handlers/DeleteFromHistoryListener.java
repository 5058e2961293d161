/*
 * Handles the delete button of the remove-from-history dialog. It wraps a DeleteSerieAction for
 * the held series in a Completable and runs it on the RxJava io scheduler. The subscription goes
 * into the history adapter's shared CompositeDisposable.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Series;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class DeleteFromHistoryListener implements View.OnClickListener {
    public final SeriesHistoryAdapter.HistoryViewHolder holder;
    public final Series series;
    public final Dialog dialog;

    public DeleteFromHistoryListener(SeriesHistoryAdapter.HistoryViewHolder historyViewHolder, Series series, Dialog dialog) {
        this.holder = historyViewHolder;
        this.series = series;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SeriesHistoryAdapter.HistoryViewHolder historyViewHolder = this.holder;
        CompositeDisposable compositeDisposable = historyViewHolder.adapter.disposables;
        compositeDisposable.add(new CompletableFromAction(new DeleteSerieAction(historyViewHolder, this.series)).subscribeOn(Schedulers.io()).subscribe());
        // The dialog is dismissed right after scheduling, so it closes while the delete may still
        // be running on the io thread.
        this.dialog.dismiss();
    }
}
