package com.norviro.norviro.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norviro.norviro.R;
import com.norviro.norviro.di.Injectable;
import com.norviro.norviro.ui.receiver.NetworkChangeReceiver;
import com.norviro.norviro.ui.viewmodels.HomeViewModel;

import app.analytics.AnalyticsTracker;
import app.databinding.ActivityMainBinding;
import app.home.HomeFragment;
import app.managers.ActionListener;
import app.managers.AppComponent;
import app.managers.RegisterViewModel2;
import app.managers.UserRepository;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;
import app.tracking.AnalyticsSource;
import connectivity.ActivityHost;
import dagger.android.AndroidInjection;

/**
 * The main screen. It hosts one section at a time in its frame: the home lists first, then the
 * sections that the home screen opens (discover, live streaming ...), each put on the back stack
 * so Back returns to the one before. While it is shown, it listens for connectivity changes and
 * keeps its view model's connected state and the connection dialog up to date.
 */
public class BaseActivity extends AppCompatActivity implements ActivityHost, Injectable {

    // Filled by BaseActivityMembersInjector.
    public AppComponent appConfig;
    public UserRepository authRepository;
    public AnalyticsTracker firebaseTracker;
    public AnalyticsSource analyticsManager;
    public boolean isDebugBuild;
    public RegisterViewModel2 tokenManager;
    public ActionListener authManager;
    public AppComponent settingsManager;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ViewModelProvider.Factory viewModelFactory;
    /** What a drawer section that the system re-creates without them lists through. */
    public MediaListViewModel mediaListViewModel;
    public MediaLibrary mediaLibrary;

    public ActivityMainBinding binding;
    public HomeViewModel viewModel;
    /** Shown by NetworkChangeReceiver while the connection is lost, cancelled when it returns. */
    public Dialog connectionDialog;
    public NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        // After a re-creation the fragment manager restores the section that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, new HomeFragment())
                    .commit();
        }
        networkChangeReceiver = new NetworkChangeReceiver();
        networkChangeReceiver.host = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Shows a section in place of the current one; Back brings the previous one back.
     */
    public void openSection(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver.host = null;
        if (connectionDialog != null) {
            connectionDialog.dismiss();
        }
        super.onDestroy();
    }
}
