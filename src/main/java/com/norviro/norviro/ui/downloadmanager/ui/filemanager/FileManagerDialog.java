package com.norviro.norviro.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.analytics.r_2;

import java.io.File;

import app.databinding.FileManagerDialogBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lets the user pick a file or folder, or name a file to save, starting from the folder in its
 * {@link FileManagerConfig} (intent extra {@link #TAG_CONFIG}). Pulling the list down reads the
 * folder again.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String TAG_CONFIG = "config";

    public FileManagerDialogBinding binding;
    public FileManagerController controller;
    /** The dialog asking for a new folder's name, while one is shown. */
    public DialogFragment inputNameDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
        if (config == null) {
            config = new FileManagerConfig(null, FileManagerConfig.FILE_CHOOSER_MODE);
        }
        controller = new FileManagerController(config, getFilesDir());
        binding = new FileManagerDialogBinding(this);
        setContentView(binding.root);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    /** Reads the current folder off the main thread; the refresh indicator stops when it is read. */
    public void refresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        disposables.add(Single.fromCallable(controller::listFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new r_2(this, 0), Throwable::printStackTrace));
    }

    /** Whether a file may be created in the folder shown. */
    public boolean isWritable() {
        File dir = controller.currentDir;
        return dir != null && dir.canWrite();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
