package app.tasks;

import com.norviro.norviro.data.local.entity.Animes;
import com.norviro.norviro.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Database work run on a background scheduler for a view model (kind 3: the anime is removed from
 * the local watchlist through the anime screen's view model).
 */
public final class ModelTask implements Action {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ModelTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        ((AnimeViewModel) owner).repository.mediaFilter.delete((Animes) item);
    }
}
