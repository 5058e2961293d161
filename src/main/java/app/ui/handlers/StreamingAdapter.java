/*
 * RecyclerView adapter for a list of Stream items. Each row is inflated with data binding and
 * shows the title and poster. A card click goes to app.ui.clicks.ActionClickListener kind 1, and a
 * language button click to LanguageClickListener kind 1. Callers such as ViewUpdateObserver kind 0
 * set streams and context, then call notifyDataSetChanged.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemShowStreamingHomeBinding;
import app.managers.AppComponent;
import app.media.viewmodel.MediaLibrary;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.LanguageClickListener;
import app.ui2.AppUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Stream;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class StreamingAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until data arrives; getItemCount then reports 0.
     */
    public List<Stream> streams;

    public final MediaLibrary repository;
    /**
     * Holds subscriptions tied to this adapter.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AppComponent itemListener;

    /**
     * Used by loadImage in onBindViewHolder, so it must be set before rows are bound.
     */
    public Context context;

    /** The same repository, under the name the history removal reads it by. */
    public final MediaLibrary library;

    /** The signed-in user whose history the rows remove from; set by the screen that shows them. */
    public app.managers.ActionListener session;

    public StreamingAdapter(MediaLibrary mediaRepository, AppComponent itemListener) {
        this.repository = mediaRepository;
        this.library = mediaRepository;
        this.itemListener = itemListener;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final int getItemCount() {
        List movies = this.streams;
        // Returning 0 for a null list means onBindViewHolder is never called before streams is
        // set.
        return movies != null ? movies.size() : 0;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,  int i) {
        // The list is not null here, because rows exist only when getItemCount is above 0.
        Stream review = this.streams.get(i);
        StreamingViewHolder viewHolder2 = (StreamingViewHolder) viewHolder;
        viewHolder2.binding.title.setText(review.getTitle());

        // The click handler receives the holder and the stream, so it can reach the adapter
        // through the holder.
        viewHolder2.binding.card.setOnClickListener(new ActionClickListener(1,viewHolder2,review));

        viewHolder2.binding.languageButton.setOnClickListener(new LanguageClickListener(viewHolder2,review,1));

        AppUtils.loadImage(this.context, review.getPosterPath(), viewHolder2.binding.image);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int flags = ItemShowStreamingHomeBinding.flags;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_show_streaming_home, viewGroup, false, null);
        return new StreamingViewHolder(binding);
    }

    /**
     * An inner class, so each holder can refer to the adapter that made it.
     */
    public final class StreamingViewHolder  extends RecyclerView.ViewHolder{
        private final ItemShowStreamingHomeBinding binding;
        /** The list this row belongs to. */
        public final StreamingAdapter handler = StreamingAdapter.this;
        public StreamingViewHolder(@NonNull ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
