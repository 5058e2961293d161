/*
 * Answers with a Boolean whether any current network has the VPN transport. It asks the
 * application's ConnectivityManager on every get(), so the answer reflects the moment of the call.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Whether a VPN carries the device's traffic: any network with the VPN transport counts.
 */
public final class VpnFlagProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public VpnFlagProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        // getSystemService may return null, which the next line handles.
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service the answer is false rather than an exception.
        if (manager == null) {
            return Boolean.FALSE;
        }
        // Stops at the first VPN network: with Wi-Fi and a VPN both up, the loop returns true as
        // soon as it reaches the VPN entry.
        for (Network network : manager.getAllNetworks()) {
            // Capabilities can be null for a network that went away after the list was taken, so
            // null is skipped, not treated as VPN.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return Boolean.TRUE;
            }
        }
        // Reached with no networks at all or none carrying the VPN transport.
        return Boolean.FALSE;
    }
}
