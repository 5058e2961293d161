/*
 * Shows a list of Media items as poster rows in a RecyclerView: each row gets the poster image, a
 * border colour and a VIP label chosen by whether the item is premium, and a click listener that
 * opens the details screen. The caller must set items and context before rows are bound, since
 * binding reads both. The colour fields start at -1 and are filled from resources each time a row
 * is bound.
 */
package com.norviro.norviro.ui.streaming;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

public class LatestStreamingAdapter extends RecyclerView.Adapter {

    public List<Media> items;

    public Context context;
    /**
     * Placeholders of -1 until the first bind; every bind overwrites both colours from resources.
     */
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

// Method getItemCount
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows nothing rather than failing before items
        // are set.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

// Method onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamingViewHolder itemHolder = (StreamingViewHolder) holder;
        // init must run before the colour choice below, or the first row would read the -1
        // placeholders.
        itemHolder.init(this);
        Media item = items.get(position);
        AppUtils.loadImage(context, item.getPosterPath(), itemHolder.binding.avatar);
        // A premium value of 1 selects the red border; any other value, such as 0 or 2, selects
        // white.
        int color = (item.getPremium() == 1) ? vipBorderColor : normalBorderColor;
        itemHolder.binding.avatar.setBorderColor(color);
        itemHolder.binding.title.setText(item.getName());
        // The listener captures this holder and item, so a recycled row gets a new listener for
        // the item bound now.
        itemHolder.binding.container.setOnClickListener(new OpenStreamingDetailsListener(itemHolder,item));
        // Non-premium rows get an empty label that is also set to GONE, so it takes no space.
        String subTitle = (item.getPremium() == 1) ? context.getString(R.string.vip) : "";
        itemHolder.binding.vipLabel.setText(subTitle);
        itemHolder.binding.vipLabel.setVisibility(
            (item.getPremium() == 1) ? View.VISIBLE : View.GONE);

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
        /**
         * Set by init; the click listener reaches the context through it, so it stays null until
         * the row is first bound.
         */
        LatestStreamingAdapter adapter;
        public final ItemStreamingBinding binding;

        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void init(LatestStreamingAdapter adapter) {
            this.adapter = adapter;
            // The colours are written onto the adapter, not the holder, so all rows share them.
            this.adapter.normalBorderColor = ContextCompat.getColor(adapter.context, R.color.white);
            this.adapter.vipBorderColor = ContextCompat.getColor(adapter.context, R.color.red_A700);
        }

    }
}
