/*
 * Paged adapter that shows a genre's Media items as two-line poster rows. New pages arrive through
 * submitItems, and the DiffUtil callback lets the differ rebind only rows whose id or contents
 * changed. Each bind refreshes the shared border colours, then sets the poster, a border chosen by
 * the premium flag, the title, a subtitle that reads VIP only for premium items, and a click
 * listener for the row.
 */
package com.norviro.norviro.ui.streaming;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import app.databinding.AvatarItemBinding;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.ui2.AppUtils;

public class StreamingGenresAdapter extends PagedListAdapter {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Items match by id, so a re-fetched item with the same id stays the same row and is
            // only rebound if its contents differ; getId must be non-null because equals is called
            // on it.
            return oldItem.getId().equals(newItem.getId());
        }
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            // Contents are compared with Media.equals, so whether a row rebinds depends on how
            // Media defines equality.
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    public StreamingGenresAdapter(Context context) {
        // One static callback serves every instance because it holds no state.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /** Hands a new page list to the differ, the same as submitList. */
    public void submitItems(PagedList items) {
        // submitList works out the differences on a background thread, then dispatches the row
        // changes to this adapter.
        submitList(items);
    }

// Method onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.init(this);
        // The cast is needed because the adapter is declared without a type argument.
        Media item = (Media) getItem(position);
        AppUtils.loadImage(context, item.getPosterPath(), itemHolder.binding.avatar);
        // Premium 1 selects the red border; any other value selects white.
        int color = (item.getPremium() == 1) ? vipBorderColor : normalBorderColor;
        itemHolder.binding.avatar.setBorderColor(color);
        itemHolder.binding.title.setText(item.getName());
        itemHolder.binding.container.setOnClickListener(new GenresAdapterClickListener(itemHolder,item));
        String subTitle = (item.getPremium() == 1) ? context.getString(R.string.vip) : "";
        // Non-premium items get an empty subtitle that is also set to GONE, so it takes no space.
        itemHolder.binding.subtitle.setText(subTitle);
        itemHolder.binding.subtitle.setVisibility(
            (item.getPremium() == 1) ? View.VISIBLE : View.GONE);
    }

// Method onCreateViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AvatarItemBinding dataBinding = (AvatarItemBinding)
            DataBindingUtil.inflate(inflater, R.layout.item_streaming_twolines, parent, false, null);
        return new ItemViewHolder(dataBinding);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int layoutId = 0;
        public final AvatarItemBinding binding;
        /** The adapter this row belongs to. */
        public final StreamingGenresAdapter adapter = StreamingGenresAdapter.this;

        public ItemViewHolder(@NonNull AvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void init(StreamingGenresAdapter adapter) {
            adapter.normalBorderColor = ContextCompat.getColor(adapter.context, R.color.white);
            adapter.vipBorderColor = ContextCompat.getColor(adapter.context, R.color.red_A700);
        }

    }
}
