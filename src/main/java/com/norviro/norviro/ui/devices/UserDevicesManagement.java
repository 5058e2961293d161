/*
 * Lists the account's devices and lets the user remove one. onCreate connects the list to the
 * inner adapter and calls loadDevices. The repository call runs on the IO scheduler, and its
 * result comes back on the main thread to showDevices. showDevices fills the adapter and stores in
 * the DeviceManager the entry whose name equals the app's user agent. A row's remove button calls
 * removeDevice, and the user info it returns is shown the same way. Every request goes into one
 * CompositeDisposable that onDestroy clears.
 */
package com.norviro.norviro.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.Device;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityDevicesBinding;
import app.managers.AppComponent;
import app.media.viewmodel.MediaListViewModel;
import app.ui.listeners.ViewClickListener;
import client.UserAgentProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The devices the account is logged in on. Each can be removed, which ends the logins made from it;
 * the entry for this device (named by the app's user agent) is kept by the device manager.
 */
public class UserDevicesManagement extends AppCompatActivity {

    @Inject
    public MediaListViewModel viewModel;
    @Inject
    public AppComponent settingsManager;
    /**
     * Written by showDevices with the entry that matches the user agent. When no entry matches, it
     * keeps whatever it held before.
     */
    @Inject
    public DeviceManager deviceManager;

    public ActivityDevicesBinding binding;
    /**
     * Created with the activity, so it exists before onCreate attaches it. showDevices replaces
     * its list whole on each result.
     */
    public final DevicesAdapter adapter = new DevicesAdapter();
    /**
     * Holds every request still running. Clearing it disposes them, so no late result reaches
     * views of a destroyed screen.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, as dagger-android asks of activities. This
        // way viewModel and deviceManager are set before loadDevices runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(adapter);
        binding.homeButton.setOnClickListener(new ViewClickListener(this, 7));
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending load and remove requests, so their callbacks never touch binding after the
        // screen is gone.
        disposables.clear();
    }

    public void loadDevices() {
        // Both showDevices and showError hide the spinner again, so every request ends with it
        // hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        disposables.add(viewModel.repository.getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDevices, this::showError));
    }

    /**
     * Removes the device by id on the server. On success it toasts the device's name and redraws
     * the list from the returned user info; a failure goes to showError.
     */
    public void removeDevice(Device device) {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposables.add(viewModel.repository.removeDevice(device.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // device is the one captured from the row, so the toast names the removed
                    // device even though the list changes right after.
                    Toast.makeText(this, getString(R.string.device_removed, device.getName()), Toast.LENGTH_SHORT).show();
                    showDevices(user);
                }, this::showError));
    }

    public void showDevices(UserAuthInfo user) {
        binding.progressBar.setVisibility(View.GONE);
        // A null device list is treated as empty, which shows the empty text instead of failing.
        List<Device> devices = user.getDevices() != null ? user.getDevices() : new ArrayList<>();
        String userAgent = UserAgentProvider.getUserAgent();
        // Each entry whose name equals the user agent is saved in turn, so with two matching
        // entries the later one wins.
        for (Device device : devices) {
            if (userAgent.equals(device.getName())) {
                deviceManager.saveDevice(device);
            }
        }
        adapter.devices = devices;
        // The list is replaced rather than diffed, so every row is redrawn.
        adapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every failure, whatever its cause, gets the expired-token message, and the list on screen
     * stays as it was.
     */
    public void showError(Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
    }

    /** One row per device: its name, its last login and a remove button. */
    public final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {
        public List<Device> devices = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Device device = devices.get(position);
            holder.name.setText(device.getName());
            holder.lastLogin.setText(device.getLastLogin());
            // The listener is set again on each bind. A recycled holder therefore removes the
            // device now at its position, not the one it first showed.
            holder.remove.setOnClickListener(v -> removeDevice(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView lastLogin;
            public final Button remove;

            /**
             * The three row views are looked up once, when the row is inflated, so binding never
             * searches the view tree.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.deviceName);
                lastLogin = itemView.findViewById(R.id.deviceLastLogin);
                remove = itemView.findViewById(R.id.removeButton);
            }
        }
    }
}
