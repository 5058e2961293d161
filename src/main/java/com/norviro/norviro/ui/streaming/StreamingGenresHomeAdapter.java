/*
 * Paged adapter for a genre row on the home screen, showing Media items with the single-line
 * streaming item layout. Its DiffUtil callback matches items by id and compares contents with
 * equals, so the differ rebinds only changed rows. Each bind refreshes the shared border colours
 * from resources, then sets the poster, a border chosen by the premium flag, the title and a click
 * listener; there is no VIP label in this list.
 */
package com.norviro.norviro.ui.streaming;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import databinding.ItemStreamingBinding;

import androidx.paging.PagedListAdapter;

import app.ui2.AppUtils;

public class StreamingGenresHomeAdapter extends
    PagedListAdapter {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Same identity rule as the other genre adapter: the same id means the same row.
            return oldItem.getId().equals(newItem.getId());
        }
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    /**
     * Takes a FragmentActivity but keeps it only as a Context for colours, strings and image
     * loading.
     */
    public StreamingGenresHomeAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

// Method onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Must come before the colour choice, since the colour fields start at -1.
        itemHolder.init(this);
        // getItem reads from the current paged list; the cast is needed because the adapter has no
        // type argument.
        Media item = (Media) getItem(position);
        AppUtils.loadImage(context, item.getPosterPath(), itemHolder.binding.avatar);
        // Premium 1 selects red, any other value white.
        int color = (item.getPremium() == 1) ? vipBorderColor : normalBorderColor;
        itemHolder.binding.avatar.setBorderColor(color);
        itemHolder.binding.title.setText(item.getName());
        // The holder and item are captured at bind time, so a recycled row gets a fresh listener
        // for its new item.
        itemHolder.binding.container.setOnClickListener(new GenresHomeAdapterClickListener(itemHolder,item));
    }

// Method onCreateViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding dataBinding = (ItemStreamingBinding)
            DataBindingUtil.inflate(inflater, R.layout.item_streaming, parent, false, null);
        return new ItemViewHolder(dataBinding);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int layoutId = 0;
        public final ItemStreamingBinding binding;
        /** The adapter this row belongs to. */
        public final StreamingGenresHomeAdapter adapter = StreamingGenresHomeAdapter.this;

        public ItemViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void init(StreamingGenresHomeAdapter adapter) {
            adapter.normalBorderColor = ContextCompat.getColor(adapter.context, R.color.white);
            adapter.vipBorderColor = ContextCompat.getColor(adapter.context, R.color.red_A700);
        }

    }
}
