/*
 * Shows a list of Language objects as home cards: getItemCount reports no rows until items is
 * assigned, onCreateViewHolder inflates one card per holder, the holder looks up its title view
 * once, and onBindViewHolder writes each language's English name into it.
 */
package movies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;

import java.util.List;

import app.media.remote.Language;
import app.media.viewmodel.MediaLibrary;
import app.playback.GenreAdapter;

/**
 * The home screen's languages row: a card per language the catalogue offers, by its English name.
 */
public final class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.LanguageViewHolder> {
    public final MediaLibrary mediaLibrary;
    public final GenreAdapter genreAdapter;
    /**
     * Assigned from outside with no setter, so whoever replaces it must notify the adapter before
     * the new list is drawn.
     */
    public List<Language> items;
    public Context context;

    public MovieAdapter(MediaLibrary mediaLibrary, GenreAdapter genreAdapter) {
        this.mediaLibrary = mediaLibrary;
        this.genreAdapter = genreAdapter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called before items is set
        // and needs no null check of its own.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.title.setText(items.get(position).getEnglishName());
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_title);
        }
    }
}
