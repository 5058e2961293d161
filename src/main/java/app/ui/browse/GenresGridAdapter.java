package app.ui.browse;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse screens' grid of genres (or networks): one cell per entry, showing its name. The
 * screens' tabs set activateSearch (the end tab true, the start tab false).
 */
public final class GenresGridAdapter extends RecyclerView.Adapter<GenresGridAdapter.NameViewHolder> {

    public final List<String> names = new ArrayList<>();
    public boolean activateSearch;

    public void setActivateSearch(boolean activateSearch) {
        this.activateSearch = activateSearch;
    }

    /** Shows the genres of this answer; an answer without genres empties the grid. */
    public void submitList(GenresByID genres) {
        names.clear();
        if (genres != null && genres.getGenres() != null) {
            for (Genre genre : genres.getGenres()) names.add(genre.getName());
        }
        notifyDataSetChanged();
    }

    /** Shows these networks. */
    public void submitList(List<Network> networks) {
        names.clear();
        if (networks != null) {
            for (Network network : networks) names.add(network.getName());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NameViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        holder.name.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static final class NameViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public NameViewHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
