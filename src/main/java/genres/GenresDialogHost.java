package genres;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.media.viewmodel.MediaLibrary;

/**
 * What a titles dialog (a collection's titles) pages from: the screen's context, the list name
 * whose titles are paged (setting it pages that list), the repository and the page size.
 */
public class GenresDialogHost {
    public final Context context;
    public final MediaLibrary repository;
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
    /** Titles are paged 12 at a time. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    public GenresDialogHost(Context context, MediaLibrary repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One entry of the dialog's list, with the dialog host it belongs to. */
    public static class GenresHolder {
        public final GenresDialogHost host;

        public GenresHolder(GenresDialogHost host) {
            this.host = host;
        }
    }
}
