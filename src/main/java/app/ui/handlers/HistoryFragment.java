package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The watching-history list: the titles the player stored (Room's history table), newest first. A
 * row's tap opens the title's details (ItemClickListener kind 0); its remove button asks first
 * (RemoveFromHistoryDialog). The rows' dialogs read the screen's context and the list's view model;
 * the view model's query reloads the list.
 */
public class HistoryFragment extends Fragment {
    public Context context;
    public MediaListViewModel viewModel;
    /** The library whose history table the list shows. */
    public MediaLibrary library;
    public final HistoryListAdapter adapter = new HistoryListAdapter();

    /** The history list over this view model and library (re-created by the system, it takes the main screen's). */
    public static HistoryFragment of(MediaListViewModel viewModel, MediaLibrary library) {
        HistoryFragment fragment = new HistoryFragment();
        fragment.viewModel = viewModel;
        fragment.library = library;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) viewModel = ((BaseActivity) requireActivity()).mediaListViewModel;
        if (library == null) library = ((BaseActivity) requireActivity()).mediaLibrary;
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        TextView empty = root.findViewById(R.id.emptyView);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        viewModel.queryLiveData.setValue("history");
        Transformations.switchMap(viewModel.queryLiveData, query -> library.historyDao.getHistory())
                .observe(getViewLifecycleOwner(), items -> {
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                });
        return root;
    }

    /**
     * A removed entry leaves the local history too (a profile's entry by its profile, the main
     * account's by its user, a guest's as the guest's), and then the list reloads.
     */
    public void forget(History history) {
        String id = history.getId();
        Completable.fromAction(() -> {
            if (history.profileId != null) {
                library.historyDao.deleteForProfile(Integer.parseInt(history.profileId), id);
            } else if (history.userId != null) {
                library.historyDao.deleteForUser(Integer.parseInt(history.userId), id);
            } else {
                library.historyDao.deleteForGuest(id);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> viewModel.queryLiveData.setValue(viewModel.queryLiveData.getValue()));
    }

    /** One row per history entry: poster, title and the remove button. */
    public final class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.Row> {
        public List<History> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_entry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            History history = items.get(position);
            row.title.setText(history.getTitle());
            AppUtils.loadImage(context, history.getPosterPath(), row.image);
            row.itemView.setOnClickListener(new ItemClickListener(HistoryFragment.this, history, 0));
            row.remove.setOnClickListener(new RemoveFromHistoryDialog(HistoryFragment.this, history));
        }

        public final class Row extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final TextView title;
            public final View remove;

            Row(View view) {
                super(view);
                image = view.findViewById(R.id.item_movie_image);
                title = view.findViewById(R.id.movietitle);
                remove = view.findViewById(R.id.removeButton);
            }
        }
    }
}
