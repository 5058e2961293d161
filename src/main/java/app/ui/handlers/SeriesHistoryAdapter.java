package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Series;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The series a user watched, one row each: the title and poster, and an action button that offers
 * to remove the series (DialogActionClickListener kind 0). context and items are set by the screen
 * before binding; a null list shows no rows.
 */
public final class SeriesHistoryAdapter extends RecyclerView.Adapter<SeriesHistoryAdapter.HistoryViewHolder> {
    public Context context;
    public List<Series> items;
    /** The library whose series table the rows are removed from. */
    public final MediaLibrary viewModel;
    /** Work started from the rows (removals) is held here. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SeriesHistoryAdapter(@NonNull MediaLibrary viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fav, parent, false, null);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Series series = items.get(position);
        holder.binding.title.setText(series.getTitle());
        holder.binding.actionButton.setOnClickListener(new DialogActionClickListener(0, holder, series));
        holder.binding.rootLayout.setOnClickListener(v -> AppUtils.openDetails(context, series.getId(), series.getTitle(), "serie", null, null));
        AppUtils.loadImage(context, series.getPosterPath(), holder.binding.poster);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final SeriesHistoryAdapter adapter = SeriesHistoryAdapter.this;
        public final ItemFavBinding binding;

        public HistoryViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
