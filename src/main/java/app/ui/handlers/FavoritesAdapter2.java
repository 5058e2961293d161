/*
 * RecyclerView adapter for a favorites list of Media items. onCreateViewHolder inflates one
 * item_fav binding per row. onBindViewHolder fills the title and poster and attaches click
 * listeners that carry the holder and its item. Holders expose the adapter, so those listeners and
 * observers reach its context, repositories and shared CompositeDisposable. context and items are
 * public and are not set by the constructor, so the owner must assign both before rows bind; while
 * items is null the list shows zero rows.
 */
package app.ui.handlers;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppUtils;
import app.databinding.ItemFavBinding;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.util.GridItemImageView;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class FavoritesAdapter2 extends RecyclerView.Adapter {
    /**
     * Used to load poster images, and read by row listeners and observers to start activities and
     * show toasts. This class never assigns it.
     */
    public Context context;
    public List<Media> items;
    public Refreshable listener;
    public final MediaLibrary favoritesRepository;
    public final AppComponent navigator;
    public final RegisterViewModel2 settings;
    public final MediaListViewModel mediaRepository;
    /**
     * Shared by all rows; disposing it cancels every subscription added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavoritesAdapter2(@NonNull MediaLibrary favoritesRepository, @NonNull AppComponent navigator, @NonNull MediaListViewModel mediaRepository, @NonNull RegisterViewModel2 settings) {
        this.favoritesRepository = favoritesRepository;
        this.navigator = navigator;
        this.mediaRepository = mediaRepository;
        this.settings = settings;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderItem, int itemPos) {
        ItemViewHolder viewHolder = (ItemViewHolder) holderItem;
        // Items are read through the holder's adapter, which is this adapter because every holder
        // comes from its own onCreateViewHolder.
        FavoritesAdapter2 adapter = viewHolder.adapter;
        Media item = adapter.items.get(itemPos);
        ItemFavBinding binding = viewHolder.binding;
        TextView txName = binding.title;
        txName.setText(item.getTitle());
        // New listeners are built on every bind and replace those left on a recycled view from its
        // earlier item.
        ActionClickListener listener_ = new ActionClickListener(0, viewHolder, item);
        View btAction = binding.actionButton;
        btAction.setOnClickListener(listener_);
        ClickHandler listener_2 = new ClickHandler(0, viewHolder, item);
        View layoutMain = binding.rootLayout;
        layoutMain.setOnClickListener(listener_2);
        String movieImage = item.getPosterPath();
        Context context = adapter.context;
        GridItemImageView iv = binding.poster;
        AppUtils.loadImage(context, movieImage, iv);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemFavBinding bindItem = (ItemFavBinding) DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false, null);
        return new ItemViewHolder(bindItem);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        // Lets the item's listeners reach the owning adapter
        public final FavoritesAdapter2 adapter = FavoritesAdapter2.this;
        /** The owning adapter, under the name the item's listeners read it by. */
        public final FavoritesAdapter2 outer = FavoritesAdapter2.this;
        public final ItemFavBinding binding;

        public ItemViewHolder(final @NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        List<Media> listItems = this.items;
        // Returns zero while items is still null, so the list stays empty until a list is
        // assigned.
        return listItems != null ? listItems.size() : 0;
    }
}
