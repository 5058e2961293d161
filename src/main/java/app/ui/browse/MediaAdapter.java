/*
 * A paged grid adapter for media cards. Pages arrive through bind or submit, and the DiffUtil
 * callback matches cards by id and compares them with equals, so only changed rows update. Each
 * bind loads the poster, animates a card the first time its position is reached, labels it by
 * type, picks its title from the settings and the type, and sets a click handler. A scroll
 * listener stops position-based animation once the user scrolls.
 */
package app.ui.browse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MediaClickListener;
import androidx.paging.PagedListAdapter;
import app.managers.AppComponent;
import app.ui2.AppUtils;
import app.ui2.ItemAnimations;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class MediaAdapter extends PagedListAdapter {
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object media, @NotNull Object media2) {
            // Contents count as the same when Media.equals holds, so what equals compares decides
            // which cards redraw.
            return ((Media) media).equals((Media) media2);
        }

        @Override
        public final boolean areItemsTheSame(Object media, Object media2) {
            // Two entries are the same item when their ids are equal; a null id on the first entry
            // would throw here.
            return ((Media) media).getId().equals(((Media) media2).getId());
        }
    };
    /**
     * This is true until the first scroll state change; after that, animate receives -1 instead of
     * the position.
     */
    public boolean animateItems;
    public final Context context;
    public final int columnCount;
    /**
     * The highest position animated so far. It starts at -1 so position 0 animates on its first
     * bind; lower positions rebound after scrolling back are not animated again.
     */
    public int lastAnimatedPosition;
    public final AppComponent preferences;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout rootLayout;
        public final TextView subtitle;
        public final TextView title;
        public final TextView typeLabel;

        public MediaViewHolder(@NonNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView textView = (TextView) view.findViewById(R.id.mgenres);
            this.subtitle = (TextView) view.findViewById(R.id.substitle);
            this.typeLabel = (TextView) view.findViewById(R.id.type);
            this.title = (TextView) view.findViewById(R.id.movietitle);
        }
    }

    /** Shows the given page list (the genre grids hand their pages over under this name). */
    @SuppressWarnings("unchecked")
    public final void bind(androidx.paging.PagedList pagedList) {
        submitList(pagedList);
    }

    /** The same, under the name the cast screen's page observer calls. */
    public final void submit(androidx.paging.PagedList pagedList) {
        bind(pagedList);
    }

    public MediaAdapter(Application application, AppComponent appComponent) {
        super(diffCallback);
        this.lastAnimatedPosition = -1;
        this.animateItems = true;
        this.context = application;
        // The column count handed to the animation is fixed at 2.
        this.columnCount = 2;
        this.preferences = appComponent;
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Any scroll state change, including the first drag, turns animateItems off for the rest
        // of this adapter's life; nothing here sets it back to true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView2, int i) {
                MediaAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView2, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) viewHolder;
        Media media = (Media) getItem(position);
        // getItem can return null for a position whose page has not loaded, and then the holder
        // keeps whatever it showed before.
        if (media != null) {
            AppUtils.loadImage(this.context, media.getPosterPath(), mediaHolder.poster);
            View itemView = mediaHolder.itemView;
            // Example: binding positions 0, 1 and 2 animates each one and leaves
            // lastAnimatedPosition at 2; binding 1 again later skips the animation.
            if (position > this.lastAnimatedPosition) {
                ItemAnimations.animate(this.animateItems ? position : -1, this.columnCount, itemView);
                this.lastAnimatedPosition = position;
            }
            // The genre name is the fallback label; a type of "anime", "serie" or "movie" replaces
            // it with the matching string resource.
            mediaHolder.typeLabel.setText(media.getGenreName());
            if ("anime".equals(media.getType())) {
                mediaHolder.typeLabel.setText(this.context.getText(R.string.anime));
            } else if ("serie".equals(media.getType())) {
                mediaHolder.typeLabel.setText(this.context.getText(R.string.serie));
            } else if ("movie".equals(media.getType())) {
                mediaHolder.typeLabel.setText(this.context.getText(R.string.movie));
            }

            // In simple mode every card shows getName. Otherwise anime and serie show getName,
            // movie shows getTitle, and any other type leaves the title text as it was last bound.
            if (this.preferences.getSettings().getSimpleMode() == 1) {
                mediaHolder.title.setText(media.getName());
            } else {
                if ("anime".equals(media.getType())) {
                    mediaHolder.title.setText(media.getName());
                } else if ("serie".equals(media.getType())) {
                    mediaHolder.title.setText(media.getName());
                } else if ("movie".equals(media.getType())) {
                    mediaHolder.title.setText(media.getTitle());
                }
            }
            // A null subtitle hides the view, so a recycled card does not keep an earlier card's
            // subtitle.
            if (media.getSubtitle() != null) {
                mediaHolder.subtitle.setText(media.getSubtitle());
                mediaHolder.subtitle.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.subtitle.setVisibility(View.GONE);
            }
            // A new listener is made on every bind, so a click carries this card's media and not
            // one bound earlier to the same holder.
            MediaClickListener mediaClickListener = new MediaClickListener(1,this,media);
            mediaHolder.rootLayout.setOnClickListener(mediaClickListener);
        }

    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MediaViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, viewGroup, false));
    }
}
