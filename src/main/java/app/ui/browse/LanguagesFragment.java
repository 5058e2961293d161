/*
 * Shows languages in a four-column grid. The grid is set up with the injected adapter. The
 * language list is then fetched off the main thread through the view model's repository and handed
 * to ListSubscriber, which fills the adapter. adapter and viewModel are read directly in
 * onCreateView, so they must be set before it runs.
 */
package app.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguagesBinding;
import app.languages.LanguageAdapter;
import app.media.viewmodel.MediaLibrary;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LanguagesFragment extends Fragment implements Injectable {
    public LanguagesBinding binding;
    public LanguageAdapter adapter;
    public ViewModelProvider.Factory viewModelFactory;
    public MediaLibrary viewModel;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (LanguagesBinding) DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // skips re-measuring when items change.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerView recyclerView = this.binding.recyclerView;
        // The spacing passed is 0 dp converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.recyclerView.setAdapter(this.adapter);
        MediaLibrary mediaLibrary = this.viewModel;
        // The request is keyed by the API token held in the current settings.
        String userId = mediaLibrary.settingsManager.getSettings().apiToken;
        // The request runs on the io scheduler, and results come back on the main thread, where
        // ListSubscriber touches the adapter and redraws it.
        mediaLibrary.repository.getLanguages(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListSubscriber(this));
        return this.binding.getRoot();
    }
}
