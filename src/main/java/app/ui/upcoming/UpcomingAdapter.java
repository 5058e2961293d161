/*
 * Keeps its own list of titles, which setItems replaces in whole, and builds each row in code
 * instead of inflating a layout. A row is a vertical LinearLayout holding an image above a text,
 * and the holder keeps both children so binding never looks them up. Binding fills them from the
 * title at that position and makes the row's tap open that title.
 */
package app.ui.upcoming;

import android.view.ViewGroup;
import app.playback.MediaRowAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppUtils;
import app.ui2.ObservableState;

import com.norviro.norviro.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;

/**
 * The upcoming screen's horizontal list: one page per upcoming title, its backdrop and its title.
 * Empty until UpcomingObserver hands it the titles.
 */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {

    public final ObservableState state;
    /**
     * Owned by the adapter: setItems copies the given titles into it, so later changes to the
     * caller's list do not reach the rows.
     */
    public final List<Upcoming> items = new ArrayList<>();

    public UpcomingAdapter(ObservableState state) {
        this.state = state;
    }

    /** Shows these titles in place of the current ones. */
    public void setItems(List<Upcoming> upcoming) {
        items.clear();
        // A null list leaves the adapter empty (count 0) instead of failing.
        if (upcoming != null) items.addAll(upcoming);
        // The whole list may change at once, so every row is redrawn rather than diffed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // Full width and as tall as its content, given as RecyclerView params since the page is a
        // direct child of the list.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView backdrop = new ImageView(parent.getContext());
        TextView title = new TextView(parent.getContext());
        // Added in this order, so the backdrop sits above the title.
        page.addView(backdrop);
        page.addView(title);
        return new UpcomingViewHolder(page, backdrop, title);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        // position is always below getItemCount, which reads this same list.
        Upcoming upcoming = items.get(position);
        holder.title.setText(upcoming.getTitle());
        AppUtils.loadImage(holder.itemView.getContext(), upcoming.getBackdropPath(), holder.backdrop);
        // A tap opens the coming title's screen, as the home's upcoming cards do.
        holder.itemView.setOnClickListener(v -> MediaRowAdapter.openUpcoming(v.getContext(), upcoming));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView backdrop;
        public final TextView title;

        public UpcomingViewHolder(LinearLayout itemView, ImageView backdrop, TextView title) {
            super(itemView);
            this.backdrop = backdrop;
            this.title = title;
        }
    }
}
