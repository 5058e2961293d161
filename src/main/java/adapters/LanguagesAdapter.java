package adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.ui.splash.ConfiigurationFirstLaunch;

import java.util.List;

/**
 * The first-launch language list: one checkable row per language; a tap keeps that language in
 * the preferences (LANGUAGE_KEY) and checks its row. The screen fills the fields before
 * notifyDataSetChanged.
 */
public final class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder> {

    public static final String LANGUAGE_KEY = "app_language";

    public List<String> languages;
    public ConfiigurationFirstLaunch activity;
    public SharedPreferences.Editor editor;
    /** The row picked last, -1 before any. */
    public int selected = -1;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String language = languages.get(position);
        holder.name.setText(language);
        holder.name.setChecked(position == selected);
        holder.itemView.setOnClickListener(view -> {
            int previous = selected;
            selected = holder.getBindingAdapterPosition();
            editor.putString(LANGUAGE_KEY, language).apply();
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(selected);
        });
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView name;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            name = (CheckedTextView) itemView;
        }
    }
}
