package app.ui.browse;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.genres.Genre;
import com.norviro.norviro.data.model.genres.GenresByID;

import java.util.ArrayList;
import java.util.List;

import app.playback.MediaRowAdapter;

/**
 * The browse screens' grid: one cell per entry, showing its name (the titles of a picked genre,
 * sort or network; the genres of the simple mode's list). The screens' tabs set activateSearch
 * (the end tab true, the start tab false).
 */
public final class GenresGridAdapter extends RecyclerView.Adapter<GenresGridAdapter.NameViewHolder> {

    public final List<String> names = new ArrayList<>();
    /** The titles shown, cell by cell (none for the genres of the simple mode's list). */
    public final List<Media> titles = new ArrayList<>();
    public boolean activateSearch;
    /** The paged list shown last, as the screens read it back. */
    public final app.model.PagedListDiffer differ = new app.model.PagedListDiffer();

    public void setActivateSearch(boolean activateSearch) {
        this.activateSearch = activateSearch;
    }

    /** Shows the genres of this answer; an answer without genres empties the grid. */
    public void submitList(GenresByID genres) {
        names.clear();
        titles.clear();
        if (genres != null && genres.getGenres() != null) {
            for (Genre genre : genres.getGenres()) names.add(genre.getName());
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the titles of this paged list (a movie by its title, a series or anime by its name),
     * and the titles of its pages as they come in.
     */
    public void submitList(PagedList<?> items) {
        if (differ.currentList != null) differ.currentList.removeWeakCallback(pagesIn);
        differ.submitList(items);
        if (items != null) items.addWeakCallback(null, pagesIn);
        showTitles();
    }

    /** Shows the titles of the paged list shown now, as they are loaded. */
    private final PagedList.Callback pagesIn = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            showTitles();
        }

        @Override
        public void onInserted(int position, int count) {
            showTitles();
        }

        @Override
        public void onRemoved(int position, int count) {
            showTitles();
        }
    };

    private void showTitles() {
        names.clear();
        titles.clear();
        if (differ.currentList != null) {
            for (Object item : differ.currentList) {
                if (item instanceof Media) {
                    Media media = (Media) item;
                    names.add(media.getTitle() != null ? media.getTitle() : media.getName());
                    titles.add(media);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The same as submitList(PagedList), as the section screens call it. */
    public void submit(PagedList<?> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NameViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        // A title opens its details screen by its type, as the home's cards do.
        Media media = position < titles.size() ? titles.get(position) : null;
        if (media != null && differ.currentList != null && position < differ.currentList.size()) {
            differ.currentList.loadAround(position);
        }
        holder.itemView.setOnClickListener(media == null ? null : v -> MediaRowAdapter.openDetails(v.getContext(), media));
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
