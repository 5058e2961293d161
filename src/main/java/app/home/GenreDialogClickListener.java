/*
 * Opens a bottom-anchored, full-size dialog listing paged media, with the list chosen by type.
 * Type 0 shows the streaming list under the streaming_home title, and any other type shows latest
 * episodes. Each branch writes a filter string into the shared
 * streamingGenresViewModel.typeFilter, maps it through a pager with switchMap, and observes the
 * result on the fragment's view lifecycle until the dialog is dismissed. The branches differ only
 * in title, filter, pager, observer and close listener.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DataChangeObserver;
import app.paging.StreamingGenreListPager;
import app.paging.StreamingGenresPager;
import app.ui.callbacks.DismissDialogClickListener;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.viewmodels.StreamingGenresViewModel;
import app.bundle.BundleAdapter;
import ui.DismissClickListener;
import ui.GridObserver;

public final class GenreDialogClickListener implements View.OnClickListener {

    /**
     * 0 selects the streaming dialog, and any other value selects the latest-episodes dialog.
     */
    public final int type;
    public final HomeFragment fragment;

    public GenreDialogClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    WindowManager.LayoutParams params = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1,
                            R.layout.dialog_movies_by_genres, false), 0);
                    BundleAdapter.copyWindowAttributes(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills
                    // the window and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    ((TextView) dialog.findViewById(R.id.movietitle))
                            .setText(fragment.requireActivity().getString(R.string.streaming_home));
                    // The filter is set before switchMap is attached, so the pager runs for
                    // "streaming" as soon as the observer becomes active.
                    fragment.streamingGenresViewModel.typeFilter.setValue("streaming");
                    StreamingGenresViewModel viewModel = fragment.streamingGenresViewModel;
                    // switchMap calls the pager again on each typeFilter change and swaps to the
                    // LiveData it returns.
                    final LiveData liveData = Transformations.switchMap(viewModel.typeFilter, new StreamingGenresPager(viewModel));
                    final Observer observer = new GridObserver(fragment, recyclerView, 1);
                    // Using the view lifecycle owner also ends the observation when the fragment's
                    // view is destroyed, even if the dialog is still open.
                    liveData.observe(fragment.getViewLifecycleOwner(), observer);
                    // Each click builds its own switchMap LiveData. Removing the observer on
                    // dismiss stops a closed dialog's list from reacting to later filter changes.
                    dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            default:
                {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    WindowManager.LayoutParams params = p0_2.b(com.amazon.aps.ads.util.adview.d_2.d(dialog, 1,
                            R.layout.dialog_movies_by_genres, false), 0);
                    BundleAdapter.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                    ((TextView) dialog.findViewById(R.id.movietitle))
                            .setText(fragment.requireActivity().getString(R.string.latest_episodes));
                    // The rest of this branch mirrors type 0, except for the "seriesEpisodesAll"
                    // filter, StreamingGenreListPager, DataChangeObserver and
                    // DismissDialogClickListener.
                    fragment.streamingGenresViewModel.typeFilter.setValue("seriesEpisodesAll");
                    StreamingGenresViewModel viewModel = fragment.streamingGenresViewModel;
                    final LiveData liveData = Transformations.switchMap(viewModel.typeFilter, new StreamingGenreListPager(viewModel));
                    final Observer observer = new DataChangeObserver(3, fragment, recyclerView);
                    liveData.observe(fragment.getViewLifecycleOwner(), observer);
                    dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
        }
    }
}
