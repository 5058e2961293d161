/*
 * Starts the app from its launcher in two cases. In the first, the splash leads to BaseActivity,
 * whose home rows must show "Night Signal". In the second, saved settings hold vpn 1 and the
 * active network reports a VPN transport, so the splash must finish, toast R.string.vpn_message
 * and open no further screen. Backend.start runs once before both tests. The second test saves the
 * settings and sets the network capabilities before AppRun.launch, so both are in place when the
 * splash starts.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.network.Backend;
import app.provider.AppModule;
import com.google.gson.Gson;
import com.norviro.norviro.data.model.settings.Settings;

/** The start: from the launcher, through the splash, to the main screen and its home rows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void launcherOpensTheMainScreenWithTheHomeRowsFromTheBackend() throws Exception {
        Activity splash = AppRun.launch();
        Activity main = AppRun.next(splash, 5000);
        assertNotNull("the splash opened no screen", main);
        assertEquals(BaseActivity.class, main.getClass());
        // The longer 10-second wait gives the rows built from the backend's data time to appear;
        // the visible texts go into the failure message.
        boolean shown = AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal"));
        assertTrue("no home row from the backend's data: " + AppRun.visibleTexts(main), shown);
    }

    @Test
    public void vpnStatusOneWithAVpnFoundEndsTheStartWithTheMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The settings as the backend's answer leaves them for the next start: VPN status 1.
        AppModule.provideSettingsManager(RuntimeEnvironment.getApplication())
                .saveSettings(new Gson().fromJson("{\"vpn\":1}", Settings.class));
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Capabilities with TRANSPORT_VPN and NET_CAPABILITY_INTERNET are attached to the active
        // network, so a lookup of that network's capabilities reports a VPN that has internet.
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(vpn).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), vpn);

        Activity splash = AppRun.launch();
        // The result of this wait is ignored; the next line checks isFinishing itself, so a
        // timeout fails as a plain assertion.
        AppRun.waitFor(2000, v -> splash.isFinishing());
        assertTrue(splash.isFinishing());
        assertEquals(context.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
        // One second is enough here, because with the start ended, next must find no following
        // screen and return null.
        assertNull(AppRun.next(splash, 1000));
    }
}
