package app.ui.handlers;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.media.viewmodel.MediaLibrary;

import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

/**
 * The movies kept on this device, for the movies list screen: one cell per title. items and
 * activity stay null until the screen's observer sets them.
 */
public final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.TitleViewHolder> {
    public final MediaLibrary repository;
    public List<Media> items;
    public FragmentActivity activity;

    public DetailsAdapter(MediaLibrary repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        Media media = items.get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // A tap opens the title's details screen, as the signed-in list's cells do.
        holder.itemView.setOnClickListener(view -> app.playback.MediaRowAdapter.openDetails(activity, media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleViewHolder(TextView itemView) {
            super(itemView);
            this.title = itemView;
        }
    }
}
