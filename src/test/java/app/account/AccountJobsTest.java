/*
 * Drives the account screens under Robolectric, starting each test from the launcher through
 * home() and then moving by clicking the activities' bound views as a user would. The backend is
 * started once for the class, and AppRun.deviceVm runs before every test. Each step waits with
 * AppRun.waitFor or AppRun.next and a millisecond budget. Tests then check the screen class that
 * opened, the token and user held by the login screen's managers, and the latest dialog, toast or
 * notification. The backend and the app's stored settings outlive a single launch, which the
 * notification test relies on by starting twice.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.devices.UserDevicesManagement;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.notifications.NotificationHandlerService;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.register.RegistrationSucess;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.users.PhoneAuthActivity;
import com.norviro.norviro.ui.users.UserProfiles;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import app.network.Backend;
import app.start.AppRun;

/** The account jobs, each reached from the launcher as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so that Retrofit starts here as on a device (see deviceVm).
@Config(instrumentedPackages = "retrofit2")
public class AccountJobsTest {
    /**
     * Runs once, before any test of the class, so every test talks to the same backend and sees
     * what earlier tests left there.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Runs before each test, after the class-wide backend start.
     */
    @Before
    public void deviceVm() throws Exception {
        AppRun.deviceVm();
    }

    /** The main screen's home section, once its rows are in. */
    private static HomeFragment home() throws Exception {
        AppRun.online();
        // Gives the splash up to 5000 ms; the assertion below fails if the start lands on any
        // screen but the main one.
        Activity main = AppRun.pastSplash(AppRun.launch(), 5000);
        assertEquals(BaseActivity.class, main.getClass());
        // Casts whatever fragment fills R.id.frame, so a different fragment there throws
        // ClassCastException rather than failing an assertion.
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
        // The wait's result is not checked, so a missing "Night Signal" row does not fail here;
        // only later steps that need the rows would.
        AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal"));
        return home;
    }

    private static LoginActivity openLogin() throws Exception {
        HomeFragment home = home();
        home.drawerHeaderBinding.loginButton.performClick();
        return (LoginActivity) AppRun.next(home.requireActivity(), 2000);
    }

    /**
     * Every call submits the form, so calling it twice sends two attempts from the same login
     * screen.
     */
    private static void type(LoginActivity login, String email, String password) {
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
    }

    @Test
    public void loginWithTheDemoUserOpensTheMainScreenSignedIn() throws Exception {
        LoginActivity login = openLogin();
        type(login, "demo@example.com", "demo-pass");
        Activity main = AppRun.next(login, 10000);
        assertNotNull("the login opened no screen", main);
        assertEquals(BaseActivity.class, main.getClass());
        // Reads the token and user through the login screen's own managers, which the test expects
        // to hold the signed-in state once the main screen opened.
        assertNotNull(login.tokenManager.getToken().getAccessToken());
        assertEquals("demo@example.com", login.authManager.getUser().getEmail());
    }

    @Test
    public void anEmptyPasswordIsRefusedHereAndAWrongOneByTheBackend() throws Exception {
        LoginActivity login = openLogin();
        type(login, "demo@example.com", "");
        // Checked right after the click with no wait, so the empty password must be refused on the
        // spot, before any request.
        assertEquals(login.getString(R.string.err_password), String.valueOf(login.binding.passwordLayout.getError()));
        type(login, "demo@example.com", "wrong-pass");
        // A wrong password shows no field error; the test waits up to 10 s for a dialog and then
        // reads its login_message view.
        assertTrue("no login error shown", AppRun.waitFor(10000, v -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Log in failed. Check your email and password.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.login_message)).getText().toString());
        assertNull(login.tokenManager.getToken().getAccessToken());
        // A null here means the failed attempt started no further screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerANewUserSignsItInAndShowsTheSuccessScreen() throws Exception {
        LoginActivity login = openLogin();
        login.binding.registerLink.performClick();
        RegisterActivity register = (RegisterActivity) AppRun.next(login, 2000);
        register.binding.nameInput.setText("New Viewer");
        register.binding.emailInput.setText("new.viewer@example.com");
        register.binding.passwordInput.setText("viewer-pass");
        register.binding.signupButton.performClick();
        Activity success = AppRun.next(register, 10000);
        assertNotNull("the sign-up opened no screen", success);
        assertEquals(RegistrationSucess.class, success.getClass());
        // The token is read through the earlier login screen's manager, so the sign-up's token
        // must be visible there too.
        assertNotNull(login.tokenManager.getToken().getAccessToken());
    }

    @Test
    public void aPasswordResetForTheDemoEmailIsSentAndLeadsBackToLogin() throws Exception {
        LoginActivity login = openLogin();
        login.binding.forgotPassword.performClick();
        PasswordForget forget = (PasswordForget) AppRun.next(login, 2000);
        forget.binding.etEmail.setText("demo@example.com");
        forget.binding.sendButton.performClick();
        Activity back = AppRun.next(forget, 10000);
        assertNotNull("the reset opened no screen", back);
        assertEquals(LoginActivity.class, back.getClass());
        // The reset both returns to the login screen and leaves the password_sent text as the
        // latest toast.
        assertEquals(forget.getString(R.string.password_sent), ShadowToast.getTextOfLatestToast());
    }

    private static SettingsActivity openSettings(HomeFragment home) throws Exception {
        home.drawerHeaderBinding.settingsItem.performClick();
        return (SettingsActivity) AppRun.next(home.requireActivity(), 2000);
    }

    @Test
    public void aSettingTurnedOffStaysOffWhenTheSettingsOpenAgain() throws Exception {
        HomeFragment home = home();
        SettingsActivity settings = openSettings(home);
        // The switch starts checked, so one click turns it off.
        assertTrue("the switch is not shown", settings.binding.wifiSwitch.isShown());
        assertTrue(settings.binding.wifiSwitch.isChecked());
        settings.binding.wifiSwitch.performClick();
        // Finishing the first settings screen makes openSettings build a fresh one from the same
        // home fragment, so the check below reads stored state.
        settings.finish();
        assertFalse(openSettings(home).binding.wifiSwitch.isChecked());
    }

    @Test
    public void logoutFromTheSettingsForgetsTheLoginAndStartsAgain() throws Exception {
        LoginActivity login = openLogin();
        type(login, "demo@example.com", "demo-pass");
        BaseActivity main = (BaseActivity) AppRun.next(login, 10000);
        // Waits for the home rows before using the drawer; the result is again not asserted.
        AppRun.waitFor(10000, v -> AppRun.visibleTexts(main).contains("Night Signal"));
        SettingsActivity settings = openSettings((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame));
        assertEquals(View.VISIBLE, settings.binding.logoutLayout.getVisibility());
        settings.binding.logoutLayout.performClick();
        Activity splash = AppRun.next(settings, 10000);
        assertNotNull("the logout opened no screen", splash);
        assertEquals(SplashActivity.class, splash.getClass());
        // After logout both the token and the user's id are null, not just the token.
        assertNull(login.tokenManager.getToken().getAccessToken());
        assertNull(login.authManager.getUser().getId());
    }

    @Test
    public void theDevicesOfTheAccountAreListedAndOneIsRemoved() throws Exception {
        LoginActivity login = openLogin();
        type(login, "demo@example.com", "demo-pass");
        BaseActivity main = (BaseActivity) AppRun.next(login, 10000);
        SettingsActivity settings = openSettings((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame));
        settings.binding.btnDeviceManagement.performClick();
        UserDevicesManagement devices = (UserDevicesManagement) AppRun.next(settings, 10000);
        assertNotNull("the devices entry opened no screen", devices);
        // Waits for exactly one device, then keeps its name before removal, since the toast below
        // is formatted with it.
        assertTrue(AppRun.waitFor(8000, v -> devices.adapter.getItemCount() == 1));
        String name = devices.adapter.devices.get(0).getName();
        // Measure specs of 0 are UNSPECIFIED; measuring and laying out at 320x480 makes the list
        // create its row views, without which getChildAt(0) would return null.
        devices.binding.devicesList.measure(0, 0);
        devices.binding.devicesList.layout(0, 0, 320, 480);
        devices.binding.devicesList.getChildAt(0).findViewById(R.id.removeButton).performClick();
        assertTrue(AppRun.waitFor(8000, v -> devices.adapter.getItemCount() == 0));
        assertEquals(devices.getString(R.string.device_removed, name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewNameSavedInTheProfileIsWhatTheSettingsShowNext() throws Exception {
        LoginActivity login = openLogin();
        type(login, "demo@example.com", "demo-pass");
        BaseActivity main = (BaseActivity) AppRun.next(login, 10000);
        SettingsActivity settings = openSettings((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame));
        settings.binding.accountLayout.performClick();
        EditProfileActivity edit = (EditProfileActivity) AppRun.next(settings, 3000);
        edit.binding.nameLayout.getEditText().setText("Demo Renamed");
        edit.binding.submitButton.performClick();
        SettingsActivity after = (SettingsActivity) AppRun.next(edit, 10000);
        assertNotNull("saving the profile opened no screen", after);
        // The name view can change after the settings screen opens, so the new name is polled
        // rather than read once.
        assertTrue(AppRun.waitFor(8000, v -> "Demo Renamed".contentEquals(after.binding.nameView.getText())));
    }

    @Test
    public void aReceivedNotificationIsShownByTheApp() throws Exception {
        home(); // the first start stores the backend's settings (notifications on) for the next
        // A second launch, which picks up the settings stored by the first.
        HomeFragment home = home();
        // What the push service broadcasts inside the app once a message arrives.
        Intent received = new Intent("com.norviro.norviro.NOTIFICATION_RECEIVED")
                .putExtra("tmdb", "1").putExtra("title", "Night Signal").putExtra("message", "Now streaming");
        LocalBroadcastManager.getInstance(home.requireContext()).sendBroadcast(received);
        // A one-slot array so the lambda below, which may only capture effectively final locals,
        // can hand the started intent out.
        Intent[] started = new Intent[1];
        // Each poll takes the next service start Robolectric recorded, so the loop ends with the
        // first intent the broadcast's handling started.
        assertTrue(AppRun.waitFor(5000, v -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        // Robolectric records but does not run started services, so the test builds the service
        // with that intent and calls onStartCommand itself, with flags 0 and start id 1.
        Robolectric.buildService(NotificationHandlerService.class, started[0]).create().startCommand(0, 1);
        NotificationManager notifications = home.requireContext().getSystemService(NotificationManager.class);
        // Takes the first posted notification; if none was posted, get(0) throws instead of
        // failing an assertion.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Night Signal", shadowOf(shown).getContentTitle().toString());
        assertEquals("Now streaming", shadowOf(shown).getContentText().toString());
    }

    /** The system's downloads list is what the settings' Downloads entry opens. */
    @Test
    public void anEpisodeDownloadedFromAnAnimeIsListedInTheDownloads() throws Exception {
        HomeFragment home = home();
        ViewGroup row = home.requireActivity().findViewById(R.id.animesRecycler);
        // Waits for at least one anime row to be bound; AppRun.clickable then supplies the view of
        // the first row that takes the click.
        AppRun.waitFor(5000, v -> row.getChildCount() > 0);
        AppRun.clickable(row.getChildAt(0)).performClick();
        Activity anime = AppRun.next(home.requireActivity(), 3000);
        // The episode list loads after the screen opens, so the test waits for the first episode's
        // label before pressing download.
        assertTrue(AppRun.waitFor(8000, v -> AppRun.visibleTexts(anime).contains("1 - Episode 1")));
        anime.findViewById(R.id.downloadEpisode).performClick();
        // The download button opens an AlertDialog whose list holds the servers; clicking position
        // 0 picks the first one.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        // The choice of server opens another dialog, the latest one, whose withApp button starts
        // the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        DownloadManager downloads = anime.getSystemService(DownloadManager.class);
        // An empty Query matches every download, so the count of 1 means exactly this episode was
        // enqueued.
        Cursor listed = downloads.query(new DownloadManager.Query());
        assertEquals(1, listed.getCount());
        listed.moveToFirst();
        assertEquals("Episode 1", listed.getString(listed.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
    }

    /** The profiles screen, opened from the drawer header's profile button once signed in. */
    private static UserProfiles profiles(LoginActivity login) throws Exception {
        // Signs in with the demo account, which the tests below expect to own two profiles.
        type(login, "demo@example.com", "demo-pass");
        BaseActivity main = (BaseActivity) AppRun.next(login, 10000);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame)).drawerHeaderBinding.profileButton.performClick();
        UserProfiles profiles = (UserProfiles) AppRun.next(main, 3000);
        assertNotNull("the profile button opened no screen", profiles);
        return profiles;
    }

    @Test
    public void aProfilePickedOnTheProfilesScreenIsTheOneTheAppGoesOnWith() throws Exception {
        LoginActivity login = openLogin();
        UserProfiles profiles = profiles(login);
        // Waits for the two profiles, then lays out the grid at 320x480 so its row views exist to
        // read and click.
        assertTrue(AppRun.waitFor(8000, v -> profiles.profilesAdapter.getItemCount() == 2));
        RecyclerView grid = profiles.binding.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 480);
        // The second row must be the "Kids" profile before it is clicked.
        assertEquals("Kids", ((TextView) grid.getChildAt(1).findViewById(R.id.profileName)).getText().toString());
        grid.getChildAt(1).performClick();
        Activity next = AppRun.next(profiles, 3000);
        assertNotNull("picking a profile opened no screen", next);
        assertEquals(BaseActivity.class, next.getClass());
        // The pick is checked through the login screen's auth manager, which must now hold the
        // chosen profile.
        assertEquals("Kids", login.authManager.getProfile().getName());
    }

    /** The image goes up as the form's named image field, with the typed name beside it. */
    @Test
    public void anAvatarPickedForANewProfileIsUploaded() throws Exception {
        UserProfiles profiles = profiles(openLogin());
        profiles.binding.nameInputLayout.getEditText().setText("Teen");
        profiles.binding.optionButton.performClick();
        // The option button starts a picker for a result; its intent is kept so the result can be
        // delivered to the matching request.
        Intent pick = shadowOf(profiles).getNextStartedActivityForResult().intent;
        File image = new File(profiles.getCacheDir(), "avatar.jpg");
        // A three-byte file in the app's cache stands in for the picked image; only the resulting
        // toast is checked, not the bytes sent.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Answers the picker with RESULT_OK and the file's URI as data, as a gallery would.
        shadowOf(profiles).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        String updated = profiles.getString(R.string.profile_updated);
        // The upload runs after the result arrives, so the test polls for the profile_updated
        // toast for up to 8 s.
        assertTrue(AppRun.waitFor(8000, v -> updated.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPhoneSignInIsRefusedAndTheScreenSaysWhy() throws Exception {
        LoginActivity login = openLogin();
        login.binding.phoneButton.performClick();
        PhoneAuthActivity phone = (PhoneAuthActivity) AppRun.next(login, 2000);
        assertNotNull("the phone button opened no screen", phone);
        phone.binding.countryCode.setText("+1");
        phone.binding.phoneNumber.setText("5551234");
        // The number is sent with country code +1; the service refuses it, and the screen must
        // report that both in its status text and as a toast.
        phone.binding.sendButton.performClick();
        String refused = "The phone verification service is not available.";
        assertTrue(AppRun.waitFor(5000, v -> refused.contentEquals(phone.binding.statusText.getText())));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // The refusal also hides the progress bar and leaves no access token behind.
        assertEquals(View.GONE, phone.binding.progressBar.getVisibility());
        assertNull(phone.tokenManager.getToken().getAccessToken());
    }
}
