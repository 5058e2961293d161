package genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.collections.MediaCollection;

import java.util.List;

import app.media.viewmodel.MediaLibrary;
import app.streaming.DialogOptionListener;
import app.ui2.ObservableState;

/**
 * The home screen's collections row: a card per collection with its name and how many titles it
 * holds. A tap on a card (DialogOptionListener's default branch) opens the collection's titles in
 * the paged titles dialog, which pages them from this adapter: the screen's context, the list name
 * whose titles are paged (setting it pages that list), the repository and the page size.
 */
public class GenresDialogHost extends RecyclerView.Adapter<GenresDialogHost.GenresHolder> {
    public final ObservableState viewModel;
    /** The collections shown; set by the home content's observers. */
    public List<MediaCollection> collections;
    /** The screen the row is on; the titles dialog opens over it. */
    public Context context;
    /** Where the titles are paged from; set by the home screen after it makes the row. */
    public MediaLibrary repository;
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
    /** Titles are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public GenresDialogHost(ObservableState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return collections == null ? 0 : collections.size();
    }

    @NonNull
    @Override
    public GenresHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GenresHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenresHolder holder, int position) {
        MediaCollection collection = collections.get(position);
        holder.title.setText(collection.getName() + " (" + collection.getTotal() + ")");
        holder.itemView.setOnClickListener(new DialogOptionListener(holder, collection.getName(), collection, 1));
    }

    /** One collection's card, with the adapter (the dialog's host) it belongs to. */
    public static class GenresHolder extends RecyclerView.ViewHolder {
        public final GenresDialogHost host;
        public final TextView title;

        public GenresHolder(GenresDialogHost host, @NonNull View itemView) {
            super(itemView);
            this.host = host;
            this.title = itemView.findViewById(R.id.card_title);
        }
    }
}
