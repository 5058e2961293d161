package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.assinatura.AssinaturaActivity;
import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.login.LoginActivity;
import com.norviro.norviro.ui.login.PasswordForget;
import com.norviro.norviro.ui.profile.EditProfileActivity;
import com.norviro.norviro.ui.register.RegisterActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.home.HomeFragment;
import app.ui.handlers.MoviesListFragment;
import app.network.Backend;
import app.start.AppRun;

/**
 * A taken email at sign-up, a new password, a new name, and the settings entries, each
 * from the launcher for the replacement's data user and for a second, registered one.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so that Retrofit starts here as on a device (see deviceVm).
@Config(instrumentedPackages = "retrofit2", qualifiers = "w411dp-h891dp")
public class AccountSettingsJobsTest {
    private static final String DEMO = "demo@example.com";
    private static final String DEMO_PASS = "demo-pass";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void deviceVm() throws Exception {
        AppRun.deviceVm();
    }

    /** A second account, registered with the backend as the app's sign-up does. */
    private static String secondUser(String email, String password) throws Exception {
        HttpURLConnection register = (HttpURLConnection) new URL(Backend.start() + "register").openConnection();
        register.setDoOutput(true);
        register.getOutputStream().write(("name=Second+Viewer&email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, register.getResponseCode());
        return email;
    }

    /** The main screen's home section, once the start is through. */
    private static HomeFragment home() throws Exception {
        AppRun.online();
        Activity main = AppRun.pastSplash(AppRun.launch(), 5000);
        assertEquals(BaseActivity.class, main.getClass());
        return (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static LoginActivity openLogin() throws Exception {
        HomeFragment home = home();
        home.drawerHeaderBinding.loginButton.performClick();
        return (LoginActivity) AppRun.next(home.requireActivity(), 2000);
    }

    /** Types the account into the login form and sends it; the main screen it opens, or null. */
    private static BaseActivity logIn(LoginActivity login, String email, String password) throws Exception {
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
        return (BaseActivity) AppRun.next(login, 10000);
    }

    private static SettingsActivity settingsOf(String email, String password) throws Exception {
        BaseActivity main = logIn(openLogin(), email, password);
        assertNotNull(email + " was not signed in", main);
        return settingsOf(main, email);
    }

    /** The settings opened from the main screen's drawer, once they show the user's email. */
    private static SettingsActivity settingsOf(BaseActivity main, String email) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        home.drawerHeaderBinding.settingsItem.performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(main, 2000);
        assertTrue("the settings do not show " + email, AppRun.waitFor(8000, v -> email.contentEquals(settings.binding.emailView.getText())));
        return settings;
    }

    /** Logs out from the settings, as the next user of the phone would first. */
    private static void logOut(SettingsActivity settings) throws Exception {
        settings.binding.logoutLayout.performClick();
        // The app starts again from its splash; the next user opens it from the launcher.
        android.content.Intent[] started = new android.content.Intent[1];
        assertTrue("the logout opened no screen", AppRun.waitFor(10000, v -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null));
        assertEquals(SplashActivity.class.getName(), started[0].getComponent().getClassName());
    }

    private static EditProfileActivity editor(SettingsActivity settings) throws Exception {
        settings.binding.accountLayout.performClick();
        return (EditProfileActivity) AppRun.next(settings, 3000);
    }

    /** Saves the editor's form; the settings screen that a saved profile goes back to. */
    private static SettingsActivity save(EditProfileActivity edit) throws Exception {
        edit.binding.submitButton.performClick();
        SettingsActivity after = (SettingsActivity) AppRun.next(edit, 15000);
        assertNotNull("the profile was not saved: " + ShadowToast.getTextOfLatestToast(), after);
        return after;
    }

    private static SettingsActivity changePassword(SettingsActivity settings, String password) throws Exception {
        EditProfileActivity edit = editor(settings);
        edit.binding.passwordLayout.getEditText().setText(password);
        return save(edit);
    }

    /** The dialog that a tap opened, and the text of its view with that id. */
    private static String dialogText(View entry, int textId) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        entry.performClick();
        AppRun.waitFor(2000, v -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the tap opened no dialog", dialog != before && dialog.isShowing());
        String text = ((TextView) dialog.findViewById(textId)).getText().toString();
        dialog.dismiss();
        return text;
    }

    @Test
    public void aTakenEmailAtSignUpShowsTheBackendsMessageAndTheFormAgain() throws Exception {
        for (String email : new String[] {DEMO, secondUser("taken.second@example.com", "second-pass")}) {
            LoginActivity login = openLogin();
            login.binding.registerLink.performClick();
            RegisterActivity register = (RegisterActivity) AppRun.next(login, 2000);
            register.binding.nameInput.setText("Someone Else");
            register.binding.emailInput.setText(email);
            register.binding.passwordInput.setText("other-pass");
            ShadowToast.reset();
            register.binding.signupButton.performClick();
            assertTrue(email, AppRun.waitFor(10000, v -> "The email has already been taken".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(View.VISIBLE, register.binding.formLayout.getVisibility());
            assertNull("a taken email opened a screen", shadowOf(register).getNextStartedActivity());
        }
    }

    /** A profile saved with another account's email, with or without a new password, gets its form back. */
    @Test
    public void aProfileSavedWithATakenEmailGetsItsFormBack() throws Exception {
        SettingsActivity settings = settingsOf(secondUser("profile.taken@example.com", "second-pass"), "second-pass");
        for (String password : new String[] {"", "other-pass"}) {
            EditProfileActivity edit = editor(settings);
            edit.binding.emailLayout.getEditText().setText(DEMO);
            edit.binding.passwordLayout.getEditText().setText(password);
            ShadowToast.reset();
            edit.binding.submitButton.performClick();
            assertTrue("the form stayed hidden, password '" + password + "'",
                    AppRun.waitFor(10000, v -> edit.binding.formView.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, edit.binding.progressView.getVisibility());
            assertEquals("Your profile is not  updated ! ", ShadowToast.getTextOfLatestToast());
            assertNull("a taken email saved the profile", shadowOf(edit).getNextStartedActivity());
            edit.binding.backButton.performClick();
        }
    }

    @Test
    public void aNewPasswordIsTheOneThatLogsInAfterwards() throws Exception {
        String second = secondUser("password.second@example.com", "second-pass");
        String[][] accounts = {{second, "second-pass", "second-new-pass"}, {DEMO, DEMO_PASS, "demo-new-pass"}};
        for (String[] account : accounts) {
            logOut(changePassword(settingsOf(account[0], account[1]), account[2]));
            LoginActivity login = openLogin();
            login.binding.emailLayout.getEditText().setText(account[0]);
            login.binding.passwordLayout.getEditText().setText(account[1]);
            login.binding.loginButton.performClick();
            assertTrue(account[0] + ": the old password was not refused", AppRun.waitFor(10000, v -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.login_message) != null));
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(shadowOf(login).getNextStartedActivity());
            BaseActivity main = logIn(login, account[0], account[2]);
            assertNotNull(account[0] + ": the new password does not log in", main);
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
            home.drawerHeaderBinding.settingsItem.performClick();
            SettingsActivity settings = (SettingsActivity) AppRun.next(main, 2000);
            // The data user gets its password back, changed in the app as well.
            logOut(account[0].equals(DEMO) ? changePassword(settings, DEMO_PASS) : settings);
        }
        assertNotNull(logIn(openLogin(), DEMO, DEMO_PASS));
    }

    @Test
    public void aNewNameIsWhatTheEditorShowsWhenItOpensAgain() throws Exception {
        String second = secondUser("name.second@example.com", "second-pass");
        String[][] accounts = {{second, "second-pass", "Second Renamed"}, {DEMO, DEMO_PASS, "Demo Viewer"}};
        for (String[] account : accounts) {
            EditProfileActivity edit = editor(settingsOf(account[0], account[1]));
            edit.binding.nameLayout.getEditText().setText(account[2]);
            SettingsActivity after = save(edit);
            EditProfileActivity again = editor(after);
            assertEquals(account[2], again.binding.nameLayout.getEditText().getText().toString());
            again.binding.backButton.performClick();
            logOut(after);
        }
        // The data user keeps its name for the other tests.
        EditProfileActivity edit = editor(settingsOf(DEMO, DEMO_PASS));
        edit.binding.nameLayout.getEditText().setText("Demo User");
        save(edit);
    }

    @Test
    public void privacyTermsAndTheAboutDialogShowThePrivacyPolicyAndTheWebsite() throws Exception {
        for (String[] account : new String[][] {{DEMO, DEMO_PASS}, {secondUser("privacy.second@example.com", "second-pass"), "second-pass"}}) {
            SettingsActivity settings = settingsOf(account[0], account[1]);
            // The terms row says that it opens the privacy policy (the settings name no terms).
            assertTrue(AppRun.visibleTexts(settings).contains("Terms: the privacy policy"));
            assertEquals("Local privacy policy.", dialogText(settings.findViewById(R.id.privacy_policy), R.id.tv_content));
            assertEquals("Local privacy policy.", dialogText(settings.findViewById(R.id.termsLayout), R.id.tv_content));
            settings.findViewById(R.id.aboutus).performClick();
            Dialog about = ShadowDialog.getLatestDialog();
            assertEquals("Local privacy policy.", dialogText(about.findViewById(R.id.bt_getcode), R.id.tv_content));
            assertNull("a privacy entry opened a screen", shadowOf(settings).getNextStartedActivity());
            // About's "Visit the website": the settings' app URL, here none, so the app's store page.
            about.findViewById(R.id.app_url).performClick();
            android.content.Intent web = shadowOf(settings).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, web.getAction());
            assertEquals(settings.getString(R.string.yobex), String.valueOf(web.getData()));
            logOut(settings);
        }
    }

    @Test
    public void clearMyListAndClearWatchHistoryEachClearTheirOwn() throws Exception {
        for (String[] account : new String[][] {{DEMO, DEMO_PASS}, {secondUser("clear.second@example.com", "second-pass"), "second-pass"}}) {
            SettingsActivity settings = settingsOf(account[0], account[1]);
            settings.findViewById(R.id.ClearMyList).performClick();
            // Each confirmation says what it clears.
            assertEquals("Remove every title from My List?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.clear_message)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
            assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
            settings.findViewById(R.id.clearMyWatchHistory).performClick();
            assertEquals("Remove every title from the watch history?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.clear_message)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
            assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
            // The rows that nothing in the app handles are not on the screen.
            for (int none : new int[] {R.id.btn_info_pix, R.id.subcribe_button, R.id.cancel_subcription_button, R.id.AppLans, R.id.Searchhistory}) {
                assertNull(settings.findViewById(none));
            }
            logOut(settings);
        }
    }

    /** The two decoding switches, turned on, are on when the settings open again; turned off, off. */
    @Test
    public void extensionsAndSoftwareDecodingKeepWhatTheUserSet() throws Exception {
        BaseActivity main = logIn(openLogin(), DEMO, DEMO_PASS);
        SettingsActivity settings = settingsOf(main, DEMO);
        for (boolean on : new boolean[] {true, false}) {
            for (int id : new int[] {R.id.switch_push_extentions, R.id.switch_codec_software}) {
                SwitchCompat decoding = settings.findViewById(id);
                assertEquals(!on, decoding.isChecked());
                decoding.performClick();
            }
            settings.binding.toolbarLayout.closeButton.performClick();
            assertTrue(settings.isFinishing());
            settings = settingsOf(main, DEMO);
            assertEquals(on, ((SwitchCompat) settings.findViewById(R.id.switch_push_extentions)).isChecked());
            assertEquals(on, ((SwitchCompat) settings.findViewById(R.id.switch_codec_software)).isChecked());
        }
    }

    /**
     * "Clear the cache" and "Clear the cache and the images in memory" show the size left
     * at once; "Save the settings" (it keeps the settings the app holds) says they are
     * saved. The plan label shows the plan.
     */
    @Test
    public void theCacheRowsShowTheSizeLeftAndSaveTheSettingsSaysSo() throws Exception {
        BaseActivity main = logIn(openLogin(), DEMO, DEMO_PASS);
        for (int row : new int[] {R.id.linearLayoutCleaCache, R.id.rateLayout}) {
            // What the app has cached so far: 300 KB and the app's own few bytes.
            java.nio.file.Files.write(new java.io.File(main.getCacheDir(), "kept.bin").toPath(), new byte[300 * 1024]);
            SettingsActivity settings = settingsOf(main, DEMO);
            String before = settings.binding.clearCacheText.getText().toString();
            assertTrue(before, before.matches("Clear the cache 30\\d(\\.\\d)? KB in use"));
            settings.findViewById(row).performClick();
            assertEquals("Clear the cache 0 Bytes in use", settings.binding.clearCacheText.getText().toString());
            settings.binding.toolbarLayout.closeButton.performClick();
        }
        SettingsActivity settings = settingsOf(main, DEMO);
        List<String> shown = AppRun.visibleTexts(settings);
        assertTrue(shown.toString(), shown.contains("Clear the cache and the images in memory") && shown.contains("Save the settings"));
        assertTrue(shown.toString(), !shown.contains("Rate the app") && !shown.contains("Suggest a title") && shown.contains(settings.getString(R.string.free)));
        ShadowToast.reset();
        settings.binding.suggestionLayout.performClick();
        assertEquals("The settings have been saved", ShadowToast.getTextOfLatestToast());
    }

    /** The titles that the drawer's My list shows, laid out as on the phone. */
    private static List<String> myList(BaseActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        home.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_my_list, 0);
        assertTrue(AppRun.waitFor(3000, v -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MoviesListFragment));
        MoviesListFragment list = (MoviesListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
        List<String> titles = new ArrayList<>();
        AppRun.waitFor(4000, v -> {
            RecyclerView rows = list.getBinding().recyclerView;
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            titles.clear();
            for (int i = 0; i < rows.getChildCount(); i++) titles.addAll(texts(rows.getChildAt(i)));
            return !titles.isEmpty();
        });
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(3000, v -> main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
        return titles;
    }

    private static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            into.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return into;
    }

    /**
     * My list, Favourite animes and Favourite channels, left with Back as soon as they
     * show (their answer comes after, as a device's network answers), throw nothing; the home shows.
     */
    @Test
    public void aFavouriteListLeftBeforeItsAnswerArrivesThrowsNothing() throws Exception {
        BaseActivity main = logIn(openLogin(), DEMO, DEMO_PASS);
        // What would end the app on a device: an exception that nothing on the main thread catches.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            for (int item : new int[] {R.id.nav_my_list, R.id.nav_favourite_movies, R.id.nav_favourite_streaming, R.id.nav_favourite_series}) {
                HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
                home.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                home.binding.navigationView.getMenu().performIdentifierAction(item, 0);
                // The list shows (its transaction runs), and Back is pressed before anything else runs.
                while (main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment) {
                    shadowOf(android.os.Looper.getMainLooper()).runOneTask();
                }
                main.getOnBackPressedDispatcher().onBackPressed();
                AppRun.waitFor(1500, v -> false);
                assertEquals(new ArrayList<Throwable>(), uncaught);
                assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
                assertTrue(AppRun.visibleTexts(main).contains("Night Signal"));
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    /** The titles of a kind in the account's favourites on the backend. */
    private static int favouritesOnBackend(String kind, String token) throws Exception {
        HttpURLConnection list = (HttpURLConnection) new URL(Backend.start() + "favorites/" + kind).openConnection();
        list.setRequestProperty("Authorization", "Bearer " + token);
        String body = new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data").size();
    }

    /**
     * Clear My List empties the drawer's My list, the account's list on the backend, and a live
     * channel's favourite goes too.
     */
    @Test
    public void clearMyListEmptiesTheDrawersMyList() throws Exception {
        String second = secondUser("mylist.second@example.com", "second-pass");
        LoginActivity login = openLogin();
        BaseActivity main = logIn(login, second, "second-pass");
        // Two titles put in My list from their screens before (the backend's favourites call).
        String token = login.tokenManager.getToken().getAccessToken();
        for (String title : new String[] {"movies/2", "movies/3", "streaming/301"}) {
            HttpURLConnection add = (HttpURLConnection) new URL(Backend.start() + "favorites/" + title).openConnection();
            add.setRequestMethod("POST");
            add.setRequestProperty("Authorization", "Bearer " + token);
            assertEquals(200, add.getResponseCode());
        }
        List<String> before = myList(main);
        assertTrue(before.toString(), before.contains("Night Signal") && before.contains("Paper Kites"));
        SettingsActivity settings = settingsOf(main, second);
        settings.findViewById(R.id.ClearMyList).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(1500, v -> false);
        settings.binding.toolbarLayout.closeButton.performClick();
        assertEquals(new ArrayList<String>(), myList(main));
        for (String kind : new String[] {"movies", "series", "animes", "streaming"}) assertEquals(kind, 0, favouritesOnBackend(kind, token));
    }

    /**
     * A malformed address at the password reset is called not valid, an empty one asked
     * for; a registered one typed with capitals gets its link, and so does one
     * that the keyboard left with a trailing space.
     */
    @Test
    public void aPasswordResetForAMalformedAddressSaysItIsNotValidAndCapitalsGetTheLink() throws Exception {
        secondUser("reset.check@example.org", "second-pass");
        LoginActivity login = openLogin();
        login.binding.forgotPassword.performClick();
        PasswordForget forget = (PasswordForget) AppRun.next(login, 2000);
        String[][] tries = {{"abc", "This email address is not valid"}, {"", "Enter your email address"}};
        for (String[] attempt : tries) {
            forget.binding.etEmail.setText(attempt[0]);
            forget.binding.sendButton.performClick();
            assertEquals(attempt[1], String.valueOf(forget.binding.tilEmail.getError()));
        }
        assertNull("a malformed address opened a screen", shadowOf(forget).getNextStartedActivity());
        for (String typed : new String[] {"Reset.Check@Example.org", "reset.check@example.org "}) {
            forget.binding.etEmail.setText(typed);
            forget.binding.sendButton.performClick();
            Activity back = AppRun.next(forget, 10000);
            assertEquals(typed + " toast: " + ShadowToast.getTextOfLatestToast(), LoginActivity.class, back == null ? null : back.getClass());
            assertEquals(forget.getString(R.string.password_sent), ShadowToast.getTextOfLatestToast());
            ((LoginActivity) back).binding.forgotPassword.performClick();
            forget = (PasswordForget) AppRun.next(back, 2000);
        }
    }

    /**
     * A guest's settings say that nobody is logged in, and their Upgrade button (shown
     * with the settings' body, as for every user) opens the plans screen, as a free user's does.
     */
    @Test
    public void aGuestsUpgradeButtonOpensThePlansScreen() throws Exception {
        HomeFragment home = home();
        home.drawerHeaderBinding.settingsItem.performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(home.requireActivity(), 2000);
        // The layout shows "You are not logged in" from the start; the button works once the account's answer came.
        assertTrue(AppRun.waitFor(8000, v -> settings.binding.upgradeButton.hasOnClickListeners()));
        assertTrue(AppRun.visibleTexts(settings).containsAll(List.of("You are not logged in", settings.getString(R.string.lay_upgrade))));
        settings.binding.upgradeButton.performClick();
        Activity plans = AppRun.next(settings, 3000);
        assertEquals(AssinaturaActivity.class, plans == null ? null : plans.getClass());
        assertTrue(AppRun.visibleTexts(plans).toString(), AppRun.visibleTexts(plans).containsAll(List.of("Subscription", "Subscribe to premium")));
    }

    /** The plan names that the plans dialog opened by a tap shows, laid out as on the phone. */
    private static List<String> plansShown(View entry) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        entry.performClick();
        assertTrue("the tap opened no dialog", AppRun.waitFor(5000, v -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.recycler_view_plans);
        List<String> names = new ArrayList<>();
        AppRun.waitFor(3000, v -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            names.clear();
            for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.plan_name)).getText().toString());
            return !names.isEmpty();
        });
        dialog.dismiss();
        return names;
    }

    /**
     * A free user's upgrade button opens the plans screen; its "Go premium" text and "See
     * the plans" button show the plans, and a plan bought outside the app shows after Restore
     * purchases.
     */
    @Test
    public void aFreeUsersPlanEntriesShowThePlansAndRestorePurchasesShowsAPlanBought() throws Exception {
        for (String[] account : new String[][] {{DEMO, DEMO_PASS}, {secondUser("upgrade.second@example.com", "second-pass"), "second-pass"}}) {
            LoginActivity login = openLogin();
            SettingsActivity settings = settingsOf(logIn(login, account[0], account[1]), account[0]);
            assertEquals(settings.getString(R.string.free), settings.binding.planView.getText().toString());
            assertTrue("the upgrade button is not shown", settings.binding.upgradeButton.isShown());
            settings.binding.upgradeButton.performClick();
            Activity plans = AppRun.next(settings, 3000);
            assertNotNull("the upgrade button opened no screen", plans);
            assertEquals(AssinaturaActivity.class, plans.getClass());
            assertEquals("See the plans", settings.binding.loginButton.getText().toString());
            for (View entry : new View[] {settings.binding.upgradeView, settings.binding.loginButton}) {
                assertTrue(entry.isShown());
                assertEquals(List.of("Monthly", "Yearly"), plansShown(entry));
            }
            if (!account[0].equals(DEMO)) {
                // The second user buys the monthly plan outside the app (the backend's coupon call).
                HttpURLConnection coupon = (HttpURLConnection) new URL(Backend.start() + "coupons/apply").openConnection();
                coupon.setRequestProperty("Authorization", "Bearer " + login.tokenManager.getToken().getAccessToken());
                coupon.setDoOutput(true);
                coupon.getOutputStream().write("coupon=WELCOME30".getBytes(StandardCharsets.UTF_8));
                assertEquals(200, coupon.getResponseCode());
                settings.binding.restoreLayout.performClick();
                assertTrue("the plan bought is not shown", AppRun.waitFor(8000, v -> "Monthly".contentEquals(settings.binding.planView.getText())));
                assertTrue(!settings.binding.loginButton.isShown() && !settings.binding.upgradeView.isShown());
            }
            logOut(settings);
        }
    }
}
