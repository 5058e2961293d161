package app.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.collections.MediaCollection;

import java.util.List;

import app.ui2.ObservableState;

/**
 * The home screen's collections row: a card per collection with its name and how many titles it
 * holds.
 */
public final class StreamingHomeAdapter extends RecyclerView.Adapter<StreamingHomeAdapter.CollectionViewHolder> {
    public final ObservableState viewModel;
    public List<MediaCollection> collections;
    public Context context;

    public StreamingHomeAdapter(ObservableState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return collections == null ? 0 : collections.size();
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        MediaCollection collection = collections.get(position);
        holder.title.setText(collection.getName() + " (" + collection.getTotal() + ")");
    }

    public static final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_title);
        }
    }
}
