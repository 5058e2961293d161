/*
 * Binds a list of Cast entries to cards inflated from item_home_card, each showing a photo and a
 * name; tapping a card starts CastDetailsActivity with the entry under the "cast" extra. castList
 * and context are public fields that the constructor leaves unset, so they are assigned from
 * outside before binding.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.credits.Cast;
import com.norviro.norviro.ui.casts.CastDetailsActivity;

import java.util.List;

import app.ui2.AppUtils;
import app.ui2.ObservableState;

/**
 * The home screen's cast row: a card per cast member (photo and name); a tap opens the cast
 * member's page.
 */
public final class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.CastViewHolder> {
    public final ObservableState viewModel;
    public List<Cast> castList;
    /**
     * Needed before any bind, since poster loading and the tap's screen start both use it.
     */
    public Context context;

    public SearchResultsAdapter(ObservableState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card binds before the list is set.
        return castList == null ? 0 : castList.size();
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        Cast cast = castList.get(position);
        holder.name.setText(cast.getName());
        AppUtils.loadPoster(context, cast.getProfilePath(), holder.image);
        // The listener captures this position's Cast and is replaced on every rebind.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            context.startActivity(intent);
        });
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public CastViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder rather than on every bind.
            image = itemView.findViewById(R.id.card_image);
            name = itemView.findViewById(R.id.card_title);
        }
    }
}
