package language;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.LanguageClickListener;
import app.ui.listeners2.ToastLongClickListener;

/**
 * The app-language chooser: one row per language code ("fr-FR", "es-rMX" ...); a tap switches the
 * app to that language (LanguageClickListener), recreates the activity and keeps the choice in the
 * preferences.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /** The language codes offered. */
    public List<String> languages = new ArrayList<>();
    /** The activity recreated after a choice. */
    public Activity context;
    /** Where the chosen code is kept, under "selectedLanguage". */
    public SharedPreferences.Editor preferences;

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String language = languages.get(position);
        holder.name.setText(language);
        holder.itemView.setOnClickListener(new LanguageClickListener(holder, language, 2));
        holder.itemView.setOnLongClickListener(new ToastLongClickListener(0, holder, language));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter adapter = LanguageAdapter.this;
        /** The adapter, under the name the long-click toast reads it by. */
        public final LanguageAdapter outer = LanguageAdapter.this;
        public final TextView name;

        public LanguageViewHolder(TextView itemView) {
            super(itemView);
            this.name = itemView;
        }
    }
}
