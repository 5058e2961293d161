/*
 * Cells are plain TextViews built in code, with no layout inflated. Each bind looks up its
 * language by position, so the list must hold every index the grid asks for.
 */
package app.languages;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.remote.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse screen's language grid: one cell per language, showing its English name. The list and
 * the context are set from outside (ListSubscriber) before notifyDataSetChanged.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Starts empty, so a grid shown before any data has no cells.
     */
    public List<Language> languages = new ArrayList<>();
    public Context context;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells take the parent's context, not the context field.
        return new LanguageViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.name.setText(languages.get(position).getEnglishName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, so no bind reaches it.
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageViewHolder(TextView itemView) {
            super(itemView);
            // The cell is only the text view, so name and itemView are the same object.
            this.name = itemView;
        }
    }
}
