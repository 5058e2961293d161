/*
 * Binds a paged list of Media into two-column genre cells. PagedListAdapter diffs pages with
 * diffCallback, onCreateViewHolder inflates item_genre into a GenreViewHolder, and
 * onBindViewHolder fills the poster, title and subtitle and sets a click listener. lastPosition
 * and animateItems are shared between binding and the scroll listener added on attach. As a
 * result, each position gets its entrance animation only when first reached going down, and once
 * the list scrolls, ItemAnimations.animate receives -1 instead of the position.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.dialog.MediaClickListener;
import app.ui2.AppUtils;
import app.ui2.ItemAnimations;

import com.norviro.norviro.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PagedListAdapter;

public final class GenreAdapter extends PagedListAdapter {
    /**
     * Items match by id; contents match by Media.equals, so an item with the same id but changed
     * fields is rebound in place rather than replaced.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            return oldMedia.getId().equals(newMedia.getId());
        }
    };
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates first, and it
     * only grows.
     */
    public int lastPosition;
    /**
     * True until the first scroll-state change, then false for the rest of this adapter's life,
     * since nothing sets it back.
     */
    public boolean animateItems;
    public final Context context;
    public final int spanCount;

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new listener is added on each attach. Any scroll-state change, including a return to
        // idle, clears animateItems.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                GenreAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.norviro.norviro.R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder viewHolder = (GenreViewHolder) holder;
        // getItem can return null for a page not yet loaded; the holder is then left showing
        // whatever it was last bound to.
        Media media = (Media) getItem(position);
        if (media != null) {
            ImageView imageView = viewHolder.image;
            String url = media.getPosterPath();
            AppUtils.loadImage(context, url, imageView);
            View view = viewHolder.itemView;
            // Only positions past lastPosition animate, so scrolling back up or rebinding a seen
            // row does not replay it. For example, after binding 0 to 5, binding 3 again skips
            // this block.
            if (position > lastPosition) {
                ItemAnimations.animate(animateItems ? position : -1, spanCount, view);
                lastPosition = position;
            }

            // A null name falls back to the title.
            String name = media.getName() != null ? media.getName() : media.getTitle();
            viewHolder.title.setText(name);
            viewHolder.type.setVisibility(View.GONE);
            TextView subtitle = viewHolder.subtitle;
            if (media.getSubtitle() != null) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(media.getSubtitle());
            } else {
                subtitle.setVisibility(View.GONE);
            }

            // A fresh listener per bind carries this bind's media, so a recycled holder does not
            // keep pointing at its previous item.
            MediaClickListener clickListener = new MediaClickListener(2, this, media);
            viewHolder.rootLayout.setOnClickListener(clickListener);
        }
    }

    public GenreAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.spanCount = 2;
        this.lastPosition = -1;
        this.animateItems = true;
    }

    /**
     * Looks up the cell's views once per inflated view, so each bind only sets values on them.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rootLayout;
        public final ImageView image;
        public final TextView title;
        public final TextView type;
        public final TextView subtitle;

        public GenreViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(com.norviro.norviro.R.id.item_movie_image);
            this.rootLayout = (LinearLayout) itemView.findViewById(com.norviro.norviro.R.id.rootLayout);
            itemView.findViewById(com.norviro.norviro.R.id.mgenres);
            this.subtitle = (TextView) itemView.findViewById(com.norviro.norviro.R.id.substitle);
            this.title = (TextView) itemView.findViewById(com.norviro.norviro.R.id.movietitle);
            this.type = (TextView) itemView.findViewById(com.norviro.norviro.R.id.type);
        }
    }
}
