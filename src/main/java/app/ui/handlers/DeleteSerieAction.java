package app.ui.handlers;

import com.norviro.norviro.data.local.entity.Series;

import io.reactivex.rxjava3.functions.Action;

/**
 * Removes a series from the local series table (run on io by DeleteFromHistoryListener).
 */
public final class DeleteSerieAction implements Action {
    public final SeriesHistoryAdapter.HistoryViewHolder holder;
    public final Series series;

    public DeleteSerieAction(SeriesHistoryAdapter.HistoryViewHolder holder, Series series) {
        this.holder = holder;
        this.series = series;
    }

    @Override
    public void run() {
        holder.adapter.viewModel.seriesDao.delete(series);
    }
}
