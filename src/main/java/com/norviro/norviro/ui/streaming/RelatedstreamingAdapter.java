/*
 * Displays related Media items as poster rows using the same item layout as the latest-streaming
 * list, but without a VIP label. Each bind sets the poster, a border colour chosen by the premium
 * flag, the title, and a click listener built from the avatar view's context and the item. The
 * caller supplies items and context; a null list is shown as empty.
 */
package com.norviro.norviro.ui.streaming;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import androidx.core.content.ContextCompat;

import databinding.ItemStreamingBinding;

import java.util.List;

import app.ui2.AppUtils;

public class RelatedstreamingAdapter extends RecyclerView.Adapter {

    public List<Media> items;

    public Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

// Method getItemCount
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

// Method onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamingViewHolder itemHolder = (StreamingViewHolder) holder;
        // Refreshes both shared border colours before the choice below reads them.
        itemHolder.init(this);
        Media item = items.get(position);
        // The click listener gets the avatar view's own context, taken from the parent at
        // inflation, rather than the adapter's context field.
        Context avatarContext = itemHolder.binding.avatar.getContext();
        AppUtils.loadImage(context, item.getPosterPath(), itemHolder.binding.avatar);
        // Premium 1 gives the red border, any other value white.
        int color = (item.getPremium() == 1) ? vipBorderColor : normalBorderColor;
        itemHolder.binding.avatar.setBorderColor(color);
        itemHolder.binding.title.setText(item.getName());
        itemHolder.binding.container.setOnClickListener(new OpenDetailsClickListener(avatarContext,item));
    }

// Method onCreateViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding dataBinding = (ItemStreamingBinding)
            DataBindingUtil.inflate(inflater, R.layout.item_streaming, parent, false, null);
        return new StreamingViewHolder(dataBinding);
    }

    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        public static final int layoutId = 0;
        public final ItemStreamingBinding binding;

        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Unlike the latest-streaming holder, this one keeps no reference to its adapter; the
         * colours go straight onto the adapter passed in.
         */
        public void init(RelatedstreamingAdapter adapter) {
            adapter.normalBorderColor = ContextCompat.getColor(adapter.context, R.color.white);
            adapter.vipBorderColor = ContextCompat.getColor(adapter.context, R.color.red_A700);
        }

    }
}
