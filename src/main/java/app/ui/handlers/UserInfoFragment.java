package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviro.norviro.ui.base.BaseActivity;

import app.databinding.FragmentUserInfoBinding;
import app.media.viewmodel.MediaListViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The user's favourite series. Once the signed-in user's info arrives, UserInfoSubscriber pages the
 * user's "series" list into adapter; a guest's answer (an error) lists the series kept on this
 * device instead. A fragment that the system re-creates without its view model takes the main
 * screen's.
 */
public class UserInfoFragment extends Fragment {
    public FragmentUserInfoBinding binding;
    public MediaAdapter adapter;
    /** The same adapter, under the name PayPalViewObserver reads it by. */
    public MediaAdapter listAdapter;
    public MediaListViewModel viewModel;

    /** The list over the given view model (the drawer's Favourite series opens it so). */
    public static UserInfoFragment of(MediaListViewModel viewModel) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) viewModel = ((BaseActivity) requireActivity()).mediaListViewModel;
        binding = FragmentUserInfoBinding.inflate(inflater, container, false);
        adapter = new MediaAdapter(requireContext(), viewModel, this);
        listAdapter = adapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.api.userInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this));
    }

    /** The requests of the list shown, dropped with its view (an answer after that has nowhere to go). */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The series the guest keeps on this device (the series table), each with its remove button; the list follows the table. */
    public void listDeviceSeries() {
        SeriesHistoryAdapter rows = new SeriesHistoryAdapter(viewModel.mediaSearcher);
        rows.context = requireContext();
        binding.recyclerView.setAdapter(rows);
        viewModel.mediaSearcher.seriesDao.getFavorites().observe(getViewLifecycleOwner(), series -> {
            rows.items = series;
            rows.notifyDataSetChanged();
            binding.recyclerView.setEmptyView(binding.emptyView);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // The adapter is detached and the binding cleared so nothing holds the destroyed view.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
