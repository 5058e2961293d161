package app.ui.handlers;

import android.content.Context;
import app.playback.MediaRowAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.media.viewmodel.MediaListViewModel;

import com.norviro.norviro.data.local.entity.Media;

/**
 * The signed-in user's favourites as the list screens page them: one cell per title, showing its
 * title (a series or anime its name); a tap opens its details.
 */
public final class MediaAdapter extends PagedListAdapter<Media, MediaAdapter.TitleViewHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public final MediaListViewModel viewModel;
    public final Object owner;

    public MediaAdapter(Context context, MediaListViewModel viewModel, Object owner) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        Media media = getItem(position);
        if (media == null) return;
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // A tap opens the title's details, as the home's cards do.
        holder.itemView.setOnClickListener(v -> MediaRowAdapter.openDetails(context, media));
    }

    /** submitList, under the name PayPalViewObserver calls it by. */
    public void f(androidx.paging.PagedList<Media> list) {
        submitList(list);
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleViewHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
