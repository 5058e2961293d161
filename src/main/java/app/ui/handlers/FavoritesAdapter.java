/*
 * Lists favorite anime in a RecyclerView. Each row shows the name and poster, opens the entry when
 * the row is tapped (MediaItemClickListener, type 0), and deletes it through
 * DeleteAnimeClickListener on the action view. The list and the context are public fields that
 * callers set; getItemCount reports 0 while the list is null. remove() drops one row by id and
 * notifies only that position, so the other rows keep their bound views.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFavBinding;
import app.media.viewmodel.MediaSearcher;
import app.ui2.AppUtils;

import com.norviro.norviro.data.local.entity.Animes;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    /**
     * Read by position in onBindViewHolder and mutated in place by remove(), so the caller's list
     * object itself shrinks.
     */
    public List<Animes> animes;
    /**
     * Passed to AppUtils.loadImage for each poster on bind.
     */
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaSearcher viewModel;

    public FavoritesAdapter(MediaSearcher mediaSearcher) {
        this.viewModel = mediaSearcher;
    }

    @Override
    @NonNull
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FavoriteViewHolder(ItemFavBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder favoriteViewHolder, int i) {
        Animes animes = this.animes.get(i);
        favoriteViewHolder.binding.titleText.setText(animes.getName());
        favoriteViewHolder.binding.itemLayout.setOnClickListener(new MediaItemClickListener(favoriteViewHolder, animes, 0));
        favoriteViewHolder.binding.actionView.setOnClickListener(new DeleteAnimeClickListener(favoriteViewHolder, animes));
        AppUtils.loadImage(this.context, animes.getPosterPath(), favoriteViewHolder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        List<Animes> list = this.animes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /** Takes the row of the anime with anime's id out of the list shown. */
    public void remove(Animes anime) {
        // Matches with getId().equals, so each row needs a non-null id. Only the first match goes:
        // with ids [3, 7, 7], removing 7 deletes index 1, notifies position 1 and keeps the second
        // 7. No match or a null list leaves everything unchanged.
        for (int i = 0; animes != null && i < animes.size(); i++) {
            if (animes.get(i).getId().equals(anime.getId())) {
                animes.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        /**
         * Both fields refer to the same enclosing FavoritesAdapter instance.
         */
        public final FavoritesAdapter adapter = FavoritesAdapter.this, outer = FavoritesAdapter.this;

        public FavoriteViewHolder(@NonNull ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.binding = itemFavBinding;
        }
    }
}
