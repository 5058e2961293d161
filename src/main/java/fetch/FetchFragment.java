package fetch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amazon.device.ads.t_2;

import app.ui.callbacks.DialogClickListener;
import app.ui.handlers.PayPalViewObserver;
import dialogs.TextInputDialog;

/**
 * The download screen: the user gives a link, the fetch asks its server for the file (started at
 * once when a link is given and auto-connect is on), then the download button hands the fetched
 * file to the downloader.
 */
public class FetchFragment extends Fragment {
    public FetchViewModel viewModel;
    public FetchViewModel.Holder holder;
    public FetchBinding binding;
    public Downloader downloader;
    /** The add-user-agent dialog, while shown. */
    public TextInputDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FetchViewModel.class);
        holder = viewModel.holder;
        downloader = new Downloader(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FetchBinding.inflate(inflater, container, false);
        if (viewModel.params.url != null) {
            binding.link.setText(viewModel.params.url);
        }
        binding.fetchButton.setOnClickListener(v -> {
            viewModel.params.url = String.valueOf(binding.link.getText());
            startFetch();
        });
        binding.addUserAgentButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 3));
        binding.downloadButton.setOnClickListener(new DialogClickListener(this, 1));
        viewModel.fetchState.observe(getViewLifecycleOwner(), new PayPalViewObserver(this, 4));
        return binding.root;
    }

    public void startFetch() {
        viewModel.fetchLink();
    }

    /** Hides the progress bar and lets the user fetch again; a fetched file is shown. */
    public void stopFetchProgress() {
        binding.progress.post(new t_2(binding.progress, 2));
        binding.fetchButton.setEnabled(true);
        if (holder.source != null) {
            binding.fileName.setText(holder.source.fileName);
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
    }
}
